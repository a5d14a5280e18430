/*
 * Handler for an untyped request result: its single step shows the result's message as a short
 * toast.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils

/**
 * 设置数据 - 请求结果提示
 */
object TechnicianHomeInitData32 : (BaseResult<Any>) -> Unit {

    override fun invoke(it: BaseResult<Any>) {
        ToastUtils.showShortToast(it.msg)
    }
}
