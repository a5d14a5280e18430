/*
 * Passes the activity's current order id to the view model's userCancelOrder request.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class CancelOrderAction(private val activity: UserOrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.userCancelOrder(activity.orderId)
    }
}
