package com.almedex.uphomemassage.ui.main.userend.order

import android.os.Handler
import android.os.Looper
import android.view.View
import com.almedex.library_base.util.StringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityUserOrderDetailsBinding
import com.almedex.uphomemassage.model.UserOrderDetailModel
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.utils.UIUtil

/**
 * Order detail page shared by both sides of an order. isUser picks which side's texts and buttons
 * are shown.
 */
class UserOrderDetailsActivity : BaseActivity<UserHomeViewModel, ActivityUserOrderDetailsBinding>() {
    private var orderDetailModel: UserOrderDetailModel? = null
    /**
     * true selects the customer texts and buttons. false selects the other side's, such as agree
     * or reject refund and the customer-impression prompt.
     */
    private var isUser = true

    //根据订单、投诉和退单状态刷新页面
    fun setOrderSteta() {
        // Order status drives the page first. The complaint and refund overlays below then adjust
        // it, for the user side only. A null model or an unlisted status matches no branch, so
        // this switch changes nothing.
        when (orderDetailModel?.order_status) {
            0 -> {
                //未支付
                binding.tvPayment.visibility = View.VISIBLE
                binding.tvCancelOrder.visibility = View.VISIBLE
                binding.rlTopPaymentTime.visibility = View.VISIBLE
                binding.tvTopPaymentTime.visibility = View.VISIBLE
                // With no remaining_pay_duration the payment panels still show, but no countdown
                // starts and tvTopPaymentTime keeps its previous text.
                if (orderDetailModel?.remaining_pay_duration != null) {
                    val second = orderDetailModel?.remaining_pay_duration!!
                    startCountdown(
                        second, binding.tvTopPaymentTime,
                        orderDetailModel?.order_status!!
                    )
                }
            }

            1 -> {
                setServiceSteta()
            }

            3 -> {
                //退单待处理
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.tvTopTips.visibility = View.VISIBLE
                    if (isUser) {
                        setServiceSteta()
                        binding.tvTopTips.text = "已申请退单，待处理"
                        // This runs 150 ms after the outer block, so it also follows every 100 ms
                        // block posted in this call. The tvApplyRefund text set here wins over
                        // anything setServiceSteta() or those blocks put on the same view.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.tvApplyRefund.text = "取消退单"
                            // "One more order" is offered only for orders that have no
                            // origin_order_id. The same rule is repeated in every branch below.
                            if (orderDetailModel!!.origin_order_id == null) {
                                binding.tvOneMoreOrder.visibility = View.VISIBLE
                            }
                        }, 150L)
                    } else {
                        binding.tvTopTips.text = "客户已申请退单，请及时处理"
                        binding.tvRefundAgree.visibility = View.VISIBLE
                        binding.tvRefundReject.visibility = View.VISIBLE
                        binding.tvShield.visibility = View.VISIBLE
                    }
                    binding.tvRefundSuccessfulBs.text = "待退单"
                    binding.rlTopPaymentTime.visibility = View.VISIBLE
                    binding.llChargeback.visibility = View.VISIBLE
                    binding.tvRefundSuccessfulBs.visibility = View.VISIBLE
                    binding.llReasonRefund.visibility = View.VISIBLE
                    binding.tvTopReasonRefund.text =
                        "退单原因：" + (if (orderDetailModel?.refund_detail?.reason.isNullOrEmpty()) "--" else orderDetailModel?.refund_detail?.reason)
                    binding.inRefundInfoItem.tvTotalRefundTitile.text = "合计退单"
                    binding.inRefundInfoItem.tvRefundAmount.text =
                        if (orderDetailModel?.refund_detail?.refund_price != null) orderDetailModel?.refund_detail?.refund_price.toString() else "--"
                    // The coupon row appears only for a coupon amount above zero. Zero or null
                    // hides it, though its text is still set below.
                    if (orderDetailModel?.refund_detail?.refund_coupon_price != null && orderDetailModel?.refund_detail?.refund_coupon_price!! > 0) {
                        binding.inRefundInfoItem.llRefundCoupon.visibility = View.VISIBLE
                    } else {
                        binding.inRefundInfoItem.llRefundCoupon.visibility = View.GONE
                    }
                    binding.inRefundInfoItem.tvCouponAmount.text =
                        if (orderDetailModel?.refund_detail?.refund_coupon_price != null) orderDetailModel?.refund_detail?.refund_coupon_price.toString() else "¥ 0"
                    binding.inRefundInfoItem.llInRefundInfo.visibility = View.VISIBLE
                    binding.inRefundInfoItem.llRefundMoney.visibility = View.VISIBLE
                    updateTravelText()
                }, 100L)
            }

            2 -> {
                //已退单
                binding.tvTopTips.visibility = View.VISIBLE
                binding.rlTopPaymentTime.visibility = View.VISIBLE
                binding.llChargeback.visibility = View.VISIBLE
                binding.llReasonRefund.visibility = View.VISIBLE
                binding.tvTopReasonRefund.text = "退单原因：" + (if (orderDetailModel?.refund_detail?.reason.isNullOrEmpty()) "--" else orderDetailModel?.refund_detail?.reason)
                if (isUser) {
                    binding.tvTopTips.text = "已退单，期待下次下单"
                    if (orderDetailModel!!.origin_order_id == null) {
                        binding.tvOneMoreOrder.visibility = View.VISIBLE
                    }
                    binding.tvComplaint.visibility = View.VISIBLE
                    // The refund tips row shows only while reject_contact is null.
                    binding.llTopReasonRefundTips.visibility = if (orderDetailModel?.reject_contact == null) View.VISIBLE else View.GONE
                    binding.inRefundInfoItem.tvTotalRefundTitile.text =
                        "合计退单 (" + orderDetailModel?.refund_detail?.refund_goes + ")"
                    // Formatting with "%s" gives the same string as toString() itself.
                    binding.inRefundInfoItem.tvRefundAmount.text = if (orderDetailModel?.refund_detail?.refund_price != null) String.format(
                        "%s",
                        orderDetailModel?.refund_detail?.refund_price.toString()
                    ) else "--"
                    if (orderDetailModel?.refund_detail?.refund_coupon_price != null
                        && orderDetailModel?.refund_detail?.refund_coupon_price!! > 0
                    ) {
                        binding.inRefundInfoItem.llRefundCoupon.visibility = View.VISIBLE
                    } else {
                        binding.inRefundInfoItem.llRefundCoupon.visibility = View.GONE
                    }
                    binding.inRefundInfoItem.tvCouponAmount.text =
                        if (orderDetailModel?.refund_detail?.refund_coupon_price != null) orderDetailModel?.refund_detail?.refund_coupon_price.toString() else "¥ 0"
                    binding.inRefundInfoItem.llInRefundInfo.visibility = View.VISIBLE
                    binding.inRefundInfoItem.llRefundMoney.visibility = View.VISIBLE
                    updateTravelText()
                } else {
                    binding.tvTopTips.text = "您已拒单!"
                    binding.tvShield.visibility = View.VISIBLE
                    binding.llTeReasonRefundSteta.visibility = View.VISIBLE
                    // The provider side shows only the refund price with a "¥" prefix, not the
                    // refund info panel.
                    binding.tvTeReasonRefundNumber.text = if (orderDetailModel?.refund_detail?.refund_price != null) "¥" + orderDetailModel?.refund_detail?.refund_price else "--"
                }
            }

            4 -> {
                //退单成功
                binding.tvTopTips.visibility = View.VISIBLE
                if (isUser) {
                    binding.tvTopTips.text = "申请退单成功，已完成退单"
                    if (orderDetailModel!!.origin_order_id == null) {
                        binding.tvOneMoreOrder.visibility = View.VISIBLE
                    }
                    binding.tvComplaint.visibility = View.VISIBLE
                    updateTravelText()
                } else {
                    binding.tvTopTips.text = "已退单"
                    binding.tvShield.visibility = View.VISIBLE
                }
                binding.tvRefundSuccessfulBs.text = "退单成功"
                binding.rlTopPaymentTime.visibility = View.VISIBLE
                binding.llChargeback.visibility = View.VISIBLE
                binding.tvRefundSuccessfulBs.visibility = View.VISIBLE
                binding.llReasonRefund.visibility = View.VISIBLE
                binding.tvTopReasonRefund.text = "退单原因：" + (if (orderDetailModel?.refund_detail?.reason.isNullOrEmpty()) "--" else orderDetailModel?.refund_detail?.reason)
                binding.inRefundInfoItem.tvTotalRefundTitile.text =
                    "合计退单 (" + orderDetailModel?.refund_detail?.refund_goes + ")"
                binding.inRefundInfoItem.tvRefundAmount.text =
                    if (orderDetailModel?.refund_detail?.refund_price != null) StringUtils.Keep2DecimalPlaces2(
                        orderDetailModel?.refund_detail?.refund_price
                    ) else "--"
                if (orderDetailModel?.refund_detail?.refund_coupon_price != null
                    && orderDetailModel?.refund_detail?.refund_coupon_price!! > 0
                ) {
                    binding.inRefundInfoItem.llRefundCoupon.visibility = View.VISIBLE
                } else {
                    binding.inRefundInfoItem.llRefundCoupon.visibility = View.GONE
                }
                binding.inRefundInfoItem.tvCouponAmount.text =
                    if (orderDetailModel?.refund_detail?.refund_coupon_price != null) "¥ " + StringUtils.Keep2DecimalPlaces2(
                        orderDetailModel?.refund_detail?.refund_coupon_price
                    ) else "¥ 0"
                binding.inRefundInfoItem.llInRefundInfo.visibility = View.VISIBLE
                binding.inRefundInfoItem.llRefundMoney.visibility = View.VISIBLE
            }

            5 -> {
                //服务已完成
                binding.tvTopTips.visibility = View.VISIBLE
                if (isUser) {
                    binding.tvTopTips.text =
                        if (orderDetailModel!!.comment_status == 0) "服务已完成，请评价本次服务" else "评价已完成"
                    if (orderDetailModel!!.origin_order_id == null) {
                        binding.tvOneMoreOrder.visibility = View.VISIBLE
                    }
                    binding.inServiceItem.tvSendGifts.visibility = View.VISIBLE
                    binding.inServiceItem.tvSendGifts.setTextColor(UIUtil.getColor(R.color.selector_text_white))
                    binding.inServiceItem.tvSendGifts.setBackgroundResource(R.drawable.bg_select_black)
                    // comment_status 0 offers a first evaluation. Any other value hides that
                    // button.
                    if (orderDetailModel!!.comment_status == 0) {
                        binding.inServiceItem.tvEvaluate.visibility = View.VISIBLE
                        binding.inServiceItem.tvRevisionEvaluate.visibility = View.GONE
                    } else {
                        binding.inServiceItem.tvEvaluate.visibility = View.GONE
                        // With comment_status 3 neither evaluation button is made visible here.
                        // tvRevisionEvaluate keeps whatever visibility it already had.
                        if (orderDetailModel!!.comment_status != 3) {
                            binding.inServiceItem.tvRevisionEvaluate.visibility = View.VISIBLE
                        }
                    }
                    binding.tvComplaint.visibility = View.VISIBLE
                } else {
                    binding.tvTopTips.text =
                        if (orderDetailModel!!.comment_status == 0) "服务已完成，请评价客户印象..." else "客户印象评价已完成！"
                    binding.tvShield.visibility = View.VISIBLE
                    if (orderDetailModel!!.comment_status == 0) {
                        binding.tvCustomerImpression.visibility = View.VISIBLE
                    }
                }
                // Progress is set to the completed step for both sides.
                setServiceProgress(5)
            }

            -1 -> {
                // 交易结束
                binding.rlTopPaymentTime.visibility = View.VISIBLE
                binding.tvTopPaymentTime.visibility = View.VISIBLE
                binding.tvTopPaymentTime.text = "交易结束"
                // This restyles the "one more order" button as re-order, but it stays subject to
                // the origin_order_id rule.
                binding.tvOneMoreOrder.text = "重新下单"
                binding.tvOneMoreOrder.setTextColor(UIUtil.getColor(R.color.selector_text_white))
                binding.tvOneMoreOrder.setBackgroundResource(R.drawable.bg_select_black)
                if (orderDetailModel!!.origin_order_id == null) {
                    binding.tvOneMoreOrder.visibility = View.VISIBLE
                }
                binding.tvComplaint.visibility = View.VISIBLE
            }
        }
        // The overlays apply only on the user side and only for a non-zero status. A null status
        // skips them.
        if (orderDetailModel?.complaint_status != null && (orderDetailModel?.complaint_status != 0 && isUser)) {
            when (orderDetailModel?.complaint_status) {
                1 -> {
                    //投诉待处理
                    setServiceSteta()
                    // This block is posted after the delayed block for order status 3, with the
                    // same 100 ms delay, so it runs later on the main looper. Its tvTopTips text
                    // and tvComplaint changes therefore override the refund-pending ones.
                    // setServiceSteta() runs immediately, so everything in this block also lands
                    // after it.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.tvComplaint.text =
                            getString(R.string.text_withdraw_complaint_tips)
                        binding.tvTopTips.visibility = View.VISIBLE
                        binding.tvTopTips.text = "已投诉，等待工作人员处理"
                        binding.rlTopPaymentTime.visibility = View.VISIBLE
                        binding.tvTopPaymentTime.visibility = View.GONE
                        binding.llChargeback.visibility = View.VISIBLE
                        binding.tvTopcomplaintCause.visibility = View.VISIBLE
                        binding.tvTopcomplaintCause.text =
                            "投诉理由：" + (if (orderDetailModel?.complaint_detail?.reason.isNullOrEmpty()) "--" else orderDetailModel?.complaint_detail?.reason)
                        hideBottomBt()
                        if (isUser) {
                            binding.tvContactTechnician.visibility = View.VISIBLE
                            // The refund button appears only for order statuses 1, 2, 5 or any
                            // higher value other than 3 and 4. For example, 5 shows it, and 4, 0
                            // or -1 do not. A null order_status throws here.
                            if (orderDetailModel!!.order_status!! >= 1
                                && orderDetailModel!!.order_status != 3
                                && orderDetailModel!!.order_status != 4
                            ) {
                                binding.tvApplyRefund.visibility = View.VISIBLE
                            }
                        }
                        binding.tvComplaint.visibility = View.VISIBLE
                    }, 100L)
                }

                2 -> {
                    //投诉完成
                    setServiceSteta()
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Disabling and greying the button stops a handled complaint from being
                        // withdrawn.
                        binding.tvComplaint.isEnabled = false
                        binding.tvComplaint.setTextColor(
                            UIUtil.getColor(
                                R.color.cl_A9A9A9
                            )
                        )
                        binding.tvComplaint.text = "投诉完成"
                        binding.tvTopcomplaintCause.visibility = View.VISIBLE
                        binding.tvTopTips.visibility = View.VISIBLE
                        binding.tvTopTips.text = "投诉已处理"
                        binding.tvTopcomplaintCause.text =
                            "投诉理由：" + (if (orderDetailModel?.complaint_detail?.reason.isNullOrEmpty()) "--" else orderDetailModel?.complaint_detail?.reason)
                        binding.inRefundInfoItem.tvComplaintDescription.text =
                            if (orderDetailModel?.complaint_detail?.result.isNullOrEmpty()) " " else orderDetailModel?.complaint_detail?.result
                        binding.rlTopPaymentTime.visibility = View.VISIBLE
                        binding.llChargeback.visibility = View.VISIBLE
                        binding.tvTopPaymentTime.visibility = View.GONE
                        hideBottomBt()
                        binding.tvComplaint.visibility = View.VISIBLE
                        if (isUser) {
                            if (orderDetailModel!!.origin_order_id == null) {
                                binding.tvOneMoreOrder.visibility = View.VISIBLE
                            }
                        }
                        // A null type leaves the refund info panel untouched.
                        if (orderDetailModel?.complaint_detail?.type != null) {
                            when (orderDetailModel?.complaint_detail?.type) {
                                // Type 1 shows the refund money and free-ticket rows but not the
                                // given-coupon row.
                                1 -> {
                                    binding.inRefundInfoItem.tvRefundAmount.text =
                                        if (orderDetailModel?.complaint_detail?.refund_price != null) String.format(
                                            "%s",
                                            orderDetailModel?.complaint_detail?.refund_price.toString()
                                        ) else "--"
                                    if (orderDetailModel?.complaint_detail?.refund_coupon_price != null
                                        && orderDetailModel?.complaint_detail?.refund_coupon_price!! > 0
                                    ) {
                                        binding.inRefundInfoItem.llRefundCoupon.visibility =
                                            View.VISIBLE
                                    } else {
                                        binding.inRefundInfoItem.llRefundCoupon.visibility =
                                            View.GONE
                                    }
                                    binding.inRefundInfoItem.tvCouponAmount.text =
                                        if (orderDetailModel?.complaint_detail?.refund_coupon_price != null) "¥ " + orderDetailModel?.complaint_detail?.refund_coupon_price else "¥ 0"
                                    binding.inRefundInfoItem.llInRefundInfo.visibility =
                                        View.VISIBLE
                                    binding.inRefundInfoItem.llRefundMoney.visibility =
                                        View.VISIBLE
                                    binding.inRefundInfoItem.llRefundFreeTicket.visibility =
                                        View.VISIBLE
                                }

                                // Type 2 shows only the coupon description and given-coupon rows,
                                // with no refund money row.
                                2 -> {
                                    binding.inRefundInfoItem.tvRefundCounponDescription.text =
                                        if (!orderDetailModel?.complaint_detail?.give_coupon_describe.isNullOrEmpty()) orderDetailModel?.complaint_detail?.give_coupon_describe else "--"
                                    binding.inRefundInfoItem.llInRefundInfo.visibility =
                                        View.VISIBLE
                                    binding.inRefundInfoItem.tvRefundFreeTicketTitile.visibility =
                                        View.VISIBLE
                                    binding.inRefundInfoItem.llRefundFreeTicket.visibility =
                                        View.VISIBLE
                                    binding.inRefundInfoItem.llGiveCounpon.visibility =
                                        View.VISIBLE
                                }

                                // Type 3 shows both the refund money rows and the given-coupon
                                // rows.
                                3 -> {
                                    binding.inRefundInfoItem.tvRefundAmount.text =
                                        if (orderDetailModel?.complaint_detail?.refund_price != null) String.format(
                                            "%s",
                                            orderDetailModel?.complaint_detail?.refund_price.toString()
                                        ) else "--"
                                    if (orderDetailModel?.complaint_detail?.refund_coupon_price != null
                                        && orderDetailModel?.complaint_detail?.refund_coupon_price!! > 0
                                    ) {
                                        binding.inRefundInfoItem.llRefundCoupon.visibility =
                                            View.VISIBLE
                                    } else {
                                        binding.inRefundInfoItem.llRefundCoupon.visibility =
                                            View.GONE
                                    }
                                    binding.inRefundInfoItem.tvCouponAmount.text =
                                        if (orderDetailModel?.complaint_detail?.refund_coupon_price != null) "¥ " + orderDetailModel?.complaint_detail?.refund_coupon_price else "¥ 0"
                                    binding.inRefundInfoItem.tvRefundCounponDescription.text =
                                        if (!orderDetailModel?.complaint_detail?.give_coupon_describe.isNullOrEmpty()) orderDetailModel?.complaint_detail?.give_coupon_describe else "--"
                                    binding.inRefundInfoItem.llInRefundInfo.visibility =
                                        View.VISIBLE
                                    binding.inRefundInfoItem.llRefundMoney.visibility =
                                        View.VISIBLE
                                    binding.inRefundInfoItem.llRefundFreeTicket.visibility =
                                        View.VISIBLE
                                    binding.inRefundInfoItem.llGiveCounpon.visibility =
                                        View.VISIBLE
                                }

                                else -> {
                                    // Other types show the free-ticket area only when a result
                                    // text exists. Any exception is printed and the rest of the
                                    // page still updates.
                                    try {
                                        if (!orderDetailModel?.complaint_detail?.result.isNullOrEmpty()) {
                                            binding.inRefundInfoItem.llInRefundInfo.visibility =
                                                View.VISIBLE
                                            binding.inRefundInfoItem.tvRefundFreeTicketTitile.visibility =
                                                View.VISIBLE
                                            binding.inRefundInfoItem.llRefundFreeTicket.visibility =
                                                View.VISIBLE
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }, 100L)
                }
            }
        }
        if (orderDetailModel?.refund_status != null && (orderDetailModel?.refund_status != 0 && isUser)) {
            // This is posted after the complaint block, with the same 100 ms delay, so it runs
            // last. With refund_status 4 its tvTopTips text replaces any complaint or
            // refund-pending tip set earlier.
            Handler(Looper.getMainLooper()).postDelayed({
                // refund_status 4 is the rejected refund. Only then is the platform button made
                // visible, but its text is set for every non-zero status.
                if (orderDetailModel?.refund_status!! == 4) {
                    binding.tvTopTips.visibility = View.VISIBLE
                    binding.tvTopTips.text = "退单申请已拒绝，请等待技师上门服务"
                    binding.tvRefundPlatform.visibility = View.VISIBLE
                }
                // A null intervention_status throws here. true offers cancelling the platform
                // request.
                if (orderDetailModel?.intervention_status!!) {
                    binding.tvRefundPlatform.text =
                        getString(R.string.text_cancel_apply_platform)
                } else {
                    binding.tvRefundPlatform.text = getString(R.string.text_apply_platform)
                }
            }, 100L)
        }
        // This runs synchronously and none of the delayed blocks touch tvWaiver. It appears only
        // on the non-user side when give_up is exactly 1, and is hidden in every other case,
        // including a null refund_detail.
        if (orderDetailModel?.refund_detail?.give_up != null && (orderDetailModel?.refund_detail?.give_up == 1 && !isUser)) {
            binding.tvWaiver.visibility = View.VISIBLE
        } else {
            binding.tvWaiver.visibility = View.GONE
        }
    }
}
