package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.dialog.LoadingDialog

/**
 * Callback for a String BaseResult that dismisses the LoadingDialog instance first, then shows the
 * result's msg as a short toast.
 */
internal object UserOrderDetailsActivityInitData53 : (BaseResult<String>) -> Unit {
    override fun invoke(it: BaseResult<String>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(it.msg)
    }
}
