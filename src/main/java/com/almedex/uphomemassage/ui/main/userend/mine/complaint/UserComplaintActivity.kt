/*
 * Shows the user's complaints in three tabs (all, not processed and processed), each a
 * UserComplaintFragment page in a ViewPager. Tapping a tab row only moves the pager. The
 * page-change listener then restyles the headers, so the styling follows the pager whether the
 * page changed by tap or by swipe. The layout comes from ActivityUserCouponBinding, whose title
 * and tab texts are set here.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.complaint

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

class UserComplaintActivity :
    BaseActivity<UserMineViewModel, ActivityUserCouponBinding>() {
    /**
     * The list order is the tab index: position 0, 1 and 2 here match the click handlers and the
     * onPageSelected branches.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()

    companion object {
        // Opens the screen through AppManager with no extras; every tab's filter is fixed in
        // initView.
        fun start() {
            AppManager.startActivity(
                UserComplaintActivity::class.java
            )
        }
    }

    override fun getBindingRoot() {
        setBinding(
            ActivityUserCouponBinding.inflate(
                layoutInflater
            )
        )
    }

    override fun initView() {
        binding.tvTitle.text = getString(R.string.str_mine_complaint)
        binding.textSelect1.text = getString(R.string.str_all)
        binding.textSelect2.text = getString(R.string.str_not_processed)
        binding.textSelect3.text = getString(R.string.str_processed)
        // The first page gets no status argument. The next two receive the literal strings
        // "Processing" and "Processed", which the fragment gets as its filter.
        fragmentList.add(UserComplaintFragment.newInstance())
        fragmentList.add(
            UserComplaintFragment.newInstance(
                "Processing"
            )
        )
        fragmentList.add(
            UserComplaintFragment.newInstance(
                "Processed"
            )
        )
        // A limit of 3 with only three pages keeps every page alive once created, so switching
        // tabs does not recreate fragments.
        binding.vpViewpager.offscreenPageLimit = 3
        // The activity's supportFragmentManager is passed in as the adapter's childFragmentManager
        // parameter.
        binding.vpViewpager.adapter = TagPagerAdapter(fragmentList, supportFragmentManager)
        // Each tab row maps to a fixed page index and animates the scroll. Header styling is left
        // to onPageSelected.
        binding.llList1.clickDelay {
            binding.vpViewpager.setCurrentItem(
                0,
                true
            )
        }
        binding.llList2.clickDelay {
            binding.vpViewpager.setCurrentItem(
                1,
                true
            )
        }
        binding.llList3.clickDelay {
            binding.vpViewpager.setCurrentItem(
                2,
                true
            )
        }
        // Adding the listener does not fire it for the page already shown, so the initial header
        // styling comes from the layout, not from this code.
        binding.vpViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // The reset must run before the highlight. Swapped, it would undo the
                        // selected tab's styling.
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
                    else -> {}
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.ivBlack.setOnClickListener {
            //完成
            finish()
        }
    }

    /**
     * Restores all three tabs to the unselected look: indicator gone, 16sp text, cl_666666 colour
     * and the medium typeface.
     */
    fun hideImageLine() {
        binding.ivSelect1.visibility = View.GONE
        binding.ivSelect2.visibility = View.GONE
        binding.ivSelect3.visibility = View.GONE
        val color = UIUtil.getColor(R.color.cl_666666)
        binding.textSelect1.textSize = 16f
        binding.textSelect1.setTextColor(color)
        binding.textSelect1.typeface = AppApplication.getInstance().latoMedium
        binding.textSelect2.textSize = 16f
        binding.textSelect2.setTextColor(color)
        binding.textSelect2.typeface = AppApplication.getInstance().latoMedium
        binding.textSelect3.textSize = 16f
        binding.textSelect3.setTextColor(color)
        binding.textSelect3.typeface = AppApplication.getInstance().latoMedium
    }

    /**
     * The selected look is 2sp larger than the unselected 16sp, with colour cl_333333 and the bold
     * typeface.
     */
    fun setTextCheck(textView: TextView) {
        textView.textSize = 18f
        textView.setTextColor(UIUtil.getColor(R.color.cl_333333))
        textView.typeface = AppApplication.getInstance().latoBold
    }

    inner class TagPagerAdapter(
        private val fragmentList: List<Fragment>,
        childFragmentManager: FragmentManager
    ) : FragmentStatePagerAdapter(
        childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Returns the instances built in initView rather than creating a new fragment per call.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
