/*
 * Shows a finish-order result's message as a short toast. Unlike the DismissLoadingAndToast
 * handlers, it does not dismiss the loading dialog.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.model.UserFinishOrderModel

internal object ToastFinishOrderResult : (BaseResult<UserFinishOrderModel>) -> Unit {
    override fun invoke(it: BaseResult<UserFinishOrderModel>) {
        ToastUtils.showShortToast(it.msg)
    }
}
