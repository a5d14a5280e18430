package com.almedex.uphomemassage.ui.main.userend.order

import android.Manifest
import com.almedex.Constant
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.PermissionUtils
import com.almedex.library_base.util.ShearPlateUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityUserOrderDetailsBinding
import com.almedex.uphomemassage.model.UserOrderDetailModel
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel

    /**
     * Order details screen. orderId and orderDetailModel describe the order currently shown, and
     * the handlers below act on them through UserHomeViewModel. Switching to another order
     * reassigns orderId and then calls reload().
     */
    class UserOrderDetailsActivity : BaseActivity<UserHomeViewModel, ActivityUserOrderDetailsBinding>() {
        /**
         * Stays null until details are loaded. Most handlers dereference it with !!, so a tap
         * before loading throws NullPointerException. Only the handlers wrapped in try/catch
         * absorb that.
         */
        var orderDetailModel: UserOrderDetailModel? = null

        private var mSubOrderNumListAdapter: OrderDetailsSubOrderNumAdapter? = null

        /**
         * Must be assigned before any handler runs, or reading it throws
         * UninitializedPropertyAccessException. The master-number and sub-order handlers reassign
         * it.
         */
        lateinit var orderId: String

        companion object {
            /**
             * Reading this before it is assigned throws UninitializedPropertyAccessException.
             */
            lateinit var instance: UserOrderDetailsActivity
        }


        override fun initListener() {
            /*技师信息-规格描述*/
            binding.inInfoItem.gifServiceSpecification.clickDelay {
                DialogManage.teServiceSpecificationDialog(mContext, Constant.serviceSpResult.toString()) {}
            }

            /*费用明细-傲娇费用弹窗*/
            binding.inPriceItem.tvRoyaltyTips.clickDelay {
                DialogManage.singleBtCommonDialog(mContext, getString(R.string.str_royalty_tips), getString(R.string.str_royalty_content_tips), confirm = {})
            }

            /*加钟记录-傲娇费用弹窗*/
            binding.inAddBellOrderNumItem.tvRoyaltyTips.clickDelay {
                DialogManage.singleBtCommonDialog(mContext, getString(R.string.str_royalty_tips), getString(R.string.str_royalty_content_tips), confirm = {})
            }

            /*费用明细-金额退回进度*/
            binding.inPriceItem.tvPriceRefundProcess.clickDelay {
                DialogManage.singleBtCommonDialog(mContext, getString(R.string.text_refund_process_order),
                    getString(R.string.text_refund_content_order), confirm = {})
            }

            /*退款详情-车费抵扣提示*/
            binding.inRefundInfoItem.tvTravelFareDeduction.clickDelay {
                popFareDeductionTechnicianStatus()
            }

            /*返回*/
            binding.ivHtmlBack.clickDelay {
                finish()
            }

            /*订单编号-复制*/
            binding.inOrderNumItem.tvNumberCopy.clickDelay {
                // Any exception is only printed. The tap then has no visible effect.
                try {
                    // Copies only real numbers. Empty text and the "--" placeholder are skipped,
                    // with no toast.
                    if (binding.inOrderNumItem.tvNumberOrderNum.text.toString().isNotEmpty()
                        && !binding.inOrderNumItem.tvNumberOrderNum.text.equals("--")
                    ) {
                        ShearPlateUtils.copy(binding.inOrderNumItem.tvNumberOrderNum.text.toString())
                        ToastUtils.showShortToast(getString(R.string.text_order_number_successfully))
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            /*加钟编号-复制*/
            binding.inAddBellOrderNumItem.tvNumberCopy.clickDelay {
                try {
                    // Same rule as the order number: empty text or "--" is not copied.
                    if (binding.inAddBellOrderNumItem.tvNumberOrderNum.text.toString().isNotEmpty()
                        && !binding.inAddBellOrderNumItem.tvNumberOrderNum.text.equals("--")
                    ) {
                        ShearPlateUtils.copy(binding.inAddBellOrderNumItem.tvNumberOrderNum.text.toString())
                        ToastUtils.showShortToast(getString(R.string.text_order_number_successfully))
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            /*订单编号-主订单编号-复制*/
            binding.inOrderNumItem.tvAddNellNumberCopy.clickDelay {
                try {
                    // Same rule: empty text or "--" is not copied.
                    if (binding.inOrderNumItem.tvAddNellNumberOrderNum.text.toString().isNotEmpty() && !binding.inOrderNumItem.tvAddNellNumberOrderNum.text.equals("--")) {
                        ShearPlateUtils.copy(binding.inOrderNumItem.tvAddNellNumberOrderNum.text.toString())
                        ToastUtils.showShortToast(getString(R.string.text_order_number_successfully))
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            /*刷新*/
            binding.swRefresh.setOnRefreshListener {
                // Pull-to-refresh reloads details for whatever orderId currently holds.
                getOrderDetails()
            }

            /*支付*/
            binding.tvPayment.clickDelay {
               DialogManage.paymentMethodDialog(mContext){
                    UserOrderDialog.authPayment(
                        this,
                        orderDetailModel?.payment_amount.toString(),
                        it,
                        onSuccess = { payInfo ->
                            when (payInfo) {
                                "余额" -> {
                                    mViewModel.balancePayment(orderId)
                                }
                                "微信" -> {
                                    mViewModel.weChatPayment(orderId)
                                }
                                "支付宝" -> {
                                    mViewModel.aliPayment(orderId)
                                }
                            }
                        }
                    )
                }
            }

            /*取消-未支付*/
            binding.tvCancelOrder.clickDelay {
                DialogManage.universalDialog(mContext,
                    getString(R.string.text_reminde), getString(R.string.text_cancel_order_able),
                    getString(R.string.text_cancellation), getString(R.string.text_immediate_payment),
                    {}, {
                        // Only the right-hand button leads to payment, passing "无" as the method.
                        // The left callback is empty.
                        UserOrderDialog.authPayment(
                            this,
                            orderDetailModel?.payment_amount.toString(),
                            "无"
                        ) { payInfo ->
                            when (payInfo) {
                                "余额" -> {
                                    mViewModel.balancePayment(orderId)
                                }
                                "微信" -> {
                                    mViewModel.weChatPayment(orderId)
                                }
                                "支付宝" -> {
                                    mViewModel.aliPayment(orderId)
                                }
                            }
                        }
                })
            }

            /*技师已接单-催单*/
            binding.inTechnicianReceivedItem.tvInReminderOrder.clickDelay {
                DialogManage.universalDialog(mContext, getString(R.string.text_order_reminder_tips),
                    getString(R.string.text_order_reminder)) {
                       // Both reminder buttons send the same expedite request for the current
                       // orderId.
                       mViewModel.orderExpedite(orderNoId = orderId)
                    }
            }

            /*前往服务-技师已出发*/
            binding.inTechnicianSetOutItem.tvInReminderOrder.clickDelay {
                DialogManage.universalDialog(mContext, getString(R.string.text_order_reminder_tips),
                    getString(R.string.text_order_reminder)) { mViewModel.orderExpedite(orderNoId = orderId) }
            }

            /*申请退款/退款撤销(是否原因退款-不同意)*/
            binding.tvTopReasonRefundTipsNo.clickDelay {
                // Declines the reason-based refund request.
                teWhetherUser(false)
            }

            /*申请退款/退款撤销(是否原因退款-同意)*/
            binding.tvTopReasonRefundTipsYes.clickDelay {
                // Accepts the reason-based refund request.
                teWhetherUser(true)
            }

            /*申请退款/退款撤销(普通)*/
            binding.tvApplyRefund.clickDelay {
                // The button label decides the action. A label containing "申请" opens the refund
                // form, and any other label asks to close the existing refund. Changing the string
                // resource therefore changes the behaviour.
                if (binding.tvApplyRefund.text.contains("申请")) {
                    ApplyRefundActivity.start(orderId, orderDetailModel?.quantity, orderDetailModel!!.item_detail,
                        orderDetailModel!!.order_status)
                } else {
                    DialogManage.universalDialog(this,
                        getString(R.string.text_reminde), getString(R.string.text_close_refund_tips),
                        getString(R.string.str_cancel), getString(R.string.str_confirm)) { mViewModel.technicianCloseRefund(orderId) }
                }
            }

            /*申请回款-路费申请提示*/
            binding.tvTaxi.clickDelay {
                // The map-based fare flow needs this package installed. Otherwise only a hint
                // toast is shown.
                if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
                    // The dialog only opens when mContext is non-null.
                    mContext?.let { context ->
                        DialogManage.universalDialog(
                            mContext,
                            getString(R.string.text_reminde),
                            getString(R.string.str_taxi_tips),
                            getString(R.string.str_cancel),
                            getString(R.string.str_confirm)
                        ) { MapUtils.tiRefundFeeAmap(context) }
                    }

                } else {
                    ToastUtils.showShortToast(getString(R.string.str_taxi_hint))
                }

            }

            /*投诉举报*/
            binding.tvComplaint.clickDelay {
                try {
                    // Only an exact "投诉举报" label opens the complaint form, and only the withdraw
                    // label shows the processing dialog. Any other label does nothing.
                    if (binding.tvComplaint.text.equals("投诉举报")) {
                        ComplaintOrderActivity.start(
                            orderId,
                            orderDetailModel?.quantity,
                            orderDetailModel!!.item_detail,
                            orderDetailModel!!.avatar,
                            orderDetailModel!!.real_name,
                            orderDetailModel!!.appoint_time,
                            orderDetailModel!!.technician_id.toString(),
                            if (orderDetailModel!!.order_price > 0.0) StringUtils.Keep2DecimalPlaces2(orderDetailModel!!.order_price) else StringUtils.Keep2DecimalPlaces2(
                                orderDetailModel!!.price
                            )
                        )
                    } else if (binding.tvComplaint.text.equals(getString(R.string.text_withdraw_complaint_tips))) {
                        DialogManage.universalDialog(mContext,
                            getString(R.string.text_reminde),
                            getString(R.string.text_processing_tipe)) {}
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }

            /*赠送礼物-订单服务项目*/
            binding.inServiceItem.tvSendGifts.clickDelay {
                DialogManage.giftsTechnicianDialog(
                    mContext,
                    orderDetailModel!!.avatar, orderDetailModel!!.real_name
                ) { _, _ ->
                    TechnicianGiftsActivity.start(orderId)
                }
            }

            /*赠送礼物-加钟服务项目*/
            binding.inAddBellServiceItem.tvSendGifts.clickDelay {
                DialogManage.giftsTechnicianDialog(
                    mContext,
                    orderDetailModel!!.avatar, orderDetailModel!!.real_name
                ) { _, _ ->
                    TechnicianGiftsActivity.start(orderId)
                }
            }

            /*提交至平台*/
            binding.tvRefundPlatform.clickDelay {
                try {

                    // Works as a toggle. When an intervention already exists it is cancelled,
                    // otherwise one is requested.
                    if (orderDetailModel!!.intervention_status) {
                        mViewModel.cancelInterventionOrder(orderDetailModel!!.order_id.toString())
                    } else {
                        mViewModel.interventionOrder(orderDetailModel!!.order_id.toString())
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            /*服务项目-评价*/
            binding.inServiceItem.tvEvaluate.clickDelay {
                EvaluationOrderActivity.start(orderId)
            }

            /*服务项目-修改评价*/
            binding.inServiceItem.tvRevisionEvaluate.clickDelay {
                EvaluationOrderActivity.start(orderId, 1)
            }

            /*再来一单*/
            binding.tvOneMoreOrder.clickDelay {
                AppApplication.instance.getTechnicianCanService(orderDetailModel!!.technician_id.toString())
            }

            /*联系技师*/
            binding.tvContactTechnician.clickDelay {
                DialogManage.universalDialog(mContext,
                    getString(R.string.text_customer_titile_te_tips),
                    getString(R.string.text_customer_content_tips),
                    getString(R.string.str_cancel),
                    getString(R.string.text_customer_continm_tips)
                ) { contactCustomer() }
            }

            /*联系客服*/
            binding.tvContactCustomer.clickDelay {
                DialogManage.universalDialog(mContext,
                    getString(R.string.text_customer_titile_tips),
                    getString(R.string.text_customer_content_tips),
                    getString(R.string.str_cancel),
                    getString(R.string.text_customer_continm_tips)
                ) { contactCustomer() }
            }

            /*联系客服*/
            binding.ivCustomer.clickDelay {
                contactCustomer()
            }

            /*服务项目-加钟*/
            binding.inServiceItem.tvAddBell.clickDelay {
                UserAddBellActivity.start(orderDetailModel!!.order_id.toString(), orderDetailModel!!.technician_id.toString(),
                    orderDetailModel!!.item_id.toString())
            }

            /*加钟详情-加钟*/
            binding.inAddBellServiceItem.tvAddBell.clickDelay {
                // From the add-on details, the add-on is placed against origin_order_id. From the
                // service item it uses order_id.
                UserAddBellActivity.start(
                    orderDetailModel!!.origin_order_id.toString(),
                    orderDetailModel!!.technician_id.toString(),
                    orderDetailModel!!.item_id.toString()
                )
            }

            /*服务项目-完成服务*/
            binding.inServiceItem.tvFinishService.clickDelay {
                mViewModel.userBeforeFinishOrder(orderId)
            }

            /*加钟详情-完成服务*/
            binding.inAddBellServiceItem.tvFinishService.clickDelay {
                mViewModel.userBeforeFinishOrder(orderId)
            }

            /*技师等待接单-接单*/
            binding.tvOrderTaking.clickDelay {
                mViewModel.technicianAcceptOrder(orderId)
            }

            /*退款-同意退款*/
            binding.tvRefundAgree.clickDelay {
                mViewModel.technicianRefundAgree(orderId)
            }

            /*退款-不同意退款*/
            binding.tvRefundReject.clickDelay {
                mViewModel.technicianRefundReject(orderId)
            }

            /*屏蔽客户*/
            binding.tvShield.clickDelay {
                DialogManage.shieldUserDialog(mContext, orderDetailModel!!.nickname, {
                    // The user is shielded by nickname, not by id.
                    mViewModel.shieldUserTo(orderDetailModel!!.nickname)
                }, {})
            }

            /*一键报警*/
            binding.tvAlarm.clickDelay {
                DialogManage.universalDialog(mContext,
                    getString(R.string.text_alarm_titile_tips),
                    getString(R.string.text_alarm_content_tips),
                    getString(R.string.str_cancel),
                    getString(R.string.text_alarm_continm_tips)
                ) {
                        // When the cached receiving flag is the string "true", the report uses the
                        // cached order id instead of the order on screen. aCache!! throws if the
                        // cache is null.
                        mViewModel.technicianReportPolice(
                            if (AppApplication.instance.mMCache.aCache!!.getAsString(MConstants.CACHE_KEY_IS_RECEIVING_ORDERE) == "true") {
                                AppApplication.instance.mMCache.aCache!!.getAsString(MConstants.CACHE_KEY_ORDER_ID)
                            } else {
                                orderDetailModel!!.order_id.toString()
                            }
                        )
                    }
            }

            /*拒绝接单*/
            binding.tvRejectOrder.clickDelay {
                DialogManage.technicianRejectOrderDialog(mContext,
                    getString(R.string.text_reject_titile_tips),
                    getString(R.string.text_reject_content_tips),
                    getString(R.string.str_cancel),
                    getString(R.string.str_submit),
                    {
                        // The first callback argument is the rejection input from the dialog.
                        mViewModel.technicianRejectOrder(it,
                            orderDetailModel!!.order_id.toString()
                        )
                    }, {})
            }

            /*技师已接单-出发*/
            binding.tvSetOut.clickDelay {
                LoadingDialog.instance.show()
                startLocation()
            }

            /*技师已出发-已到达*/
            binding.tvHaveArrived.clickDelay {
                // The arrival flag is set before location starts, so it is already in place when
                // location work begins.
                setTechnicianArrival(true)
                LoadingDialog.instance.show()
                startLocation()
            }

            /*技师已到达-开始服务*/
            binding.tvStartService.clickDelay {
                // The camera permission must be granted before scanning. The tag tells
                // ScanActivity which step the scan confirms.
                PermissionUtils.permissionRequest(
                    arrayOf(Manifest.permission.CAMERA),
                    onSuccess = {
                        ScanActivity.startResultClassTag(
                            this,
                            PageConstant.HAVE_ARRIVED_START_SERVICE_SCAN_TAG,
                            orderDetailModel!!.order_id.toString()
                        )
                    })
            }

            /*服务中-结束服务*/
            binding.tvEndService.clickDelay {
                // Ending is refused while any service time remains. A value of 1 blocks, and 0 or
                // less lets the scan start.
                if (orderDetailModel!!.remaining_service_duration > 0) {
                    ToastUtils.showShortToast(getString(R.string.text_not_cant_finish_tipe))
                } else {
                    PermissionUtils.permissionRequest(
                        arrayOf(Manifest.permission.CAMERA),
                        onSuccess = {
                            ScanActivity.startResultClassTag(
                                this,
                                PageConstant.START_SERVICE_FINISH_SERVICE_SCAN_TAG,
                                orderDetailModel!!.order_id.toString()
                            )
                        })
                }
            }

            /*技师客户印象-服务结束*/
            binding.tvCustomerImpression.clickDelay {
                DialogManage.customerImpressionDialog(mContext) {
                    // The impression chosen in the dialog is sent with the order id.
                    mViewModel.customerImpression(orderDetailModel!!.order_id.toString(), it)
                }
            }

            /*技师联系不上客户*/
            binding.tvNoContact.clickDelay {
                DialogManage.teNoContactUserDialog(mContext) {
                    mViewModel.technicianTeNoContact(orderDetailModel!!.order_id.toString())
                }
            }

            /*选择主订单编号*/
            binding.inAddBellOrderNumItem.tvMasterNumberOrder.clickDelay {
                // Switches the screen to the main order by replacing orderId with origin_order_id
                // before reload().
                orderId = orderDetailModel!!.origin_order_id.toString()
                reload()
            }

            // The safe call means no item listener is attached if the adapter is still null when
            // initListener runs.
            mSubOrderNumListAdapter?.setOnItemClickListener { adapter, view, position ->

                val item = mSubOrderNumListAdapter?.getItem(position)
                // A position with no item is ignored, and the shown order stays the same.
                if (item != null) {
                    orderId = item.order_id.toString()
                    reload()
                }
            }

            /*放弃补偿金-按钮*/
            binding.tvWaiver.clickDelay {
                // Confirming gives up the compensation for the current orderId.
                DialogManage.universalDialog(mContext, "放弃补偿", "补偿金到账之前,您可选择原路退回给客户,退回后无法再次获取",
                    "取消", "放弃补偿") {
                    mViewModel.giveUpCompensation(orderNoId = orderId)
                }
            }

            /*去使用优惠券*/
            binding.inRefundInfoItem.tvGoUseCounpon.clickDelay {
                // Closes this screen before asking MainActivity to go back to index 1.
                finish()
                MainActivity.backActivity(1)
            }

        }

}
