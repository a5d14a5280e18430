/*
 * Supplies the two pages of the account pager. Page 0 is built from money and page 1 from money1.
 * Both fragments are created once, when the adapter is constructed.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.wallet.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Description:账单记录
 */
class AccountPageAdapter(fragmentActivity: FragmentActivity,money:Double,money1:Double) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Positions matching the order of mFragments.
     */
    companion object {
        const val TAB_CENTER_ARTICLE = 0
        const val TAB_CENTER_COMPILATION = 1
    }

    private val mFragments: Array<Fragment> =
        arrayOf(TechnicianAccountFragment.newInstance(money,0),TechnicianAccountFragment.newInstance(money1,1))

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 throws ArrayIndexOutOfBoundsException.
        return mFragments[position]
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }
}
