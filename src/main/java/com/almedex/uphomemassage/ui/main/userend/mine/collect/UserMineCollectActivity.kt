/*
 * Shows four UserCollectFragment pages in a ViewPager2 with swiping switched off, so pages change
 * only through the four tab layouts. Each page change stores its position in selectTabIndex and
 * restyles the tab strip: hideImageLine resets every tab, then setTextCheck highlights the chosen
 * one. A search action on the edit field uses selectTabIndex to find the visible page's fragment
 * and asks it to reload its list with the typed key. initView fills fragmentList, and search does
 * nothing until that has happened.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.collect

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.KeyboardUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityUserMineCollectBinding
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.userend.mine.UserMineViewModel
import com.almedex.uphomemassage.utils.UIUtil

/**
 * 用户端-个人中心-我的收藏
 *
 */
class UserMineCollectActivity :
    BaseActivity<UserMineViewModel, ActivityUserMineCollectBinding>() {

    /**
     * Filled once in initView with the four pages in tab order. TagPagerAdapter and search both
     * index into it by position.
     */
    private var fragmentList: MutableList<Fragment> = ArrayList()

    private var selectTabIndex = 0   //选中的tab位置

    companion object {
        fun start() {
            AppManager.startActivity(UserMineCollectActivity::class.java)
        }
    }


    override fun getBindingRoot() {
        val binding = ActivityUserMineCollectBinding.inflate(layoutInflater)
        setBinding(binding)
    }


    override fun initView() {
        fragmentList.add(UserCollectFragment.newInstance("INTELLIGENT"))
        fragmentList.add(UserCollectFragment.newInstance("DISTANCE"))
        fragmentList.add(UserCollectFragment.newInstance("SCORE"))
        fragmentList.add(UserCollectFragment.newInstance("ORDER"))

        // With a limit of 4 and only four pages, every page stays within range and is kept laid
        // out, so a page keeps its loaded list across tab switches.
        binding.vpViewpager.offscreenPageLimit = 4
        // With swiping disabled, the tab click handlers below are the only user route between
        // pages.
        binding.vpViewpager.isUserInputEnabled = false
        binding.vpViewpager.adapter = TagPagerAdapter(this, fragmentList)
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

        // Every branch clears all tabs before marking one, so exactly one tab looks active. A
        // position outside 0..3 matches no branch and leaves the strip unchanged.
        binding.vpViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTabIndex = position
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


    override fun initListener() {

        binding.ivBlack.setOnClickListener { finish() }

        // Fires on a hardware Enter key-down or the keyboard's search action. Returning true
        // consumes it; any other action, including Enter's key-up, returns false and is not
        // handled here.
        binding.etSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if ((event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                KeyboardUtils.hideKeyboard(mContext)
                binding.etSearch.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }

    }


    /**
     * Sends the field text, even when empty, to the current page as getCollectList(true,
     * searchKey). FragmentStateAdapter tags its fragments "f" plus the item id, which by default
     * is the position, so tab 2 is looked up as "f2". If no fragment has that tag, the instance in
     * fragmentList is used instead.
     */
    fun search() {
        val searchKey = binding.etSearch.text.toString()
        // Until initView has added all four pages, no search is sent, so selectTabIndex cannot
        // index past the list.
        if (fragmentList.size > 3) {
            (supportFragmentManager.findFragmentByTag("f$selectTabIndex") as? UserCollectFragment
                ?: fragmentList[selectTabIndex] as UserCollectFragment).getCollectList(true, searchKey)
        }
    }

    /**
     * Resets all four tabs to the inactive look: underline images gone and 16sp text in cl_666666
     * with the medium typeface.
     */
    fun hideImageLine(){
        binding.ivSelect1.visibility = View.GONE
        binding.ivSelect2.visibility = View.GONE
        binding.ivSelect3.visibility = View.GONE
        binding.ivSelect4.visibility = View.GONE

        val colorId = UIUtil.getColor(R.color.cl_666666)
        binding.textSelect1.textSize = 16f
        binding.textSelect1.setTextColor(colorId)
        binding.textSelect1.typeface = AppApplication.instance.latoMedium

        binding.textSelect2.textSize = 16f
        binding.textSelect2.setTextColor(colorId)
        binding.textSelect2.typeface = AppApplication.instance.latoMedium

        binding.textSelect3.textSize = 16f
        binding.textSelect3.setTextColor(colorId)
        binding.textSelect3.typeface = AppApplication.instance.latoMedium

        binding.textSelect4.textSize = 16f
        binding.textSelect4.setTextColor(colorId)
        binding.textSelect4.typeface = AppApplication.instance.latoMedium
    }

    /**
     * Gives one tab the active look, overriding what hideImageLine just set: 18sp text in
     * cl_333333 with the bold typeface.
     */
    fun setTextCheck(textView:TextView){
        textView.textSize = 18f
        val colorId = UIUtil.getColor(R.color.cl_333333)
        textView.setTextColor(colorId)
        textView.typeface = AppApplication.instance.latoBold
    }



    override fun isRegisteredEventBus(): Boolean {
        return true
    }


    /**
     * Hands out the instances built in initView rather than constructing new ones. The page count
     * is the list size, which is four here.
     */
    class TagPagerAdapter(fragmentActivity: FragmentActivity, private var fragmentList: List<Fragment>) :
        FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }

    }
}
