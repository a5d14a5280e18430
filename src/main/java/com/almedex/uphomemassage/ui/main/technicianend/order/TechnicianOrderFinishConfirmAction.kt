/*
 * Shows the finish-order confirmation dialog for the result's data, and the dialog's callback
 * requests camera permission before starting FaceRecognitionActivity for the clicked order with
 * the value 1.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import android.Manifest
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.PermissionUtils
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.model.UserFinishOrderModel

internal class TechnicianOrderFinishConfirmAction(
    private val fragment: TechnicianOrderPolyListFragment,
    private val result: BaseResult<UserFinishOrderModel>
) : () -> Unit {
    override fun invoke() {
        // result.data must be non-null, because the !! throws NullPointerException otherwise.
        DialogManage.finishOrderConfimeDialog(fragment.mContext, result.data!!) {
            // The face recognition screen opens only after the permission callback runs.
            PermissionUtils.permissionRequest(arrayOf(Manifest.permission.CAMERA)) {
                FaceRecognitionActivity.start(fragment.clickItemData.order_id.toString(), 1)
            }
        }
    }
}
