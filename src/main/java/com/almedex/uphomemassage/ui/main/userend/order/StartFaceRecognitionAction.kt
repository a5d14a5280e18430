/*
 * Callback that opens face recognition for this order's id, passing 1 as the second argument.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.ui.main.technicianend.order.FaceRecognitionActivity

//开始人脸识别
class StartFaceRecognitionAction(private val activity: UserOrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        FaceRecognitionActivity.start(activity.orderId, 1)
    }
}
