/*
 * Closes the shared loading dialog for a clock-order request, then shows the order-pay result's
 * msg text to the user as a short toast.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.buy

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.model.OrderPayModel

internal object UserAppointmentClockOrderErrorToast : (BaseResult<OrderPayModel>) -> Unit {
    override fun invoke(it: BaseResult<OrderPayModel>) {
        LoadingDialog.getInstance().dismiss()
        ToastUtils.showShortToast(it.msg)
    }
}
