/*
 * Shows the loading dialog, stores the chosen pay type on the activity, then sends it with the
 * order id to userPayOrder.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.common.dialog.LoadingDialog

internal class SelectPayTypeAction(private val activity: UserOrderDetailsActivity) : (Int) -> Unit {
    override fun invoke(payType: Int) {
        LoadingDialog.getInstance().show()
        activity.payType = payType
        activity.mViewModel.userPayOrder(activity.orderId, payType)
    }
}
