/*
 * Sends a reject reason for the selected item's order_id through the view model, and does nothing
 * when there is no order_id.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

class TechnicianRejectReasonHandler (private val fragment: TechnicianHomeFragment) : (String) -> Unit {

    override fun invoke(reason: String) {
        fragment.clickItemData?.order_id?.let {
            fragment.mViewModel.technicianRejectOrder(it.toString(), reason)
        }
    }
}
