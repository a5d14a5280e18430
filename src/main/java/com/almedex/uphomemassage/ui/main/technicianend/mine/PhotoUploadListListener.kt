/*
 * Callback that runs once a file upload succeeds. It wraps the returned remote path and the
 * fragment's current sort in a one-item list, then passes that list to the view model's
 * uploadPhoto.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.uphomemassage.model.TechnicianUploadMediaInfoModel

class PhotoUploadListListener(private val fragment: TechnicianMineFragment) :
    TechnicianMineViewModel.UploadListener {
    override fun onSuccess(remotePath: String) {
        val info = ArrayList<TechnicianUploadMediaInfoModel>()
        info.add(
            TechnicianUploadMediaInfoModel(
                remotePath, fragment.sort
            )
        )
       fragment.mViewModel.uploadPhoto(info)
    }

}
