/*
 * Shows the message of a superior-info result as a short toast. It ignores the data and leaves any
 * loading dialog as it is.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel

internal object InitDataMySuperiorInfoToast : (BaseResult<TechnicianMySuperiorInfoModel>) -> Unit { override fun invoke(it: BaseResult<TechnicianMySuperiorInfoModel>) {
    ToastUtils.showShortToast(it.msg)
}}
