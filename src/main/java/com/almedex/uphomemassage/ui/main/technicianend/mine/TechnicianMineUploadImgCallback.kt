/*
 * Turns an upload's BaseResult<String> into UploadListener calls, then publishes the same result
 * to viewModel.uploadImg.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.library_base.base.BaseResult

internal class TechnicianMineUploadImgCallback(
    private val listener: TechnicianMineViewModel.UploadListener,
    private val viewModel: TechnicianMineViewModel
) : (BaseResult<String>) -> Unit {

    override fun invoke(result: BaseResult<String>) {
        // A success flag with null data still counts as a failure.
        if (result.success && result.data != null) {
            listener.onSuccess(result.data!!)
        } else {
            listener.onFail(result.msg)
        }
        viewModel.uploadImg.value = result
    }

}
