/*
 * Shows the shared loading dialog first, then sends the current order id to the view model's
 * complaintRemove request.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.common.dialog.LoadingDialog

internal class ComplaintRemoveAction(private val activity: UserOrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        LoadingDialog.getInstance().show()
        activity.mViewModel.complaintRemove(activity.orderId)
    }
}
