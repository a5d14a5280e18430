package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.dialog.LoadingDialog

internal object TechnicianOrderGetTelFailToast : (BaseResult<String>) -> Unit {
    override fun invoke(result: BaseResult<String>) {
        // Closes the shared LoadingDialog instance, the one TechnicianOrderContactCustomerAction shows, before toasting
        // the message.
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(result.msg)
    }
}
