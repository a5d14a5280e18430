/*
 * Requests the camera permission and passes the face-recognition step to PermissionUtils as its
 * callback.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import android.Manifest
import com.almedex.library_base.util.PermissionUtils

/**
 * 申请相机权限后进行人脸识别
 */
internal class TechnicianHomeFragment_initData_45_1_1(private val fragment: TechnicianHomeFragment) : () -> Unit {
    override fun invoke() {
        PermissionUtils.permissionRequest(arrayOf(Manifest.permission.CAMERA), TechnicianHomeFragment_initData_45_1_1_1(fragment))
    }
}
