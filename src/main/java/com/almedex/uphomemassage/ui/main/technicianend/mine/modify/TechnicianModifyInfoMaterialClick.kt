/*
 * Click handler that opens the photo and video introduction screen with a mutable copy of the
 * cached material, if technician info exists.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import android.view.View
import com.almedex.Constant

/**
 * @description: 照片视频
 */
internal object TechnicianModifyInfoMaterialClick : (View) -> Unit {
    override fun invoke(it: View) {
        Constant.technicianInfo?.let {
            // When material is null, the safe call passes null instead of a list.
            TechnicianPhotoVideoIntroductionActivity.start(it.material?.toMutableList())
        }
    }

}
