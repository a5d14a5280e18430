/*
 * Chooses how to get a certificate photo for the modify-info screen: value 1 opens the camera, and
 * every other value opens the album.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import com.almedex.uphomemassage.utils.PhotoUtil

/**
 * @description: 1 拍照，其他从相册选择
 */
internal class TechnicianModifyInfoCertificatePhotoSelect(private val activity: TechnicianModifyInfoActivity): (Int) -> Unit {
    override fun invoke(it: Int) {
        if (it == 1) {
            PhotoUtil.startCameraActivity(activity)
        } else {
            PhotoUtil.startAlbum(activity)
        }
    }
}
