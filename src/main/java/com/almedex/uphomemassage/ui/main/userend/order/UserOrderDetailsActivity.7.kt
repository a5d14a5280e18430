package com.almedex.uphomemassage.ui.main.userend.order

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityUserOrderDetailsBinding
import com.almedex.uphomemassage.model.UserOrderDetailModel
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.utils.UIUtil
import com.ralvatec.recoups.common.util.DateUtil

class UserOrderDetailsActivity : BaseActivity<UserHomeViewModel, ActivityUserOrderDetailsBinding>() {
//顾客/技师订单详情
private var orderDetailModel: UserOrderDetailModel? = null

/**
 * Kept so a running countdown can be cancelled before a new one replaces it.
 */
private var startServiceCountdown: CountDownTimer? = null

private var userX: Double? = null

private var userY: Double? = null

 /**
  * Role switch for the whole screen: true shows the customer view, false shows the technician
  * view.
  */
 private var isUser=true// 默认是顾客，true为顾客端

    /**
     * Shows only the buttons and tips for the current service_status and role, then updates the
     * progress bar. It throws if orderDetailModel or its service_status is null. Status 5, or any
     * value other than 0–4 and 6, changes nothing. Outside status 4, views are only ever made
     * visible, so this relies on them starting hidden.
     */
    fun setServiceSteta(){
        when (orderDetailModel?.service_status!!) {
            0 -> {//待接单
                if (isUser){
                    binding.tvTopTips.visibility=View.VISIBLE
                    binding.tvTopTips.text="已付款，等待技师接单"
                    binding.tvComplaint.visibility=View.VISIBLE
                    binding.tvContactTechnician.visibility=View.VISIBLE
                    binding.tvApplyRefund.visibility=View.VISIBLE
                }else{
                    binding.tvShield.visibility=View.VISIBLE
                    binding.tvRejectOrder.visibility=View.VISIBLE
                    binding.tvContactCustomer.visibility=View.VISIBLE
                    binding.tvOrderTaking.visibility=View.VISIBLE
                    binding.rlTopPaymentTime.visibility=View.VISIBLE
                    binding.tvTopPaymentTime.visibility=View.VISIBLE
                    binding.tvNoContact.visibility=View.VISIBLE

                    // A non-null origin_order_id marks an add-time request from the customer and
                    // picks that wording instead of the plain paid-order tip.
                    if (orderDetailModel!!.origin_order_id!=null){
                        binding.tvTopPaymentTime.text = "客户申请加钟，请尽快接单..."
                    }else{
                        binding.tvTopPaymentTime.text = "客户已下单支付，请您尽快接单"
                    }

                }
                setServiceProgress(0)
            }
            1 -> {//已接单
                setServiceProgress(1)
                binding.tvTopTips.visibility=View.VISIBLE
                if (isUser){
                    binding.tvTopTips.text = "技师已接单，等待技师上门服务"
                    binding.inTechnicianReceivedItem.llInReminderOrder.visibility=View.VISIBLE
                    binding.tvComplaint.visibility=View.VISIBLE
                    binding.tvContactTechnician.visibility=View.VISIBLE
                    binding.tvApplyRefund.visibility=View.VISIBLE
                }else{
                    binding.tvTopTips.text="已接单，准备出发..."

                    binding.tvSetOut.visibility=View.VISIBLE
                    binding.tvTaxi.visibility=View.VISIBLE
                    binding.tvContactCustomer.visibility=View.VISIBLE
                    binding.tvShield.visibility=View.VISIBLE
                    binding.tvNoContact.visibility=View.VISIBLE
                }
            }
            2 -> {//已出发
                // Any exception in this branch is printed and dropped, for example a null user_x
                // hitting !! or a failure in the location calls. Views set before the failure stay
                // as they are. If the failure comes from the role branch, setServiceProgress(2)
                // never runs.
                try{
                    if (isUser){
                        binding.tvTopTips.visibility=View.VISIBLE
                        binding.tvTopTips.text = "技师已出发，等待技师上门服务"
                        binding.tvComplaint.visibility=View.VISIBLE
                        binding.tvContactTechnician.visibility=View.VISIBLE
                        binding.tvApplyRefund.visibility=View.VISIBLE
                        binding.inTechnicianSetOutItem.tvInReminderOrder.visibility=View.VISIBLE
                        //获取技师坐标和用户坐标
                        getIntervalTechnicianLocation()
                    }else{
                        binding.tvTopTips.visibility=View.VISIBLE
                        binding.tvTopTips.text="已出发，请尽快到达目的地..."
                        binding.tvContactCustomer.visibility=View.VISIBLE
                        binding.tvShield.visibility=View.VISIBLE
                        binding.tvHaveArrived.visibility=View.VISIBLE
                        binding.tvNoContact.visibility=View.VISIBLE
                        uploadTechnicianLocation()
                    }
                    // Runs after the role branch, so a throw there leaves the progress bar at its
                    // earlier step.
                    setServiceProgress(2)
                    binding.inTechnicianSetOutItem.llInTechSetoutOrder.visibility=View.VISIBLE
                    // A missing departure or arrival time shows "--" instead of a formatted date.
                    binding.inTechnicianSetOutItem.tvDepartureTime.text="出发时间："+ (if (orderDetailModel?.departure_time!=null){ DateUtil.format17(
                        orderDetailModel?.departure_time!!
                    )}else{
                        "--"
                    })
                    binding.inTechnicianSetOutItem.tvEstimatedTime.text="预计到达时间："+ (if (orderDetailModel?.arrive_time!=null){ DateUtil.format17(
                        orderDetailModel?.arrive_time!!
                    )}else{
                        "--"
                    })

                    binding.inTechnicianSetOutItem.tvDepartureAddress.text="出发地址："+(if (orderDetailModel?.technician_address!=null){ orderDetailModel?.technician_address}else{
                        "--"
                    })
                    //获取用户坐标
                      userX=orderDetailModel!!.user_x
                        userY=orderDetailModel!!.user_y
                    // 设置地图标记
                    setUserMarker(orderDetailModel!!.user_x, orderDetailModel!!.user_y)

                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
            3 -> {//已到达
                setServiceProgress(3)
                if (isUser){
                    binding.tvTopTips.visibility=View.VISIBLE
                    binding.tvTopTips.text="技师已到达，等待技师开始服务"
                    binding.tvComplaint.visibility=View.VISIBLE
                    binding.tvContactTechnician.visibility=View.VISIBLE
                    binding.tvApplyRefund.visibility=View.VISIBLE
                }else{
                    binding.tvTopTips.visibility=View.VISIBLE
                    binding.tvTopTips.text="已到达，请尽快开始服务..."
                    binding.tvStartService.visibility=View.VISIBLE
                    binding.tvContactCustomer.visibility=View.VISIBLE
                    binding.tvShield.visibility=View.VISIBLE
                    binding.tvNoContact.visibility=View.VISIBLE
                }
            }
            4 -> {//正在服务中
                setServiceProgress(4)
                if (isUser){
                    binding.tvTopTips.visibility=View.VISIBLE
                    binding.tvTopTips.text="正在服务，如有问题请直接与技师沟通"
                    binding.inServiceItem.tvFinishService.visibility=View.VISIBLE
                    binding.inServiceItem.tvSendGifts.visibility=View.VISIBLE
                    // Gift button colour and background come from selector resources, so they
                    // follow the view's pressed or selected state.
                    binding.inServiceItem.tvSendGifts.setTextColor(UIUtil.getColor(com.almedex.uphomemassage.R.color.selector_text_5c5c5c))
                    binding.inServiceItem.tvSendGifts.setBackgroundResource(com.almedex.uphomemassage.R.drawable.bg_select_white_f4f4f4)
                    binding.inServiceItem.tvAddBell.visibility=View.VISIBLE
                    binding.tvComplaint.visibility=View.VISIBLE
                    binding.tvContactTechnician.visibility=View.VISIBLE
                    // Add-time orders (type 1) also get the finish, gift and add-time buttons in
                    // the add-time section, not just in the normal service item.
                    if (orderDetailModel!!.order_type==1){
                        binding.inAddBellServiceItem.tvFinishService.visibility=View.VISIBLE
                        binding.inAddBellServiceItem.tvSendGifts.visibility=View.VISIBLE
                        binding.inAddBellServiceItem.tvAddBell.visibility=View.VISIBLE
                    }
                }else{
                    binding.tvTopTips.visibility=View.VISIBLE
                    binding.tvTopTips.text="正在服务中..."
                    binding.tvEndService.visibility=View.VISIBLE
                    binding.tvContactCustomer.visibility=View.VISIBLE
                    binding.tvShield.visibility=View.VISIBLE
                    binding.tvAlarm.visibility=View.VISIBLE
                    binding.tvContactCustomer.visibility=View.VISIBLE
                }

                // Only order_type 0 and 1 start a countdown. Type 0 uses the normal service item
                // and type 1 uses the add-time row. Any other type starts no timer and leaves
                // tvEndService's selected state unchanged.
                if (orderDetailModel!!.order_type==0){
                    if ((orderDetailModel!!.remaining_service_duration) > 0) {
                        binding.inServiceItem.tvServiceTime.visibility=View.VISIBLE
                        // Cancels the previous timer first, so an older countdown cannot keep
                        // writing to the same view after this status is shown again.
                        startServiceCountdown?.cancel()
                        startServiceCountdown = startCountdown(orderDetailModel!!.remaining_service_duration,binding.inServiceItem.tvServiceTime ,orderDetailModel?.service_status!!)
                        // Not selected while time remains. Selected once
                        // remaining_service_duration is zero or below, and in that case the time
                        // view is hidden and no timer starts.
                        binding.tvEndService.isSelected=false
                    }else{
                        binding.tvEndService.isSelected=true
                        binding.inServiceItem.tvServiceTime.visibility=View.GONE
                    }
                }else if(orderDetailModel!!.order_type==1){
                    if ((orderDetailModel!!.remaining_service_duration) > 0) {
                        binding.inAddBellOrderNumItem.llAddBellRemainingTime.visibility=View.VISIBLE
                        startServiceCountdown?.cancel()
                        startServiceCountdown = startCountdown(orderDetailModel!!.remaining_service_duration,binding.inAddBellOrderNumItem.tvServiceTime ,orderDetailModel?.service_status!!)
                        binding.tvEndService.isSelected=false
                    }else{
                        binding.tvEndService.isSelected=true
                        binding.inAddBellOrderNumItem.llAddBellRemainingTime.visibility=View.GONE
                    }
                }

            }
            6 -> {//服务结束
                binding.tvTopTips.visibility=View.VISIBLE
                binding.tvTopTips.text="订单已停止，暂无预约时间，联系客服更改状态"
                if (isUser){
                    binding.tvContactTechnician.visibility=View.VISIBLE
                    binding.tvApplyRefund.visibility=View.VISIBLE
                    binding.tvComplaint.visibility=View.VISIBLE
                }else{
                    binding.tvShield.visibility=View.VISIBLE
                    binding.tvContactCustomer.visibility=View.VISIBLE
                }
            }
        }
    }
}
