/*
 * Shows a technician's orders as four swipeable pages: all, in service, no comment and after
 * sales. Each page is a TechnicianOrderPolyListFragment built with a status string and cached in
 * one of four nullable fields that both adapter classes read and fill. A row of four custom tabs
 * moves the pager when clicked, and the pager's page-change callback restyles the tabs, so clicks
 * and swipes update the tabs the same way. A customer-service button opens a contact dialog that
 * either dials a hotline or opens an online-service web page. initData observes a chat URL from
 * the view model and opens it in a web page or shows a failure toast.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import android.content.Intent
import android.net.Uri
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
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel

/**
 * Des:技师订单
 */
class TechnicianOrderFragment : BaseFragment<UserHomeViewModel, FragmentUserOrderBinding>() {

    /**
     * Page cache by position (fragemt1 is position 0, and so on). A fragment is created on the
     * first request for its position and reused after that, so both adapters return the same
     * instance for a given position.
     */
    private var fragemt1: TechnicianOrderPolyListFragment? =null
    private var fragemt2: TechnicianOrderPolyListFragment? =null
    private var fragemt3: TechnicianOrderPolyListFragment? =null
    private var fragemt4: TechnicianOrderPolyListFragment? =null

    /**
     * Lazy, so it is built only on first access. It uses the child fragment manager and takes its
     * page count and titles from tabs.
     */
    private val hotCommodityVpAdapter: TalentVpAdapter by lazy {
        TalentVpAdapter(childFragmentManager)
    }

    /**
     * The adapter actually set on vpViewpager in initView. It is lazy and tied to this fragment's
     * lifecycle.
     */
    private val businessVp2Adapter: MainVpAdapter by lazy {
        MainVpAdapter(this@TechnicianOrderFragment)
    }

    /**
     * Tab titles, added in initView in page order. TalentVpAdapter reads its count and titles from
     * this list, so the list is empty until initView runs.
     */
    private val tabs = arrayListOf<String>()

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserOrderBinding {
        return FragmentUserOrderBinding.inflate(inflater, container, false)
    }

    override fun initView() {

        // The order here has to match positions 0 to 3 in both adapters and the llList1 to llList4
        // click handlers.
        tabs.apply {
            this.add(getString(R.string.text_order_titile_all))
            this.add(getString(R.string.text_order_titile_under_way))
            this.add(getString(R.string.text_order_titile_remain))
            this.add(getString(R.string.text_order_titile_after))
        }

        binding.vpViewpager.apply {

            // With four pages and a limit of 4, every page stays within the limit of any selected
            // page, so pages are kept alive once they have been created.
            offscreenPageLimit = 4

            this.adapter = businessVp2Adapter
        }
        with(binding){
            // Clicks only smooth-scroll the pager. The tab styling is left to onPageSelected, so
            // the tab row is styled by one code path.
            llList1.clickDelay {
                vpViewpager.setCurrentItem(0, true)
            }
            llList2.clickDelay {
                vpViewpager.setCurrentItem(1, true)
            }
            llList3.clickDelay {
                vpViewpager.setCurrentItem(2, true)
            }
            llList4.clickDelay {
                vpViewpager.setCurrentItem(3, true)
            }
        }
        binding.vpViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Resets all tabs, then highlights the selected one. A position outside 0 to 3 would
            // change nothing, but getItemCount limits positions to 0 to 3.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        hideImageLine()
                        binding.ivSelect1.visibility = View.VISIBLE
                        setTextCheck(binding.textSelect1)
                    }
                    1 -> {
                        hideImageLine()
                        binding.ivSelect2.visibility = View.VISIBLE
                        setTextCheck(binding.textSelect2)
                    }
                    2 -> {
                        hideImageLine()
                        binding.ivSelect3.visibility = View.VISIBLE
                        setTextCheck(binding.textSelect3)
                    }
                    3 -> {
                        hideImageLine()
                        binding.ivSelect4.visibility = View.VISIBLE
                        setTextCheck(binding.textSelect4)
                    }
                }
            }
        })
    }

    /**
     * 选中切换选择
     */
    fun hideImageLine() {
        // Applies the unselected look to all four tabs: indicators gone, titles at 16sp in the
        // lighter gray with the medium typeface. setTextCheck then overrides one title.
        with(binding) {
            ivSelect1.visibility = View.GONE
            ivSelect2.visibility = View.GONE
            ivSelect3.visibility = View.GONE
            ivSelect4.visibility = View.GONE
            textSelect1.apply {
                textSize = 16f
                setTextColor(mContext.getColor(R.color.cl_666666))
                typeface = AppApplication.instance.latoMedium
            }
            textSelect2.apply {
                textSize = 16f
                setTextColor(mContext.getColor(R.color.cl_666666))
                typeface = AppApplication.instance.latoMedium
            }
            textSelect3.apply {
                textSize = 16f
                setTextColor(mContext.getColor(R.color.cl_666666))
                typeface = AppApplication.instance.latoMedium
            }
            textSelect4.apply {
                textSize = 16f
                setTextColor(mContext.getColor(R.color.cl_666666))
                typeface = AppApplication.instance.latoMedium
            }
        }
    }

    /**
     * Applies the selected look to a tab title: 18sp, darker color and bold typeface.
     * onPageSelected calls it right after hideImageLine so that only one tab stands out.
     */
    fun setTextCheck(textView: TextView) {
        textView.apply {
            textSize = 18f
            setTextColor(mContext.getColor(R.color.cl_333333))
            typeface = AppApplication.instance.latoBold
        }
    }


    override fun initData() {
        // The first lambda handles a delivered result and the second a failed request. Both
        // dismiss the loading dialog first. A null or empty data string counts as a failure and
        // shows the same connection toast as the second lambda.
        mViewModel.getChatUrl.observe(this, {
            // Any exception thrown while dismissing the dialog, reading strings or starting the
            // page is printed and swallowed, so the observer keeps running.
            try {
                LoadingDialog.instance.dismiss()
                if (it.data.isNullOrEmpty()) {
                    ToastUtils.showShortToast(getString(R.string.text_getchat_connect_tips))
                } else {
                    CommonHtmlActivity.start(it.data, getString(R.string.text_customer_service_tips))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            LoadingDialog.instance.dismiss()  //关闭 加载框
            ToastUtils.showShortToast(getString(R.string.text_getchat_connect_tips)) //提示吐司
        })
    }

    override fun initListener() {
        binding.ivCustomer.clickDelay {
            // The dialog reports a choice as an int: 1 leads to the phone confirmation dialog, and
            // any other value opens online service.
            DialogManage.customerContactInformationDialog(mContext) {
                if (it == 1) {
                    // 弹出提示框电话
                    DialogManage.universalDialog(
                        mContext,
                        getString(R.string.text_customer_tips),
                        getString(R.string.text_sure_customer_tips),
                        getString(R.string.str_cancel),
                        getString(R.string.text_sure_tips)
                    ) {
                        // The hotline is read when the user confirms, not when the dialog opens. A
                        // null or empty value shows an error toast instead of starting the dialer.
                        if (Constant.consumerHotlineString.isNullOrEmpty()) {
                            ToastUtils.showShortToast(getString(R.string.text_error_tips))
                        } else {
                            // ACTION_DIAL opens the dialer with the number filled in, for example
                            // "tel:" followed by the hotline. The dialer does not place the call
                            // itself.
                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Constant.consumerHotlineString)).apply {
                                mContext.startActivity(this)
                            }
                        }
                    }
                } else {
                    // 客服在线
                    val url = Constant.serviceOnline()   //直接跳转到 webhtmlactivity
                    // serviceOnline can return null, and in that case the click does nothing.
                    url?.let {
                        WebHtmlActivity.start(it, getString(R.string.str_mine_contact))
                    }
                }
            }
        }
    }

    /**
     * Returns true to the base class's event-bus question for this fragment.
     */
    override fun isRegisteredEventBus(): Boolean = true

    private inner class MainVpAdapter(fm: Fragment) :
        FragmentStateAdapter(fm) {

        /**
         * Fixed at four to match the four tabs. The count does not depend on the tabs list.
         */
        override fun getItemCount(): Int = 4

        /**
         * Returns the cached fragment for the position, creating it with its status string if
         * needed. For example, position 2 creates or reuses fragemt3 with "NO_COMMENT". The else
         * branch falls back to the position 0 fragment with "ALL".
         */
        override fun createFragment(position: Int): Fragment {
            return when(position){
                0 -> {
                    if (fragemt1==null){
                        fragemt1= TechnicianOrderPolyListFragment.newInstance("ALL")
                    }
                    fragemt1!!
                }
                1->{
                    if (fragemt2==null){
                        fragemt2= TechnicianOrderPolyListFragment.newInstance("IN_SERVICE")
                    }
                    fragemt2!!
                }
                2 -> {
                    if (fragemt3==null){
                        fragemt3= TechnicianOrderPolyListFragment.newInstance("NO_COMMENT")
                    }
                    fragemt3!!
                }
                3 -> {
                    if (fragemt4==null){
                        fragemt4= TechnicianOrderPolyListFragment.newInstance("AFTER_SALES")
                    }
                    fragemt4!!
                }
                else->{
                    if (fragemt1==null){
                        fragemt1= TechnicianOrderPolyListFragment.newInstance("ALL")
                    }
                    fragemt1!!
                }
            }
        }

    }


    /**
     * 顶部tab集合Adapter
     */
    private inner class TalentVpAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


        /**
         * Returns 0 until initView has filled tabs, and 4 after that.
         */
        override fun getCount(): Int {
            return tabs.size
        }

        /**
         * Uses the same index as getItem, so a position with no title would throw here.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }

        /**
         * Uses the same position-to-status mapping and the same cache fields as
         * MainVpAdapter.createFragment, so a page created by either adapter is returned by both.
         */
        override fun getItem(position: Int): Fragment {
            return when(position){
                0 -> {
                    if (fragemt1==null){
                        fragemt1=TechnicianOrderPolyListFragment.newInstance("ALL")
                    }
                    fragemt1!!
                }
                1->{
                    if (fragemt2==null){
                        fragemt2= TechnicianOrderPolyListFragment.newInstance("IN_SERVICE")
                    }
                    fragemt2!!
                }
                2 -> {
                    if (fragemt3==null){
                        fragemt3= TechnicianOrderPolyListFragment.newInstance("NO_COMMENT")
                    }
                    fragemt3!!
                }
                3 -> {
                    if (fragemt4==null){
                        fragemt4= TechnicianOrderPolyListFragment.newInstance("AFTER_SALES")
                    }
                    fragemt4!!
                }
                else->{
                    if (fragemt1==null){
                        fragemt1= TechnicianOrderPolyListFragment.newInstance("ALL")
                    }
                    fragemt1!!
                }
            }
        }
    }
}
