/*
 * Confirms finishing an order. A user finishes it directly; anyone else must first grant camera
 * permission, after which face recognition starts for the order.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.Manifest

import com.almedex.library_base.util.PermissionUtils

internal class UserFinishOrderConfirmAction(
        private val activity: UserOrderDetailsActivity
) : () -> Unit { override fun invoke() {
    if (activity.isUser) {
        activity.mViewModel.userFinishOrder(activity.orderId)
    } else {
        PermissionUtils.permissionRequest(arrayOf(
                Manifest.permission.CAMERA
        ),FaceRecognitionStartAction(activity))
    }
}}
