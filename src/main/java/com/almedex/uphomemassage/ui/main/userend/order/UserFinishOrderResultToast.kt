/*
 * Toasts the message of a finish-order result without reading its data or dismissing the loading
 * dialog.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.model.UserFinishOrderModel

internal object UserFinishOrderResultToast : (BaseResult<UserFinishOrderModel>) -> Unit { override fun invoke(it: BaseResult<UserFinishOrderModel>) {
    ToastUtils.showShortToast(it.msg)
}}
