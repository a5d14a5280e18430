/*
 * Shows the user's coupons on three swipeable pages: unused, used and expired. Each page is a
 * UserCouponFragment built from the same intent values (type, useCouponId, orderPrice) plus its
 * own status key. Taps on the three header rows move the ViewPager. Its page-change listener
 * restyles the headers by first resetting all of them with hideImageLine and then highlighting the
 * chosen one with setTextCheck.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.coupon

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

class UserCouponActivity : BaseActivity<UserMineViewModel, ActivityUserCouponBinding>() {
    /**
     * Read from the "type" extra in initView, with 0 when the extra is absent, and passed
     * unchanged to every page.
     */
    var type = 0
    private val fragmentList: MutableList<Fragment> = ArrayList()
    var useCouponId: String = ""
    var orderPrice: String = " "


    override fun getBindingRoot() {
        setBinding(ActivityUserCouponBinding.inflate(layoutInflater))
    }

    override fun initView() {
        type = intent.getIntExtra("type", 0)

        // getStringExtra yields null when the extra is missing, and Kotlin's nullable toString
        // turns that into the text "null", so this field is never null.
        useCouponId = (intent.getStringExtra("useCouponId") as String?).toString()

        orderPrice = (intent.getStringExtra("orderPrice") as String?).toString()

        binding!!.tvTitle.setText(getString(R.string.str_mine_coupon))
        binding!!.textSelect1.text = getString(R.string.str_unused)
        binding!!.textSelect2.text = getString(R.string.str_used)
        binding!!.textSelect3.text = getString(R.string.str_expired)
        // The order of these adds fixes the page indexes: 0 is UNUSED, 1 is USED and 2 is EXPIRED.
        // The header click handlers and the cases in onPageSelected rely on these same indexes.
        fragmentList.add(UserCouponFragment.newInstance(type, "UNUSED", useCouponId,orderPrice))
        fragmentList.add(UserCouponFragment.newInstance(type, "USED", useCouponId,orderPrice))
        fragmentList.add(UserCouponFragment.newInstance(type, "EXPIRED", useCouponId,orderPrice))
        // With only three pages, a limit of 3 keeps every page attached, so switching tabs does
        // not tear down a fragment.
        binding!!.vpViewpager.offscreenPageLimit = 3
        binding!!.vpViewpager.setAdapter(TagPagerAdapter(fragmentList, supportFragmentManager))
        binding!!.llList1.clickDelay {
            binding!!.vpViewpager.setCurrentItem(0, true)
        }
        binding!!.llList2.clickDelay {
            binding!!.vpViewpager.setCurrentItem(1, true)
        }
        binding!!.llList3.clickDelay {
            binding!!.vpViewpager.setCurrentItem(2, true)
        }

        binding!!.vpViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each case dims all headers and then highlights one. A position outside 0 to 2
            // matches no case, so the headers stay as they are.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        hideImageLine()
                        binding!!.ivSelect1.visibility = View.VISIBLE
                        setTextCheck(binding!!.textSelect1)
                    }
                    1 -> {
                        hideImageLine()
                        binding!!.ivSelect2.visibility = View.VISIBLE
                        setTextCheck(binding!!.textSelect2)
                    }
                    2 -> {
                        hideImageLine()
                        binding!!.ivSelect3.visibility = View.VISIBLE
                        setTextCheck(binding!!.textSelect3)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding!!.ivBlack.setOnClickListener {
            finish()
        }

    }

    /**
     * Puts all three headers in the unselected look: underline images hidden, 16sp, cl_666666 and
     * medium typeface. It must run before setTextCheck, otherwise an earlier highlight would stay
     * on.
     */
    fun hideImageLine() {
        binding!!.ivSelect1.visibility = View.GONE
        binding!!.ivSelect2.visibility = View.GONE
        binding!!.ivSelect3.visibility = View.GONE
        val color = UIUtil.getColor(R.color.cl_666666)
        binding!!.textSelect1.textSize = 16f
        binding!!.textSelect1.setTextColor(color)
        binding!!.textSelect1.typeface = AppApplication.getInstance().latoMedium
        binding!!.textSelect2.textSize = 16f
        binding!!.textSelect2.setTextColor(color)
        binding!!.textSelect2.typeface = AppApplication.getInstance().latoMedium
        binding!!.textSelect3.textSize = 16f
        binding!!.textSelect3.setTextColor(color)
        binding!!.textSelect3.typeface = AppApplication.getInstance().latoMedium
    }

    /**
     * Gives one header the selected look: 18sp, the darker cl_333333 and bold typeface.
     */
    fun setTextCheck(textView: TextView) {
        textView.textSize = 18f
        textView.setTextColor(UIUtil.getColor(R.color.cl_333333))
        textView.typeface = AppApplication.getInstance().latoBold
    }

    /**
     * Returns the fragments that were built ahead of time instead of creating new ones. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed state.
     */
    inner class TagPagerAdapter(
        fragmentList: List<Fragment>,
        childFragmentManager: FragmentManager
    ) :
        FragmentStatePagerAdapter(childFragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val fragmentList: List<Fragment>

        init {
            this.fragmentList = fragmentList
        }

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

    companion object {
        /**
         * Starts the screen with no extras, so initView sets type to 0 and sets useCouponId and
         * orderPrice to "null".
         */
        fun start() {
            AppManager.startActivity(UserCouponActivity::class.java)
        }
    }
}
