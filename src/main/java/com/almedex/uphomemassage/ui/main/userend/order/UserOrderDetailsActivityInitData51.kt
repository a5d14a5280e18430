package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.model.UserRecommendItemListModel

/**
 * Callback for a UserRecommendItemListModel list result that dismisses the LoadingDialog instance,
 * then shows the result's msg text as a short toast.
 */
internal object UserOrderDetailsActivityInitData51 : (BaseResult<List<UserRecommendItemListModel>>) -> Unit {
    override fun invoke(it: BaseResult<List<UserRecommendItemListModel>>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(it.msg)
    }
}
