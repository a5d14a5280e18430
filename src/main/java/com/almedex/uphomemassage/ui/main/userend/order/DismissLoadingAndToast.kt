/*
 * Singleton handler for a generic result: it first dismisses the shared loading dialog, then shows
 * the result's message as a short toast.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.dialog.LoadingDialog

internal object DismissLoadingAndToast : (BaseResult<Any>) -> Unit {
    override fun invoke(it: BaseResult<Any>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(it.msg)
    }
}
