/*
 * Result callback for a Boolean request that only shows the result's message as a short toast,
 * whatever the data holds.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils

/**
 * 设置数据 - 请求结果提示
 */
object TechnicianHomeInitData16 : (BaseResult<Boolean>) -> Unit {

    override fun invoke(it: BaseResult<Boolean>) {
        ToastUtils.showShortToast(it.msg)
    }
}
