package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils

/**
 * Callback for a Boolean BaseResult that shows the result's msg text as a short toast, ignoring
 * the flag.
 */
internal object UserOrderDetailsActivityInitData41 : (BaseResult<Boolean>) -> Unit {
    override fun invoke(it: BaseResult<Boolean>) {
        ToastUtils.showShortToast(it.msg)
    }
}
