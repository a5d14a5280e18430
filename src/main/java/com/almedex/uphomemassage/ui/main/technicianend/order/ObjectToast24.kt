/*
 * Callback for a BaseResult of any data type that only shows its msg as a short toast.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils

internal object ObjectToast24 : (BaseResult<Any?>) -> Unit {
    override fun invoke(result: BaseResult<Any?>) {
        ToastUtils.showShortToast(result.msg)
    }
}
