/*
 * Forwards the activity's current order id to the view model's technicianCallPolice request when
 * invoked.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class CallPoliceAction(private val activity: UserOrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.technicianCallPolice(activity.orderId)
    }
}
