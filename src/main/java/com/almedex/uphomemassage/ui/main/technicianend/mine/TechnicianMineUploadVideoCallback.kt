/*
 * Turns a video upload's BaseResult<String> into an UploadListener call, success only when data is
 * non-null, then posts the result to viewModel.uploadImg after the listener has run.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.library_base.base.BaseResult

internal class TechnicianMineUploadVideoCallback(
    private val listener: TechnicianMineViewModel.UploadListener,
    private val viewModel: TechnicianMineViewModel
) : (BaseResult<String>) -> Unit {

    override fun invoke(result: BaseResult<String>) {
        if (result.success && result.data != null) {
            listener.onSuccess(result.data!!)
        } else {
            listener.onFail(result.msg)
        }
        viewModel.uploadImg.value = result
    }

}
