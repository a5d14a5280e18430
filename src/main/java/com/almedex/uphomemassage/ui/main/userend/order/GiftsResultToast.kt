/*
 * Handles a gifts result by first dismissing the shared loading dialog and then toasting the
 * result's message.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.model.GiftsTechnicianModel

internal object GiftsResultToast : (BaseResult<GiftsTechnicianModel>) -> Unit { override fun invoke(it: BaseResult<GiftsTechnicianModel>) {
    // The dialog is dismissed whatever the result contains.
    LoadingDialog.getInstance().dismiss()
    ToastUtils.showShortToast(it.msg)
}}
