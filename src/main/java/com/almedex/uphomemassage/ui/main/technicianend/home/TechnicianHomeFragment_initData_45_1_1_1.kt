/*
 * Last step of the finish-order chain: it starts face recognition for the selected order id with
 * the flag 1.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.uphomemassage.ui.main.technicianend.order.FaceRecognitionActivity

/**
 * 人脸识别结束订单
 */
internal class TechnicianHomeFragment_initData_45_1_1_1(private val fragment: TechnicianHomeFragment) : () -> Unit {
    override fun invoke() {
        // The selected order must still be set when the permission callback runs, because the !!
        // throws if clickItemData is null.
        FaceRecognitionActivity.start(fragment.clickItemData!!.order_id.toString(), 1)
    }
}
