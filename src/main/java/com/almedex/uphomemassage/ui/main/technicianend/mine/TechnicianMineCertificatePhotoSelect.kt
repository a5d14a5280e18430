/*
 * Handles a photo-source choice for a certificate: choice 1 opens the camera, and any other value
 * opens the album.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.uphomemassage.utils.PhotoUtil

internal class TechnicianMineCertificatePhotoSelect(private val owner: TechnicianMineFragment) : Function1<Int, kotlin.Unit> {
  override fun invoke(choice: Int) {
    if (choice == 1) {//拍照
      // requireActivity throws if the fragment is detached.
      PhotoUtil.startCameraActivity(owner.requireActivity())
    } else {//从相册选取
      PhotoUtil.startAlbum(owner.requireActivity())
    }
  }
}
