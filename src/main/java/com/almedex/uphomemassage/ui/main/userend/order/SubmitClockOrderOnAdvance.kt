/*
 * Submits the add-clock order with the chosen pay type and closes the appointment dialog, but only
 * once the fragment's price request has succeeded. Otherwise it shows a toast asking the user to
 * retry.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.model.AdvanceOrderModel

internal class SubmitClockOrderOnAdvance(private val fragment:UserOrderPolyListFragment):(AdvanceOrderModel)->Unit{
    override fun invoke(it: AdvanceOrderModel) {
        if (fragment.netWorkAppointmentOrderSuccess) {
            // The !! throws if the model carries no pay type. Until the submit request is sent,
            // the dialog stays open.
            fragment.mViewModel.userSubmitClockOrder(fragment.getSubmitClockOrderParamsData(it.payType!!))
            fragment.appointmentOrderDialog.dismiss()
        } else {
            ToastUtils.showShortToast("获取价格失败,请重试")
        }
    }
}
