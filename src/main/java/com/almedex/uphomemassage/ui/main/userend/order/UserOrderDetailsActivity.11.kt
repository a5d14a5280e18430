package com.almedex.uphomemassage.ui.main.userend.order

import android.os.Handler
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityUserOrderDetailsBinding
import com.almedex.uphomemassage.model.AdvanceOrderModel
import com.almedex.uphomemassage.model.AllSubItemInfoModel
import com.almedex.uphomemassage.model.TechnicianSteta
import com.almedex.uphomemassage.model.UserCouponListModel
import com.almedex.uphomemassage.model.UserOrderDetailModel
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.ui.main.userend.technician.buy.UserAppointmentOrderActivity
import com.almedex.uphomemassage.utils.LocationUtils

class UserOrderDetailsActivity : BaseActivity<UserHomeViewModel, ActivityUserOrderDetailsBinding>() {


    companion object {

        /**
         * Holds the last screen shown; start() checks isInitialized because it is unset until a
         * screen has been shown.
         */
        lateinit var instance: UserOrderDetailsActivity

        fun start(orderId: String, isUser: Boolean? = true) {

            // Finishes the screen already open before opening the new one, so only one order
            // details screen stays on the stack.
            if (::instance.isInitialized) {
                instance.finish()
            }

            val bundle = bundleOf(
                "orderId" to orderId,
                "isUser" to isUser,
            )

            AppManager.startActivity(UserOrderDetailsActivity::class.java, bundle)

        }

    }

    private var orderDetailModel: UserOrderDetailModel? = null

    lateinit var orderId: String

    private var technicianArrival = false

    private var isUser = true

    private var serviceItemName = ""
    private var serviceSmallName = ""
    private var selectCouponId = ""
    private var serviceItemNumber = 1

    val handler = Handler()




    override fun isRegisteredEventBus(): Boolean = true

    private var isResuf: Boolean = true

    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {

            1004 -> {



                if (orderDetailModel != null) {

                    //出发时上报当前位置
                    if (orderDetailModel!!.order_status == 1 && orderDetailModel!!.service_status == 1) {

                        // The departure report is sent only for order_status 1 with service_status
                        // 1.
                        mViewModel.technicianDepartureOrder(
                            orderId, Constant.appLongitude, Constant.appLatitude, Constant.appStreet
                        )
                    }

                }

                //出发的时候 判断有没有到达
                if (technicianArrival) {
                    // Sent whenever technicianArrival is set, even if the order details have not
                    // loaded.
                    mViewModel.technicianArriveOrder(orderId)
                }


            }

            1007 -> {

                // Cleared before reload() so the reload can tell it came from this event.
                isResuf = false

                reload()
            }

            1009 -> {

                if (orderDetailModel != null) {

                    // Location uploads run only while order_status is 1 and service_status is 2.
                    // Any other state, or details not loaded yet, stops location updates.
                    if (orderDetailModel!!.order_status == 1&& orderDetailModel!!.service_status == 2) {

                        //开启上传位置信息
                        mViewModel.updateLocation()

                    }else{

                        LocationUtils.stopLocation()

                    }

                }else{

                    LocationUtils.stopLocation()

                }


            }

            1011 -> {
                val data = event.data
                data as UserCouponListModel

                LogUtils.e("已选择的优惠券${data}")

                // An empty selectCouponId means no coupon. Both branches re-price the order with
                // the loading dialog shown.
                if (data.isSelect) {
                    selectCouponId = data.coupon_id.toString()

                    LoadingDialog.getInstance().show()
                    addClockOrderPrice()

                } else {
                    selectCouponId = ""

                    LoadingDialog.getInstance().show()
                    addClockOrderPrice()

                }

            }

            //追加项目
            1012 -> {

                val data = event.data
                data as TechnicianSteta


                // A null model, an item_list that is too short, or a failed cast lands in the
                // catch block. Then nothing opens and the loading dialog stays up.
                try {

                    if (orderDetailModel!!.item_detail.item_name.isNotEmpty()
                        && orderDetailModel!!.item_detail.item_name.contains("+")
                    ) {
                        // The item name has the form "main+small". For example, "A+B" gives "A"
                        // and "B", and "A+" gives an empty small name.
                        val split = orderDetailModel!!.item_detail.item_name.split("+")
                        serviceItemName = if (split[0].isNotEmpty()) split[0] else ""
                        serviceSmallName = if (split[1].isNotEmpty()) split[1] else ""
                    } else {
                        serviceItemName = if (orderDetailModel!!.item_detail.item_name.isNotEmpty()) orderDetailModel!!.item_detail.item_name else ""
                        serviceSmallName = ""
                    }


                    //开始要计算下单时间
                    val bigSalesInfo = AdvanceOrderModel(
                        orderDetailModel!!.item_id.toString(),
                        serviceItemName,
                        orderDetailModel!!.quantity,
                        orderDetailModel!!.item_detail.cover,
                        (orderDetailModel!!.item_list[0] as AllSubItemInfoModel).effect,
                        (if (serviceSmallName.isNotEmpty()) {
                            ((orderDetailModel!!.item_list[0] as AllSubItemInfoModel).duration + (orderDetailModel!!.item_list[1] as AllSubItemInfoModel).duration) * serviceItemNumber
                        } else {
                            ((orderDetailModel!!.item_list[0] as AllSubItemInfoModel).duration) * serviceItemNumber
                        }).toString() + "分钟 (" +
                                (if (serviceSmallName.isNotEmpty()) {
                                    ((orderDetailModel!!.item_list[0] as AllSubItemInfoModel).duration + (orderDetailModel!!.item_list[1] as AllSubItemInfoModel).duration)

                                } else {

                                    (orderDetailModel!!.item_list[0] as AllSubItemInfoModel).duration
                                }) +
                                "分钟 " + mContext.getString(
                            R.string.text_cha_fuhao
                        ) + serviceItemNumber + ")",
                        StringUtils.Keep2DecimalPlaces2((orderDetailModel!!.item_list[0] as AllSubItemInfoModel).price),
                        binding.inServiceItem.tvInAmount.text.toString(),
                        StringUtils.Keep2DecimalPlaces2((orderDetailModel!!.item_list[0] as AllSubItemInfoModel).market_price),
                        if (orderDetailModel!!.small_item_id != 0) {
                            // A small_item_id of 0 means no small item and is passed as an empty
                            // string.
                            orderDetailModel!!.small_item_id.toString()
                        } else {
                            ""
                        },
                        serviceSmallName,
                        orderDetailModel!!.item_detail.discount_name
                    )

                    UserAppointmentOrderActivity.start(
                        bigSalesInfo,
                        orderDetailModel!!.technician_id.toString()
                    )


                    LoadingDialog.getInstance().dismiss()


                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }

        }
    }


    inner class TimerManager {

        private lateinit var timerRunnable: Runnable

        fun startTimer() {

            timerRunnable = object : Runnable {
                override fun run() {
                    mViewModel.updateLocation()
                }
            }
        }

        fun stopTimer() {
            // 移除定时器任务以停止定时器
            handler.removeCallbacks(timerRunnable)
            // Clears every pending task on the shared handler, including the other timer
            // manager's. Call startTimer first, because timerRunnable is lateinit.
            handler.removeCallbacksAndMessages(null)
        }
    }

    inner class UploadTeLocationTimerManager {

        private lateinit var timerRunnable: Runnable

        fun startTimer() {

            timerRunnable = object : Runnable {
                override fun run() {
                    mViewModel.technicianDepartureOrder(
                        orderId, Constant.appLongitude, Constant.appLatitude, Constant.appStreet
                    )
                }
            }

            //延迟两分钟 开启上报定位信息
            handler.postDelayed(timerRunnable, 2 * 60 * 1000)
        }

        fun stopTimer() {
            // 移除定时器任务以停止定时器
            handler.removeCallbacks(timerRunnable)
            // Removes all tasks on the shared handler, not just this one. It throws if startTimer
            // was never called.
            handler.removeCallbacksAndMessages(null)
        }
    }


}
