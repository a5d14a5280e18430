/*
 * Takes the reason text from the caller and sends it with the current order id to
 * technicianRejectOrder.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class RejectOrderAction(private val activity: UserOrderDetailsActivity) : (String) -> Unit {
    override fun invoke(reason: String) {
        activity.mViewModel.technicianRejectOrder(activity.orderId, reason)
    }
}
