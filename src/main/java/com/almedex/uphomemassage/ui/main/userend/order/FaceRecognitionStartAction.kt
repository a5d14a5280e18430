/*
 * Starts FaceRecognitionActivity for the activity's current orderId, passing 1 as the second
 * argument.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.ui.main.technicianend.order.FaceRecognitionActivity

internal class FaceRecognitionStartAction(
        private val activity: UserOrderDetailsActivity
) : () -> Unit { override fun invoke() {
    FaceRecognitionActivity.start(activity.orderId, 1)
}}
