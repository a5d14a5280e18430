/*
 * Callback for a Boolean request result that shows only the result's message as a short toast,
 * ignoring the data.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils

/**
 * 设置数据 - 请求结果提示
 */
object TechnicianHomeInitData28 : (BaseResult<Boolean>) -> Unit {

    override fun invoke(it: BaseResult<Boolean>) {
        ToastUtils.showShortToast(it.msg)
    }
}
