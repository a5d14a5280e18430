/*
 * Asks the view model to finish the activity's current order through the user endpoint.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class UserFinishOrderAction(
        private val activity: UserOrderDetailsActivity
) : () -> Unit { override fun invoke() {
    activity.mViewModel.userFinishOrder(activity.orderId)
}}
