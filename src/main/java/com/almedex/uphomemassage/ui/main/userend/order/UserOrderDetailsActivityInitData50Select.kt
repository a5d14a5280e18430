package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.common.dialog.LoadingDialog

/**
 * Stores the chosen service item ids and count on the activity, then shows the loading dialog and
 * calls addClockOrderPrice to price them.
 */
internal class UserOrderDetailsActivityInitData50Select(private val activity : UserOrderDetailsActivity) : (String,String,Int) -> Unit {
    override fun invoke(serviceItemId: String, serviceSmallId: String, serviceItemNumber: Int) {
        LoadingDialog.getInstance().show()
        // Submit refuses to settle while this flag is false, so a new choice blocks settling until
        // the flag is set again.
        activity.netWorkAppointmentOrderSuccess = false
        activity.serviceItemId = serviceItemId
        activity.serviceSmallId = serviceSmallId
        activity.serviceItemNumber = serviceItemNumber
        activity.addClockOrderPrice()
    }
}
