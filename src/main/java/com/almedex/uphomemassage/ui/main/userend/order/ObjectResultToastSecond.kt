/*
 * Shows the message of any result as a short toast and does nothing else.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils

internal object ObjectResultToastSecond : (BaseResult<Any>) -> Unit {
    override fun invoke(it: BaseResult<Any>) {
        ToastUtils.showShortToast(it.msg)
    }
}
