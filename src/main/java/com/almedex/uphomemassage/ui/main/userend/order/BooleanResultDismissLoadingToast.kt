/*
 * Result handler that closes the shared loading dialog, then shows the result's message as a short
 * toast, with no check of success or failure.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.dialog.LoadingDialog

internal object BooleanResultDismissLoadingToast : (BaseResult<Boolean>) -> Unit {
    override fun invoke(it: BaseResult<Boolean>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(it.msg)
    }
}
