package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.common.dialog.LoadingDialog

/**
 * Callback for any BaseResult that only dismisses the LoadingDialog instance; it shows no message
 * and reads nothing from the result.
 */
internal object UserOrderDetailsActivityInitData45 : (BaseResult<Any>) -> Unit {
    override fun invoke(it: BaseResult<Any>) {
        LoadingDialog.getInstance().dismiss()
    }
}
