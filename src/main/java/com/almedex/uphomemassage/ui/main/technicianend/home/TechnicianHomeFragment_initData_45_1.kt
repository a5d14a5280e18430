/*
 * When run, opens the finish-order confirmation dialog with the fetched finish-order data. It
 * gives that dialog the next step of the chain, which asks for the camera permission before face
 * recognition.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.model.UserFinishOrderModel

/**
 *  结束订单确认弹窗
 */
internal class TechnicianHomeFragment_initData_45_1(private val fragment: TechnicianHomeFragment, private val result: BaseResult<UserFinishOrderModel>) : () -> Unit {
    override fun invoke() {
        // result.data must be non-null here, because the !! throws otherwise.
        DialogManage.finishOrderConfimeDialog(fragment.mContext, result.data!!, TechnicianHomeFragment_initData_45_1_1(fragment))
    }
}
