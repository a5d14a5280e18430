/*
 * Blocks the user of the currently selected order by passing its uid, as text, to the view model.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

/**
 * 屏蔽用户
 */
internal class TechnicianHomeAddBlackAction(private val fragment: TechnicianHomeFragment) : () -> Unit {
    override fun invoke() {
        // clickItemData must already be set, because the !! throws if it is null.
        fragment.mViewModel.technicianAddBlack(fragment.clickItemData!!.uid.toString())
    }
}
