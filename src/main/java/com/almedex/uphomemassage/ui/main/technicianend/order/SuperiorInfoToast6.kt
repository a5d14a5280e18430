/*
 * Callback for a TechnicianMySuperiorInfoModel result that only shows the result's msg as a short
 * toast and leaves the model data unread.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel

internal object SuperiorInfoToast6 : (BaseResult<TechnicianMySuperiorInfoModel>) -> Unit {
    override fun invoke(result: BaseResult<TechnicianMySuperiorInfoModel>) {
        ToastUtils.showShortToast(result.msg)
    }
}
