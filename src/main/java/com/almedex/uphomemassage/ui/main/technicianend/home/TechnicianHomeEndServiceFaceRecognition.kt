/*
 * Starts face recognition for the selected order, passing its order id as text and the flag 1.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.uphomemassage.ui.main.technicianend.order.FaceRecognitionActivity

/**
 * 人脸识别
 */
internal class TechnicianHomeEndServiceFaceRecognition(private val fragment: TechnicianHomeFragment) : () -> Unit {
    override fun invoke() {
        // clickItemData must already be set, because the !! throws if it is null.
        FaceRecognitionActivity.start(fragment.clickItemData!!.order_id.toString(), 1)
    }
}
