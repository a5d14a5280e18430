/*
 * Shows a technician's service items as two swipeable pages, each a TechnicianServiceItemsFragment
 * created with argument 1 or 2. initView fills fragmentList and hands it to TagPagerAdapter. It
 * also wires the two tab rows to switch pages. The page-change listener then restyles the tabs so
 * the selected one shows its indicator and bold text. hideImageLine has to run before
 * setTextCheck, because it resets both tabs to the unselected look.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.serviceitem

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityTechnicianServiceItemsBinding
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel
import com.almedex.uphomemassage.utils.UIUtil

class TechnicianServiceItemsActivity : BaseActivity<TechnicianMineViewModel, ActivityTechnicianServiceItemsBinding>() {

    /**
     * Shared with TagPagerAdapter, which returns these same instances by index instead of creating
     * new ones.
     */
    private val fragmentList = ArrayList<Fragment>()

    companion object {
        /*启动当前*/
        fun start() {
            AppManager.startActivity(TechnicianServiceItemsActivity::class.java)
        }
    }

    override fun getBindingRoot() {
        binding = ActivityTechnicianServiceItemsBinding.inflate(layoutInflater)
    }

    override fun isRegisteredEventBus(): Boolean {
        return true;
    }

    override fun initView() {
        // Page order matters: position 0 holds argument 1 and position 1 holds argument 2,
        // matching llList1 and llList2 below.
        fragmentList.add(TechnicianServiceItemsFragment.newInstance(1))
        fragmentList.add(TechnicianServiceItemsFragment.newInstance(2))

        /*适配器*/
        binding.vpViewpager.setOffscreenPageLimit(2)
        binding.vpViewpager.adapter = TagPagerAdapter(fragmentList, supportFragmentManager)

        binding.llList1.clickDelay {
            binding.vpViewpager.setCurrentItem(0, true)
        }

        binding.llList2.clickDelay {
            binding.vpViewpager.setCurrentItem(1, true)
        }

        binding.vpViewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // Only positions 0 and 1 exist; each branch clears both tabs first, then highlights
            // the chosen one.
            override fun onPageSelected(position: Int) {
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
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

        })



        binding.ivBlack.setOnClickListener {
            /*关闭页面*/
            finish()
        }
    }

    /**
     * Resets both tabs to the unselected style: indicators gone, 16sp text in the grey colour and
     * the medium Lato face.
     */
    fun hideImageLine() {
        binding.ivSelect1.visibility = View.GONE
        binding.ivSelect2.visibility = View.GONE

        val unSelectColor = UIUtil.getColor(R.color.cl_666666)

        binding.textSelect1.setTextSize(16f)
        binding.textSelect1.setTextColor(unSelectColor)
        binding.textSelect1.setTypeface(AppApplication.instance.getLatoMedium())

        binding.textSelect2.setTextSize(16f)
        binding.textSelect2.setTextColor(unSelectColor)
        binding.textSelect2.setTypeface(AppApplication.instance.getLatoMedium())
    }

    /**
     * Raises one tab to the selected style (18sp, darker colour, bold face); a later hideImageLine
     * call would undo it.
     */
    fun setTextCheck(textView: TextView) {
        textView.setTextSize(18f)
        textView.setTextColor(UIUtil.getColor(R.color.cl_333333))
        textView.setTypeface(AppApplication.instance.getLatoBold())
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.ivBlack.clickDelay {
            /*关闭页面*/
            finish()
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is moved to the resumed
     * state; the other page stays started.
     */
    inner class TagPagerAdapter(private val fragmentList: List<Fragment>, childFragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }
        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    /**
     * Shows a toast only for text that is both non-null and non-empty; null or an empty string
     * does nothing.
     */
    fun showShortToast(msg: String?) {
        if (!TextUtils.isEmpty(msg) && msg != null) ToastUtils.showShortToast(msg)
    }
}
