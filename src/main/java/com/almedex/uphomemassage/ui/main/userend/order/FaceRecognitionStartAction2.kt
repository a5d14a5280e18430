/*
 * Does the same as FaceRecognitionStartAction: it starts face recognition for the activity's
 * orderId with 1 as the second argument.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.ui.main.technicianend.order.FaceRecognitionActivity

internal class FaceRecognitionStartAction2(
        private val activity: UserOrderDetailsActivity
) : () -> Unit { override fun invoke() {
    FaceRecognitionActivity.start(activity.orderId, 1)
}}
