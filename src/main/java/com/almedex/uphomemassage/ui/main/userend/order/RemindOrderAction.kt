/*
 * Sends the activity's current order id to the view model's userRemindOrder request.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class RemindOrderAction(private val activity: UserOrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.userRemindOrder(activity.orderId)
    }
}
