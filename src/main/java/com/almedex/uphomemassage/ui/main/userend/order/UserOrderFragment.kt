/*
 * Shows the user's orders as four swipeable list pages, one per order status: all, in service, no
 * comment and after sales. Each page is a UserOrderPolyListFragment given a status key, and it is
 * cached in one of four fields that both adapter classes read and fill. Clicking a header row or
 * swiping the pager both lead to the page-change callback, which restyles the four headers so that
 * only the current one is highlighted. The customer service icon opens a contact dialog that
 * either dials the hotline after a confirmation or opens the online service page. initData
 * separately watches the view model's chat link and opens it as a web page.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.almedex.Constant
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.FragmentUserOrderBinding
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.h5.CommonHtmlActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeFragment
import com.almedex.uphomemassage.ui.main.technicianend.order.TechnicianOrderFragment
import com.almedex.uphomemassage.ui.main.technicianend.share.TechnicianShareFragment
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import java.util.ArrayList

class UserOrderFragment : BaseFragment<UserHomeViewModel, FragmentUserOrderBinding>() {

    /**
     * Per-page list fragments, numbered 1 to 4 for pager positions 0 to 3. Each is created the
     * first time any adapter asks for that position and is returned again on every later request.
     */
    private var fragemt1: UserOrderPolyListFragment? = null
    private var fragemt2: UserOrderPolyListFragment? = null
    private var fragemt3: UserOrderPolyListFragment? = null
    private var fragemt4: UserOrderPolyListFragment? = null

    /**
     * Assigned only by initFragements, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragments: ArrayList<Fragment>

    /**
     * Built on the child fragment manager only when this property is first read; until then no
     * instance exists.
     */
    private val hotCommodityVpAdapter: TalentVpAdapter by lazy { TalentVpAdapter(childFragmentManager) }
    /**
     * Filled in page order by initView. TalentVpAdapter takes its page count and titles from this
     * list, so that count is zero before initView runs.
     */
    private val tabs = arrayListOf<String>()

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): FragmentUserOrderBinding =
        FragmentUserOrderBinding.inflate(inflater, container, false)

    override fun initView() {
        tabs.add(getString(R.string.text_order_titile_all))
        tabs.add(getString(R.string.text_order_titile_under_way))
        tabs.add(getString(R.string.text_order_titile_remain))
        tabs.add(getString(R.string.text_order_titile_after))

        // With state saving off, the pager does not restore its own position or pages after
        // recreation, which is why currentItem is set to 0 explicitly below.
        binding.vpViewpager.isSaveEnabled = false
        // Keeps up to two pages on each side of the current page alive. From page 1, pages 0, 2
        // and 3 all stay alive; from page 0, page 3 is created only when it is approached.
        binding.vpViewpager.offscreenPageLimit = 2
        // Reading businessVp2Adapter here triggers its lazy creation, with this fragment as the
        // host.
        binding.vpViewpager.adapter = businessVp2Adapter
        binding.vpViewpager.currentItem = 0

        // Each header row only moves the pager, with a smooth scroll. The restyling happens in the
        // page-change callback, so clicks and swipes share one path.
        binding.llList1.clickDelay {
            binding.vpViewpager.setCurrentItem(0, true)
        }
        binding.llList2.clickDelay {
            binding.vpViewpager.setCurrentItem(1, true)
        }
        binding.llList3.clickDelay {
            binding.vpViewpager.setCurrentItem(2, true)
        }
        binding.llList4.clickDelay {
            binding.vpViewpager.setCurrentItem(3, true)
        }

        binding.vpViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Each branch first resets all four headers and then highlights one. A position
                // outside 0..3 matches no branch and leaves the headers unchanged.
                when(position){
                    0->{
                        hideImageLine()
                        binding.ivSelect1.visibility = View.VISIBLE
                        setTextCheck(binding.textSelect1)
                    }
                    1->{
                        hideImageLine()
                        binding.ivSelect2.visibility = View.VISIBLE
                        setTextCheck(binding.textSelect2)
                    }
                    2->{
                        hideImageLine()
                        binding.ivSelect3.visibility = View.VISIBLE
                        setTextCheck(binding.textSelect3)
                    }
                    3->{
                        hideImageLine()
                        binding.ivSelect4.visibility = View.VISIBLE
                        setTextCheck(binding.textSelect4)
                    }
                }
            }
        })
    }

    fun initFragements(){
        // Each call replaces the list with a fresh one holding three technician-side fragments.
        fragments = ArrayList<Fragment>()
        fragments.add(TechnicianHomeFragment())
        fragments.add(TechnicianOrderFragment())
        fragments.add(TechnicianShareFragment())
    }

    /**
     * Puts every header into the unselected style: underline image gone, 16sp grey medium text.
     * setTextCheck then overrides the style of exactly one header.
     */
    fun hideImageLine(){
        binding.ivSelect1.visibility = View.GONE
        binding.ivSelect2.visibility = View.GONE
        binding.ivSelect3.visibility = View.GONE
        binding.ivSelect4.visibility = View.GONE

        binding.textSelect1.textSize = 16f
        binding.textSelect1.setTextColor(mContext.getColor(R.color.cl_666666))
        binding.textSelect1.typeface = AppApplication.getInstance().getLatoMedium()

        binding.textSelect2.textSize = 16f
        binding.textSelect2.setTextColor(mContext.getColor(R.color.cl_666666))
        binding.textSelect2.typeface = AppApplication.getInstance().getLatoMedium()

        binding.textSelect3.textSize = 16f
        binding.textSelect3.setTextColor(mContext.getColor(R.color.cl_666666))
        binding.textSelect3.typeface = AppApplication.getInstance().getLatoMedium()

        binding.textSelect4.textSize = 16f
        binding.textSelect4.setTextColor(mContext.getColor(R.color.cl_666666))
        binding.textSelect4.typeface = AppApplication.getInstance().getLatoMedium()
    }

    /**
     * Selected style: 18sp, dark colour, bold. Callers run hideImageLine first, so at most one
     * header carries this style.
     */
    fun setTextCheck(textView: TextView){
        textView.textSize = 18f
        textView.setTextColor(mContext.getColor(R.color.cl_333333))
        textView.typeface = AppApplication.getInstance().getLatoBold()
    }

    override fun initData() {
        //客服咨询
        mViewModel.getChatUrl.observe(this, {
            try {
                LoadingDialog.getInstance().dismiss()
                if(!it.data.isNullOrEmpty()){
                    CommonHtmlActivity.start(it.data, getString(R.string.text_customer_service_tips))
                }else{
                    ToastUtils.showShortToast(getString(R.string.text_getchat_connect_tips))
                }
            }catch (ex:Exception){
                // The try covers both the page launch and the toast, so an exception in either is
                // only printed and the screen stays as it is.
                ex.printStackTrace()
            }
        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(getString(R.string.text_getchat_connect_tips))
        })
    }

    override fun initListener() {
        binding.ivCustomer.clickDelay {
            DialogManage.customerContactInformationDialog(mContext, { index ->
                // 1: call the hotline; otherwise open the online service page
                if (index == 1) {
                    // Dialling needs a second confirmation. ACTION_DIAL opens the dialer with the
                    // number filled in but does not place the call.
                    DialogManage.universalDialog(mContext, getString(R.string.text_customer_tips),
                        getString(R.string.text_sure_customer_tips), confim = getString(R.string.text_sure_tips), listener = {
                            if (Constant.consumerHotlineString.isNullOrEmpty()) {
                                // A null or empty hotline shows an error toast instead of opening
                                // a dialer with a blank tel: URI.
                                ToastUtils.showShortToast(getString(R.string.text_error_tips))
                            } else {
                                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Constant.consumerHotlineString}"))
                                mContext.startActivity(intent)
                            }
                        }
                    )
                } else {
                    // If the online service URL is null, nothing happens and no toast is shown.
                    Constant.serviceOnline()?.let {
                        WebHtmlActivity.start(it, getString(R.string.str_mine_contact))
                    }
                }
            })
        }
    }

    /**
     * This is the adapter actually installed on the pager. For each position it hands back the
     * cached list fragment with the matching status key, creating that fragment only on first use.
     */
    private inner class MainVpAdapter(fm: Fragment) : FragmentStateAdapter(fm){
        override fun createFragment(position: Int): Fragment {
            return when(position){
                0->{
                    if (fragemt1 == null) {
                        fragemt1 = UserOrderPolyListFragment.newInstance("ALL")
                    }
                    fragemt1!!
                }
                1->{
                    if (fragemt2 == null) {
                        fragemt2 = UserOrderPolyListFragment.newInstance("IN_SERVICE")
                    }
                    fragemt2!!
                }
                2->{
                    if (fragemt3 == null) {
                        fragemt3 = UserOrderPolyListFragment.newInstance("NO_COMMENT")
                    }
                    fragemt3!!
                }
                3->{
                    if (fragemt4 == null) {
                        fragemt4 = UserOrderPolyListFragment.newInstance("AFTER_SALES")
                    }
                    fragemt4!!
                }
                else->{
                    // Any position above 3 falls back to the ALL list. With an item count of 4,
                    // the pager only ever asks for positions 0..3.
                    if (fragemt1 == null) {
                        fragemt1 = UserOrderPolyListFragment.newInstance("ALL")
                    }
                    fragemt1!!
                }
            }
        }

        /**
         * Fixed at four to match the four header rows and the four status branches; tabs is not
         * consulted here.
         */
        override fun getItemCount(): Int = 4
    }

    /**
     * Sized and titled from tabs, with only the visible fragment resumed. It draws from the same
     * four cache fields as MainVpAdapter, so whichever adapter asks first creates the instance
     * that the other one then gets.
     */
    private inner class TalentVpAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return tabs.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }

        override fun saveState(): Parcelable? {
            // Returning null means this adapter contributes nothing to saved state, so nothing
            // from it can be restored later.
            return null
        }

        override fun getItem(position: Int): Fragment =
            when(position){
                0->{
                    if (fragemt1 == null) {
                        fragemt1 = UserOrderPolyListFragment.newInstance("ALL")
                    }
                    fragemt1!!
                }
                1->{
                    if (fragemt2 == null) {
                        fragemt2 = UserOrderPolyListFragment.newInstance("IN_SERVICE")
                    }
                    fragemt2!!
                }
                2->{
                    if (fragemt3 == null) {
                        fragemt3 = UserOrderPolyListFragment.newInstance("NO_COMMENT")
                    }
                    fragemt3!!
                }
                3->{
                    if (fragemt4 == null) {
                        fragemt4 = UserOrderPolyListFragment.newInstance("AFTER_SALES")
                    }
                    fragemt4!!
                }
                else->{
                    if (fragemt1 == null) {
                        fragemt1 = UserOrderPolyListFragment.newInstance("ALL")
                    }
                    fragemt1!!
                }
            }
    }

    /**
     * Answers true to the base class's EventBus registration check.
     */
    override fun isRegisteredEventBus(): Boolean = true

    /**
     * The lazy delegate creates the adapter on its first read in initView, so declaring it below
     * initView causes no initialization-order problem.
     */
    private val businessVp2Adapter: MainVpAdapter by lazy { MainVpAdapter(this) }

}
