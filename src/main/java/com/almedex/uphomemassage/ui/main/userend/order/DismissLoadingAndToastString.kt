/*
 * Handles a string result: closes the shared loading dialog and shows the result's message as a
 * short toast. The string data is ignored.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.dialog.LoadingDialog

internal object DismissLoadingAndToastString : (BaseResult<String>) -> Unit {
    override fun invoke(it: BaseResult<String>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(it.msg)
    }

}
