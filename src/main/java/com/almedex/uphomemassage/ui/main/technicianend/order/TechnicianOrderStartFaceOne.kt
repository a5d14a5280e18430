/*
 * Starts face recognition for the clicked order, passing 1 as the extra argument.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

/**
 * 进入人脸识别，类型传1
 */
class TechnicianOrderStartFaceOne(private val fragment: TechnicianOrderPolyListFragment) : () -> Unit {
    override fun invoke() {
        FaceRecognitionActivity.start(fragment.clickItemData!!.order_id.toString(), 1)
    }
}
