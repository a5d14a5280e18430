/*
 * Callback for a finish-order result that only shows its msg as a short toast and leaves the
 * UserFinishOrderModel data unread.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.model.UserFinishOrderModel

internal object FinishOrderToast30 : (BaseResult<UserFinishOrderModel>) -> Unit {
    override fun invoke(result: BaseResult<UserFinishOrderModel>) {
        ToastUtils.showShortToast(result.msg)
    }
}
