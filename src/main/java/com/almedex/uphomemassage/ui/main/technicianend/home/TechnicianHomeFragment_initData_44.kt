/*
 * Shows the message from a boolean BaseResult as a short toast, without reading the boolean
 * itself.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils

/**
 * 提示返回信息
 */
internal object TechnicianHomeFragment_initData_44 : (BaseResult<Boolean>) -> Unit {
    override fun invoke(it: BaseResult<Boolean>) {
        ToastUtils.showShortToast(it.msg)
    }
}
