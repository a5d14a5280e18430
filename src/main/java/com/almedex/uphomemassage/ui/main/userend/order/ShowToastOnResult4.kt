/*
 * Shows the result's message as a short toast and nothing else. Any loading dialog is left as it
 * is.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils

internal object ShowToastOnResult4:(BaseResult<Any>)->Unit {
    override fun invoke(it: BaseResult<Any>) {
        ToastUtils.showShortToast(it.msg)
    }

}
