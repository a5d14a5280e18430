/*
 * Opens FaceRecognitionActivity for the current order id through its static start, so no context
 * is passed from here.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.ui.main.technicianend.order.FaceRecognitionActivity

internal class FaceRecognitionAction(private val activity: UserOrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        FaceRecognitionActivity.start(activity.orderId)
    }
}
