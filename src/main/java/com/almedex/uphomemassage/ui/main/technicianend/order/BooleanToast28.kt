/*
 * Callback for a Boolean result that only shows the result's msg as a short toast.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils

internal object BooleanToast28 : (BaseResult<Boolean>) -> Unit {
    override fun invoke(result: BaseResult<Boolean>) {
        ToastUtils.showShortToast(result.msg)
    }
}
