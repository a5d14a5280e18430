/*
 * Callback that runs on upload success. It pairs the remote path with the fragment's current sort
 * in a single model, then passes it to uploadPhoto as the body argument rather than as a list.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.uphomemassage.model.TechnicianUploadMediaInfoModel

class PhotoUploadModelListener(private val fragment: TechnicianMineFragment) :
    TechnicianMineViewModel.UploadListener {
    override fun onSuccess(remotePath: String) {
        val model = TechnicianUploadMediaInfoModel(
            remotePath, fragment.sort
        )
        fragment.mViewModel.uploadPhoto(body = model)
    }
}
