/*
 * Failure callback for the phone-number request: it closes the shared loading dialog, then shows
 * the result's message as a short toast.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.dialog.LoadingDialog

/**
 * 获取电话失败，关闭加载框并提示
 */
object TechnicianHomeInitData36 : (BaseResult<String>) -> Unit {

    override fun invoke(it: BaseResult<String>) {
        LoadingDialog.instance.dismiss()
        ToastUtils.showShortToast(it.msg)
    }
}
