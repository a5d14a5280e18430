/*
 * Stores the chosen service item, sub-item and count on the fragment and shows the loading dialog.
 * It then asks the fragment to price the add-clock order.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.common.dialog.LoadingDialog

internal class SetServiceSelection(private val fragment: UserOrderPolyListFragment) : (String, String, Int) -> Unit {
    override fun invoke(serviceItemId: String, serviceSmallId: String, serviceItemNumber: Int) {
        LoadingDialog.getInstance().show()
        // Cleared first, so that SubmitClockOrderOnAdvance refuses any submit until the flag is
        // set true again, while the new price is still pending.
        fragment.netWorkAppointmentOrderSuccess = false
        fragment.serviceItemId = serviceItemId
        fragment.serviceSmallId = serviceSmallId
        fragment.serviceItemNumber = serviceItemNumber
        fragment.addClockOrderPrice()
    }
}
