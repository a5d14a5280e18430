/*
 * Dismisses the shared loading dialog and then toasts the result's message, for results with any
 * data type.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.dialog.LoadingDialog

internal object LoadingDismissResultToast : (BaseResult<Any>) -> Unit { override fun invoke(it: BaseResult<Any>) {
    LoadingDialog.getInstance().dismiss()
    ToastUtils.showShortToast(it.msg)
}}
