/*
 * Handles an order-detail result by dismissing the shared loading dialog and toasting the result's
 * message. The detail data is never read here, so only msg matters.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.model.UserOrderDetailModel

internal object DismissLoadingAndToastDetail : (BaseResult<UserOrderDetailModel>) -> Unit {
    override fun invoke(it: BaseResult<UserOrderDetailModel>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(it.msg)
    }
}
