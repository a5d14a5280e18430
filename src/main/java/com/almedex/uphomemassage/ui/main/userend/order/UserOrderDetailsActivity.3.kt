package com.almedex.uphomemassage.ui.main.userend.order

import android.text.Html
import android.view.View
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityUserOrderDetailsBinding
import com.almedex.uphomemassage.model.UserOrderDetailModel
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel

class UserOrderDetailsActivity : BaseActivity<UserHomeViewModel, ActivityUserOrderDetailsBinding>() {

    /**
     * 订单模型
     */
    private var orderDetailModel: UserOrderDetailModel? = null

    /**
     * 根据技师服务状态弹出车费扣除提示
     */
    fun popFareDeductionTechnicianStatus() {
        // orderDetailModel must be set before this is called, or the !! throws. Statuses 0 and 1
        // share the not-set text, and unknown statuses show "--".
        DialogManage.singleBtCommonDialog(mContext, getString(R.string.str_deduction_tips), when (orderDetailModel!!.service_status) {
            0, 1 -> getString(R.string.str_deduction_not_set_tips)
            2 -> getString(R.string.str_deduction_set_tips)
            3 -> getString(R.string.str_deduction_arrived_tips)
            else -> "--"
        }
                , onConfirm = { })
    }

    /**
     * 更新文本
     */
    fun updateTravelText() {
        // Both null and empty descriptions hide the travel fare row.
        if (orderDetailModel!!.refund_detail.compensate_des.isNullOrEmpty()) {
            binding.inRefundInfoItem.llRefundTravelFare.visibility = View.GONE
        } else {
            binding.inRefundInfoItem.llRefundTravelFare.visibility = View.VISIBLE
            // compensate_des is rendered as HTML; flag 0 is FROM_HTML_MODE_LEGACY, and this
            // overload needs API 24.
            binding.inRefundInfoItem.tvTravelFareDeduction.text = Html.fromHtml(orderDetailModel!!.refund_detail.compensate_des ?: "--", 0)
        }
    }

}
