/*
 * Starts face recognition for the selected order with the flag 1. This is the same call the
 * permission chain ends in, but no camera permission is requested first.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.uphomemassage.ui.main.technicianend.order.FaceRecognitionActivity

/**
 *  人脸识别
 */
internal class TechnicianHomeFragment_initData_45_2(private val fragment: TechnicianHomeFragment) : () -> Unit {
    override fun invoke() {
        FaceRecognitionActivity.start(fragment.clickItemData!!.order_id.toString(), 1)
    }
}
