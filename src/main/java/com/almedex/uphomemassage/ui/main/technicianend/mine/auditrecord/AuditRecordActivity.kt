/*
 * Shows a user's audit records split across three pages of a ViewPager: processing, passed and
 * all. Each page is an AuditRecordFragment built from a status string. Tapping a tab header, or
 * swiping, changes the page. onPageSelected then restyles the headers by calling hideImageLine
 * first, which resets all three, and setTextCheck second, which highlights the chosen one. If that
 * order were reversed, the highlight would be wiped out at once. A help icon opens a one-button
 * explanation dialog.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.auditrecord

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
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityAuditRecordBinding
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.userend.mine.UserMineViewModel
import com.almedex.uphomemassage.utils.UIUtil

class AuditRecordActivity : BaseActivity<UserMineViewModel, ActivityAuditRecordBinding>() {

    companion object {
        fun start() {
            AppManager.startActivity(AuditRecordActivity::class.java)
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityAuditRecordBinding.inflate(layoutInflater))
    }

    /**
     * The list order fixes the page index: 0 is PROCESSING, 1 is PASSED and 2 is ALL. This must
     * match textSelect1–3, ivSelect1–3 and llList1–3.
     */
    private val fragmentList = mutableListOf<Fragment>()

    override fun initView() {
        binding.tvTitle.text = getString(R.string.text_auditrecord_titite_tips)
        binding.textSelect1.text = getString(R.string.text_processed_tips)
        binding.textSelect2.text = getString(R.string.text_passed_tips)
        binding.textSelect3.text = getString(R.string.str_all)


        fragmentList.add(AuditRecordFragment.newInstance("PROCESSING"))
        fragmentList.add(AuditRecordFragment.newInstance("PASSED"))
        fragmentList.add(AuditRecordFragment.newInstance("ALL"))

        // With only three pages, a limit of 3 keeps every page's fragment alive, so switching tabs
        // does not rebuild a list.
        binding.vpViewpager.offscreenPageLimit = 3
        // The adapter is given the activity's supportFragmentManager, even though its parameter is
        // named childFragmentManager.
        binding.vpViewpager.adapter = TagPagerAdapter(fragmentList, supportFragmentManager)

        //viewpager的监听事件
        binding.vpViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Only positions 0–2 match a branch. No other index can occur with three fragments, so
            // there is no else case.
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
                    2 -> {
                        hideImageLine()
                        binding.ivSelect3.visibility = View.VISIBLE
                        setTextCheck(binding.textSelect3)
                    }

                }
            }

        })

        // The header clicks only change the page. The styling then happens in onPageSelected, so a
        // swipe and a click look the same.
        binding.llList1.clickDelay {
            binding.vpViewpager.setCurrentItem(0, true)
        }
        binding.llList2.clickDelay {
            binding.vpViewpager.setCurrentItem(1, true)
        }
        binding.llList3.clickDelay {
            binding.vpViewpager.setCurrentItem(2, true)
        }

        binding.ivBlack.setOnClickListener {
            finish()
        }

        binding.ivHelp.clickDelay {
            // The button callback is empty, so pressing it does nothing beyond what
            // singleBtCommonDialog itself does.
            DialogManage.singleBtCommonDialog(
                mContext,
                getString(R.string.str_un_seen_illustrate),
                getString(R.string.text_audio_tipe),
                getString(R.string.str_i_know),
                {

                }
            )
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach RESUMED.
     * The other pages stop at STARTED.
     */
    inner class TagPagerAdapter(private var fragmentList: List<Fragment>, childFragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // Returns the prebuilt instance rather than creating a new one. Position must be below
            // fragmentList.size, or the list access throws.
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    /**
     * 去掉全部的指示线
     */
    fun hideImageLine() {
        // Besides hiding every indicator, this also resets all three labels to the unselected
        // style: 16sp, cl_666666 and latoMedium.
        binding.ivSelect1.visibility = View.GONE
        binding.ivSelect2.visibility = View.GONE
        binding.ivSelect3.visibility = View.GONE
        // The grey is looked up once and shared by all three labels.
        val textColor = UIUtil.getColor(R.color.cl_666666)
        binding.textSelect1.textSize = 16f
        binding.textSelect1.setTextColor(textColor)
        binding.textSelect1.typeface = AppApplication.instance.latoMedium
        binding.textSelect2.textSize = 16f
        binding.textSelect2.setTextColor(textColor)
        binding.textSelect2.typeface = AppApplication.instance.latoMedium
        binding.textSelect3.textSize = 16f
        binding.textSelect3.setTextColor(textColor)
        binding.textSelect3.typeface = AppApplication.instance.latoMedium
    }

    /**
     * Applies the selected style: 18sp, cl_333333 and latoBold. It is meant to run right after
     * hideImageLine, so exactly one label stands out.
     */
    fun setTextCheck(textView: TextView) {
        textView.textSize = 18f
        textView.setTextColor(UIUtil.getColor(R.color.cl_333333))
        textView.typeface = AppApplication.instance.latoBold
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
