/*
 * Function object that shows the msg of any BaseResult it receives as a short toast.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils

/**
 * 显示结果消息Toast
 */
object ShowResultToast : (BaseResult<Any>) -> Unit {
    override fun invoke(it: BaseResult<Any>) {
        ToastUtils.showShortToast(it.msg)
    }
}
