/*
 * Shows the finish-order confirmation dialog, built from a finish-order result's data. A
 * FinishOrderAfterConfirm bound to the same fragment is passed as the dialog's callback.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.model.UserFinishOrderModel

internal class FinishOrderConfirm(
    private val fragment: UserOrderPolyListFragment,
    private val it: BaseResult<UserFinishOrderModel>
) : () -> Unit {
    override fun invoke() {
        // 确认完成该订单
        DialogManage.finishOrderConfimeDialog(
            fragment.mContext, it.data!!,
            FinishOrderAfterConfirm(fragment)
        )
    }
}
