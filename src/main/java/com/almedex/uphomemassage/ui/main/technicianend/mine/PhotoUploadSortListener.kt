/*
 * Callback for a finished upload. On success it sends the remote path and the fragment's current
 * sort as a one-item list through uploadPhoto's video argument. On failure it dismisses the shared
 * loading dialog and shows the message as a short toast.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.model.TechnicianUploadMediaInfoModel

class PhotoUploadSortListener(private val fragment: TechnicianMineFragment) :
    TechnicianMineViewModel.UploadListener {
    override fun onSuccess(remotePath: String) {
        val info = ArrayList<TechnicianUploadMediaInfoModel>()
        info.add(
            TechnicianUploadMediaInfoModel(
                remotePath, fragment.sort
            )
        )
        fragment.mViewModel.uploadPhoto(video = info)
    }

    override fun onFail(msg: String?) {
        LoadingDialog.getInstance().dismiss()
        fragment.showShortToast(msg)
    }

}
