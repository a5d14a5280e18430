/*
 * Callback for a BaseResult of any data type that shows only its msg as a short toast.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils

internal object ObjectToast8 : (BaseResult<Any?>) -> Unit {
    override fun invoke(result: BaseResult<Any?>) {
        ToastUtils.showShortToast(result.msg)
    }
}
