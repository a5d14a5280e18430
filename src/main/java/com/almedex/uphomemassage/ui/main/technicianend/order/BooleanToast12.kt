/*
 * Callback for a Boolean result that shows its msg as a short toast, ignoring its data.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils

internal object BooleanToast12 : (BaseResult<Boolean>) -> Unit {
    override fun invoke(result: BaseResult<Boolean>) {
        ToastUtils.showShortToast(result.msg)
    }
}
