/*
 * Sends the loaded order's uid, as a string, to technicianAddBlack; orderDetailModel must be set
 * first, or !! throws.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class AddBlackAction(private val activity: UserOrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.technicianAddBlack(activity.orderDetailModel!!.uid.toString())
    }
}
