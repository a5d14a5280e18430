/*
 * Starts face recognition for the selected order without the flag 1 that the end-service path
 * passes. If clickItemData or its order_id is null, this step is skipped.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.uphomemassage.ui.main.technicianend.order.FaceRecognitionActivity

/**
 * 人脸识别
 */
internal class TechnicianHomeStartServiceFaceRecognition(private val fragment: TechnicianHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.clickItemData?.order_id?.let { FaceRecognitionActivity.start(it.toString()) }
    }
}
