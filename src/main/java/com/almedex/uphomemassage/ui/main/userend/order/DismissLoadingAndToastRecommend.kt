/*
 * Handles a result that carries a recommend-item list by dismissing the shared loading dialog,
 * then toasting the message. The list is not read, so an empty or null list makes no difference.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.model.UserRecommendItemListModel

internal object DismissLoadingAndToastRecommend : (BaseResult<List<UserRecommendItemListModel>>) -> Unit {
    override fun invoke(it: BaseResult<List<UserRecommendItemListModel>>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(it.msg)
    }
}
