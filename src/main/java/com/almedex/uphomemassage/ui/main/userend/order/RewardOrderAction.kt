/*
 * Stores the chosen pay type on the activity, shows the loading dialog, then sends the order id,
 * pay type and reward to userRewardOrder.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.common.dialog.LoadingDialog

internal class RewardOrderAction(private val activity: UserOrderDetailsActivity) : (Int, Int) -> Unit {
    override fun invoke(payType: Int, reward: Int) {
        activity.payType = payType
        LoadingDialog.getInstance().show()
        activity.mViewModel.userRewardOrder(activity.orderId, payType, reward)
    }
}
