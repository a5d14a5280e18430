/*
 * Callback that takes a score value and submits it with the order id through the view model.
 */
package com.almedex.uphomemassage.ui.main.userend.order

//技师评分
class TechnicianScoreAction(private val activity: UserOrderDetailsActivity) : (Double) -> Unit {
    override fun invoke(v: Double) {
        activity.mViewModel.technicianUserScore(activity.orderId, v)
    }
}
