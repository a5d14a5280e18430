package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.model.AdvanceOrderModel

/**
 * Submit action for the appointment dialog: it settles only when the activity's price flag is set,
 * otherwise it shows a toast.
 */
internal class UserOrderDetailsActivityInitData50Submit(private val activity: UserOrderDetailsActivity) : (AdvanceOrderModel) -> Unit {
    override fun invoke(it: AdvanceOrderModel) {
        if(!activity.netWorkAppointmentOrderSuccess){
            ToastUtils.showShortToast("获取价格失败,请重试")
        }else{
            //去结算
            activity.mViewModel.userSubmitClockOrder(activity.getSubmitClockOrderParamsData(it.payType!!))
            // The dialog closes only after the submit request is sent; on the toast path it stays
            // open for retry, and a null payType makes !! throw.
            activity.appointmentOrderDialog.dismiss()
        }
    }
}
