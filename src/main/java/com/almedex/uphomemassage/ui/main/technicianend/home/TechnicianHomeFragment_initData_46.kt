/*
 * Shows the finish-order result's message as a short toast. The UserFinishOrderModel data is not
 * read here.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.model.UserFinishOrderModel

/**
 * 结束订单
 */
internal object TechnicianHomeFragment_initData_46 : (BaseResult<UserFinishOrderModel>) -> Unit {
    override fun invoke(it: BaseResult<UserFinishOrderModel>) {
        ToastUtils.showShortToast(it.msg)
    }
}
