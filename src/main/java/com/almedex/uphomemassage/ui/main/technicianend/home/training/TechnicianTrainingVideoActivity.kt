/*
 * Shows training videos in three swipeable tabs, each a TechnicianTrainingVideoFragment built with
 * its own category argument. Tapping a header jumps the ViewPager to that page. The page listener
 * then restyles the headers by calling hideImageLine before setTextCheck, so exactly one header
 * ends up highlighted. The fragments are created once in initView and kept in fragmentList, whose
 * order must match the header indices 0 to 2.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.training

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
import com.almedex.uphomemassage.databinding.ActivityThreeTabBinding
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel
import com.almedex.uphomemassage.utils.UIUtil

/**
 * @program: UpHomeMassage
 * @description: 技师端培训视频界面
 **/
class TechnicianTrainingVideoActivity : BaseActivity<TechnicianHomeViewModel, ActivityThreeTabBinding>() {
    /**
     * The index in this list is the page index. The headers and the when branches below assume
     * three entries in this order.
     */
    private var fragmentList: MutableList<Fragment> = arrayListOf()
    override fun getBindingRoot() {
        binding = ActivityThreeTabBinding.inflate(layoutInflater)
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    companion object{
        fun start() {
            AppManager.startActivity(TechnicianTrainingVideoActivity::class.java)
        }
    }


    override fun initView() {
        binding.tvTitle.text = getString(R.string.str_training_video)
        binding.textSelect1.text = getString(R.string.str_all)
        binding.textSelect2.text = getString(R.string.str_training_newbie)
        binding.textSelect3.text = getString(R.string.str_training_manual)
        // An empty argument is passed for the all tab, and "NEWBIE" and "TECHNIQUE" for the other
        // two.
        fragmentList.add(TechnicianTrainingVideoFragment.newInstance(""))
        fragmentList.add(TechnicianTrainingVideoFragment.newInstance("NEWBIE"))
        fragmentList.add(TechnicianTrainingVideoFragment.newInstance("TECHNIQUE"))
        // With three pages, a limit of 3 exceeds the two neighbours that could ever be off screen.
        // Every page therefore stays attached once created and keeps its state while swiping.
        binding.vpViewpager.offscreenPageLimit = 3
        binding.vpViewpager.adapter =
                TagPagerAdapter(
                        fragmentList,
                        supportFragmentManager
                )
        binding.llList1.clickDelay {
            // Smooth scrolling still fires onPageSelected, which is what restyles the headers.
            binding.vpViewpager.setCurrentItem(0, true)
        }
        binding.llList2.clickDelay {
            binding.vpViewpager.setCurrentItem(1, true)
        }
        binding.llList3.clickDelay {
            binding.vpViewpager.setCurrentItem(2, true)
        }
        // The listener is added after the adapter, and ViewPager does not report the initial page
        // here, so the first look of tab 0 comes from the layout.
        binding.vpViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Positions other than 0 to 2 change nothing.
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

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.ivBlack.setOnClickListener {
            finish()
        }
    }
    /**
     * Resets all three headers to the unselected style: no indicator, 16sp, cl_666666 and the
     * medium typeface.
     */
    fun hideImageLine() {
        binding.ivSelect1.visibility = View.GONE
        binding.ivSelect2.visibility = View.GONE
        binding.ivSelect3.visibility = View.GONE
        val cl_666666 = UIUtil.getColor(R.color.cl_666666)
        binding.textSelect1.textSize = 16f
        binding.textSelect1.setTextColor(cl_666666)
        binding.textSelect1.typeface = AppApplication.instance.latoMedium

        binding.textSelect2.textSize = 16f
        binding.textSelect2.setTextColor(cl_666666)
        binding.textSelect2.typeface = AppApplication.instance.latoMedium


        binding.textSelect3.textSize = 16f
        binding.textSelect3.setTextColor(cl_666666)
        binding.textSelect3.typeface = AppApplication.instance.latoMedium
    }
    /**
     * Applies the selected style to one header. Calling it without hideImageLine first would leave
     * the previous header highlighted too.
     */
    fun setTextCheck(textView: TextView) {
        textView.textSize = 18f
        textView.setTextColor(UIUtil.getColor(R.color.cl_333333))
        textView.typeface = AppApplication.instance.latoBold
    }

    /**
     * Serves the prebuilt fragments instead of creating new ones. Only the current page is moved
     * to RESUMED; the others stop at STARTED.
     */
    inner class TagPagerAdapter(
        private val fragmentList: List<Fragment>,
        childFragmentManager: FragmentManager
    ) : FragmentStatePagerAdapter(
        childFragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        override fun getCount(): Int {
            return fragmentList.size
        }
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

    }
}
