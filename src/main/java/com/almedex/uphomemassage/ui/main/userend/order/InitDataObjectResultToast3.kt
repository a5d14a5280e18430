/*
 * Toasts the message of an untyped result, the same as the other InitDataObjectResultToast
 * handlers.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils

internal object InitDataObjectResultToast3 : (BaseResult<Any>) -> Unit { override fun invoke(it: BaseResult<Any>) {
    ToastUtils.showShortToast(it.msg)
}}
