/*
 * Shows the finish-order confirmation dialog for a finish-order result. The dialog's confirm
 * callback is a UserFinishOrderConfirmAction bound to the same activity.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.model.UserFinishOrderModel

internal class FinishOrderConfirmDialogAction(
        private val activity: UserOrderDetailsActivity,
        private val result: BaseResult<UserFinishOrderModel>
) : () -> Unit { override fun invoke() {
    // The !! throws if the result carries no data, so the dialog is shown only when data is
    // present.
    DialogManage.finishOrderConfimeDialog(activity.mContext, result.data!!,
            UserFinishOrderConfirmAction(activity))
}}
