/*
 * Handles a result that carries gifts-technician data by closing the shared loading dialog and
 * showing its message. The data field is ignored, so the same steps run whatever it holds.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.model.GiftsTechnicianModel

internal object DismissLoadingAndToastGifts : (BaseResult<GiftsTechnicianModel>) -> Unit {
    override fun invoke(it: BaseResult<GiftsTechnicianModel>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(it.msg)
    }
}
