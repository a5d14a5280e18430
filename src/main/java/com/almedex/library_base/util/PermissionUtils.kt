/*
 * Runs runtime permission requests through PermissionX on the main thread against the current top
 * activity, and calls the caller's callback only when every requested permission is granted. On
 * denial, the two-argument form posts event 199 for each denied location permission and shows a
 * toast naming denied camera, storage/media or microphone permissions. The three-argument form
 * calls the cancel callback, then posts the same event, but shows no toast.
 */
package com.almedex.library_base.util

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.almedex.library_base.AppManager
import com.almedex.library_base.event.EventBusUtils
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PermissionUtils {
    // 权限请求回调
    private var listener: (() -> Unit)? = null


    /**
     * 申请权限
     * @param permissions 权限数组
     * @param listener 回调
     */
    fun permissionRequest(permissions: Array<String>, listener: () -> Unit) {
        // The request is launched on Dispatchers.Main and uses AppManager.topActivity, which must
        // be a FragmentActivity or the cast throws.
        GlobalScope.launch(Dispatchers.Main) {
            PermissionX.init(AppManager.topActivity as FragmentActivity).permissions(*permissions).onExplainRequestReason { scope, deniedList ->

            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    listener()
                } else {
                    // 定位认证
                    deniedList.forEach {
                        if (it.contains("LOCATION")) {
                            EventBusUtils.post(199)
                        }
                    }
                    // 选择名称
                    val permissionList = ArrayList<String>()
                    // 提取名称
                    deniedList.forEach {
                        if (it.contains("CAMERA")) {
                            permissionList.add("拍摄")
                        } else if (it.contains("READ_EXTERNAL_STORAGE") || it.contains("READ_MEDIA_VIDEO") || it.contains("READ_MEDIA_IMAGES") || it.contains("READ_MEDIA_AUDIO")) {
                            permissionList.add("储存/读取")
                        } else if (it.contains("RECORD_AUDIO")) {
                            permissionList.add("麦克风")
                        }
                    }
                    if (permissionList.size > 0) {
                        // The list prints through ArrayList.toString. For example, denied CAMERA
                        // and RECORD_AUDIO show 您拒绝了如下权限：[拍摄, 麦克风]. Permissions matching no branch
                        // add nothing, so no toast appears if only those were denied.
                        Toast.makeText(AppManager.topActivity, "您拒绝了如下权限：${permissionList}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * 申请权限
     * @param permissions 权限数组
     * @param listener 回调
     * @param cancellistener 取消授权回调
     */
    fun permissionRequest(permissions: Array<String>, listener: () -> Unit, cancellistener: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            PermissionX.init(AppManager.topActivity as FragmentActivity).permissions(*permissions).onExplainRequestReason { scope, deniedList ->

            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    listener()
                } else {
                    cancellistener()
                    // 定位认证
                    deniedList.forEach {
                        if (it.contains("LOCATION")) {
                            EventBusUtils.post(199)
                        }
                    }
                }
            }
        }
    }
}
