/*
 * Shows a technician's pending and recorded amounts as two tabs over a ViewPager2. start packs
 * both amounts into the launch bundle. initView reads them back and builds the tabs, pager and
 * listeners. The tab listener and the page callback keep the tab selection and the current page in
 * step. selectTabIndex records the current page, and the help button reads it to pick its dialog
 * text.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.wallet.account

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityTechnicianAccountBinding
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel
import com.almedex.uphomemassage.utils.UIUtil
import com.google.android.material.tabs.TabLayout

class TechnicianAccountActivity :
    BaseActivity<TechnicianHomeViewModel, ActivityTechnicianAccountBinding>() {
    var adapter: AccountPageAdapter? = null
    /**
     * Index of the current page, updated by onPageSelected. It starts at 0, so the first tab is
     * shown initially.
     */
    var selectTabIndex = 0
    var freeze: Double = 0.0//待入账（元）
    var totalPrice: Double = 0.0//已入账（元）

    companion object {
        /**
         * Either amount may be null. bundleOf then stores null, and getDoubleExtra in initView
         * falls back to 0.0.
         */
        fun start(freeze: Double? = 0.0, totalPrice: Double? = 0.0) {
            val bundle = bundleOf(
                "freeze" to freeze, "total_price" to totalPrice
            )
            AppManager.startActivity(TechnicianAccountActivity::class.java, bundle)
        }
    }

    override fun initListener() {
        binding.ivBlack.clickDelay {
            finish()
        }
        // Tab 0 shows the pending-amount title and tips, and tab 1 shows the recorded-amount ones.
        // The confirm action does nothing further.
        binding.ivHelp.clickDelay {
            var title = ""
            var tips = ""
            title = if (selectTabIndex == 0) {
                getString(R.string.str_recorded) ?: ""
            } else {
                getString(R.string.str_recorded_ok) ?: ""
            }
            tips = if (selectTabIndex == 0) {
                getString(R.string.str_recorded_tips) ?: ""
            } else {
                getString(R.string.str_recorded_ok_tips) ?: ""
            }
            DialogManage.horizontalCommonDialog(
                this, title, tips,
                getString(R.string.str_confirm)
            ) { }
        }
    }

    override fun initData() {

    }

    override fun isRegisteredEventBus() = true

    override fun getBindingRoot() {
        setBinding(ActivityTechnicianAccountBinding.inflate(layoutInflater))
    }

    override fun initView() {
        // These keys must match the ones written in start.
        freeze = intent?.getDoubleExtra("freeze", 0.0) ?: 0.0
        totalPrice = intent?.getDoubleExtra("total_price", 0.0) ?: 0.0
        // Runs after the amounts are read, because the page adapter is built from them.
        initTabView()
    }

    private fun initTabView() {
        val tabTitle = arrayOf(
            getString(R.string.str_recorded) ?: "",
            getString(R.string.str_recorded_ok) ?: ""
        )
        binding.run {
            tabLayout.tabMode = TabLayout.MODE_FIXED
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle[0]))
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle[1]))
            // freeze goes to page 0 and totalPrice to page 1, matching the tab order above.
            adapter = AccountPageAdapter(this@TechnicianAccountActivity, freeze, totalPrice)
            viewPager.adapter = adapter
            // With two pages and a limit of 2, both pages are kept alive while switching.
            viewPager.offscreenPageLimit = adapter?.itemCount ?: 2
            // Replaces each tab's default view with a custom layout holding a title and an
            // indicator. The selection listeners restyle only this custom view and return early
            // when it is missing.
            for (i in 0 until tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                tab ?: continue
                val inflate = LayoutInflater.from(this@TechnicianAccountActivity)
                    .inflate(R.layout.layout_account_tab_item, binding.tabLayout, false)
                inflate.findViewById<TextView>(R.id.tv_tabTitle).text = tab.text
                tab.customView = inflate
            }
            // Selecting a tab moves the pager and styles the tab black, bold and with its
            // indicator. Unselecting a tab turns it grey and medium weight and hides the
            // indicator.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab ?: return
                    tab.customView ?: return
                    binding.viewPager.currentItem = tab.position
                    val tipTitle = tab.customView?.findViewById<TextView>(R.id.tv_tabTitle)
                    tipTitle?.setTextColor(UIUtil.getColor(R.color.cl_000000))
                    tab.customView?.findViewById<View>(R.id.view_indicator)?.visibility =
                        View.VISIBLE
                    tipTitle?.typeface = AppApplication.getInstance().latoBold
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab ?: return
                    tab.customView ?: return
                    val tipTitle = tab.customView?.findViewById<TextView>(R.id.tv_tabTitle)
                    tipTitle?.setTextColor(UIUtil.getColor(R.color.cl_666666))
                    tab.customView?.findViewById<View>(R.id.view_indicator)?.visibility =
                        View.GONE
                    tipTitle?.typeface = AppApplication.getInstance().latoMedium

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
            // A swipe updates selectTabIndex and selects the matching tab. That fires
            // onTabSelected, which sets the pager to the same position.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectTabIndex = position
                    binding.tabLayout.getTabAt(position)?.select()
                }
            })
            // TabLayout already selected the first tab when it was added, before the listener
            // existed. So this call only reaches onTabReselected, and the selected style is
            // applied by hand below.
            binding.tabLayout.getTabAt(selectTabIndex)?.select()
            val selectTipTitle = binding.tabLayout.getTabAt(selectTabIndex)?.customView
                ?.findViewById<TextView>(R.id.tv_tabTitle)
            selectTipTitle?.setTextColor(UIUtil.getColor(R.color.cl_000000))
            binding.tabLayout.getTabAt(selectTabIndex)?.customView
                ?.findViewById<View>(R.id.view_indicator)?.visibility = View.VISIBLE
            selectTipTitle?.typeface = AppApplication.getInstance().latoBold
            // Aligns the pager with the tab chosen above.
            binding.viewPager.setCurrentItem(selectTabIndex)
        }
    }

}
