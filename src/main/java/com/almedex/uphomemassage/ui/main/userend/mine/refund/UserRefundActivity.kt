/*
 * Hosts a three-tab refund list, with one UserRefundFragment per tab inside a ViewPager, reusing
 * the coupon screen's layout with new labels. Tapping a tab header moves the pager, and the
 * pager's page-change listener restyles the headers. To do that, hideImageLine resets all three
 * headers, then setTextCheck highlights the chosen one, so the order of those two calls matters.
 * The fragments are created once in initView and kept in fragmentList, and the inner pager adapter
 * reads them by position.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.refund

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityUserCouponBinding
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.userend.mine.UserMineViewModel
import com.almedex.uphomemassage.utils.UIUtil

class UserRefundActivity : BaseActivity<UserMineViewModel, ActivityUserCouponBinding>() {

    companion object {
        fun start() {
            AppManager.startActivity(UserRefundActivity::class.java)
        }
    }

    /**
     * Holds the page fragments in tab order; each index must match the positions used by the
     * header click handlers and by onPageSelected.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()

    override fun getBindingRoot() {
        setBinding(ActivityUserCouponBinding.inflate(layoutInflater))
    }

    override fun initView() {
        binding.tvTitle.text = getString(R.string.str_mine_refund)
        binding.textSelect1.text = getString(R.string.str_all)
        binding.textSelect2.text = getString(R.string.str_accepting)
        binding.textSelect3.text = getString(R.string.str_accepted)

        fragmentList.add(UserRefundFragment.newInstance())
        // The first page is built without an argument; the second and third get the strings
        // "Processing" and "Processed".
        fragmentList.add(UserRefundFragment.newInstance("Processing"))
        fragmentList.add(UserRefundFragment.newInstance("Processed"))
        // A limit of 3 on each side covers the other two pages, so all three fragments stay alive
        // while switching tabs.
        binding.vpViewpager.offscreenPageLimit = 3
        binding.vpViewpager.adapter =
            TagPagerAdapter(fragmentList, supportFragmentManager)
        // Each header only changes the page; the styling happens in onPageSelected, which
        // setCurrentItem triggers when the page actually changes.
        binding.llList1.clickDelay {
            binding.vpViewpager.setCurrentItem(0, true)
        }
        binding.llList2.clickDelay {
            binding.vpViewpager.setCurrentItem(1, true)
        }
        binding.llList3.clickDelay {
            binding.vpViewpager.setCurrentItem(2, true)
        }
        binding.vpViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // ViewPager does not call this for the initial page 0, so the first tab's look at
            // launch comes from the layout, not from this code.
            override fun onPageSelected(position: Int) {
                // Any position above 2 leaves the headers untouched.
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
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.ivBlack.setOnClickListener {
            finish()
        }
    }

    /**
     * Puts all three headers in the unselected state: indicators hidden, 16sp text, cl_666666
     * colour and the latoMedium typeface.
     */
    fun hideImageLine() {
        binding.ivSelect1.visibility = View.GONE
        binding.ivSelect2.visibility = View.GONE
        binding.ivSelect3.visibility = View.GONE
        val color = UIUtil.getColor(R.color.cl_666666)
        binding.textSelect1.textSize = 16F
        binding.textSelect1.setTextColor(color)
        binding.textSelect1.typeface = AppApplication.instance.latoMedium
        binding.textSelect2.textSize = 16F
        binding.textSelect2.setTextColor(color)
        binding.textSelect2.typeface = AppApplication.instance.latoMedium
        binding.textSelect3.textSize = 16F
        binding.textSelect3.setTextColor(color)
        binding.textSelect3.typeface = AppApplication.instance.latoMedium
    }

    /**
     * Gives one header the selected look (18sp, cl_333333, latoBold); it must run after
     * hideImageLine, which would otherwise overwrite it.
     */
    fun setTextCheck(textView: TextView) {
        textView.textSize = 18F
        textView.setTextColor(UIUtil.getColor(R.color.cl_333333))
        textView.typeface = AppApplication.instance.latoBold
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and the
     * other pages stop at STARTED. getItem returns the instances already built in the list rather
     * than creating new ones.
     */
    inner class TagPagerAdapter(
        private var fragmentList: List<Fragment>,
        childFragmentManager: FragmentManager
    ) : FragmentStatePagerAdapter(
        childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }
    }
}
