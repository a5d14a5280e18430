/*
 * Starts face recognition for the clicked order, using the start call with only the order id.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

/**
 * 进入人脸识别
 */
 class TechnicianOrderStartFaceDefault(private val fragment: TechnicianOrderPolyListFragment) : () -> Unit {
    override fun invoke() {
        FaceRecognitionActivity.start(fragment.clickItemData!!.order_id.toString())
    }
}
