package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils

/**
 * Callback for any BaseResult that shows the result's msg text to the user as a short toast.
 */
internal object UserOrderDetailsActivityInitData35 : (BaseResult<Any>) -> Unit {
    override fun invoke(it: BaseResult<Any>) {
        ToastUtils.showShortToast(it.msg)
    }
}
