/*
 * Shows the message of a technician-location result as a short toast. It does not read the data or
 * dismiss any loading dialog.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.model.OrderDetailTechnicianLocationModel

internal object InitDataLocationToast : (BaseResult<OrderDetailTechnicianLocationModel>) -> Unit { override fun invoke(it: BaseResult<OrderDetailTechnicianLocationModel>) {
    ToastUtils.showShortToast(it.msg)
}}
