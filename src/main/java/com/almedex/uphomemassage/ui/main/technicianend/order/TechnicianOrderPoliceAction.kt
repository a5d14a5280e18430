/*
 * Sends a police-call request for the clicked order's id through the fragment's view model.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

/**
 * 报警
 */
 class TechnicianOrderPoliceAction(private val fragment: TechnicianOrderPolyListFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.technicianCallPolice(fragment.clickItemData!!.order_id.toString())
    }
}
