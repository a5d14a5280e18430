/*
 * Callback that tells the screen's view model the technician gives up this order.
 */
package com.almedex.uphomemassage.ui.main.userend.order

//技师放弃
class GiveUpAction(private val activity: UserOrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.technicianGiveUp(activity.orderId)//放弃毕单
    }
}
