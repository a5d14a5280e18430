/*
 * Records one video's upload outcome in a batch, storing the remote path or the failed local path
 * under that file's key, then passes the full list and both maps to checkMultiCallback.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import java.util.HashMap

class TechnicianMineUploadVideoListener(
    private val successUrlMap: HashMap<String, String>,
    private val file: String,
    private val viewModel: TechnicianMineViewModel,
    private val files: List<String>,
    private val failPathMap: HashMap<String, String>,
    private val listener: TechnicianMineViewModel.IMultiUploadStatusListener

) : TechnicianMineViewModel.UploadListener {
    override fun onSuccess(remotePath: String) {
        super.onSuccess(remotePath)
        // The maps are keyed by local path, so repeated paths in files share one entry.
        successUrlMap[file] = remotePath
        viewModel.checkMultiCallback(files, successUrlMap, failPathMap, listener)
    }

    override fun onFail(msg: String?) {
        super.onFail(msg)
        failPathMap[file] = file
        viewModel.checkMultiCallback(files, successUrlMap, failPathMap, listener)
    }
}
