package com.almedex.uphomemassage.ui.main.userend.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.AppointmentOrderDialog
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityUserOrderDetailsBinding
import com.almedex.uphomemassage.model.UserOrderDetailModel
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.amap.api.maps2d.AMap

class UserOrderDetailsActivity :
    BaseActivity<UserHomeViewModel, ActivityUserOrderDetailsBinding>() {

    private lateinit var aMap: AMap
    lateinit var orderId: String  //订单ID
    var isUser = true  //判断当前进的是用户端详情  还是技师端详情默认用户端
    var serviceItemName = ""  //服务项目名/规格(加钟)
    var serviceSmallName = ""  //服务时长项名(加钟)
    var selectCouponId = ""  //选择的优惠卷ID
    var serviceItemId = ""  //服务项目id
    var serviceSmallId = ""  //服务时长项ID
    var serviceItemNumber = 1 //加钟服务项目数量
    var orderDetailModel: UserOrderDetailModel? = null //详情数据对象
    var payType: Int? = null //支付方式
    var isActivityOrderSteta: Int = -2 //订单状态
    private var serviceStatus: Int = -2 //订单状态
    var mSubOrderNumListAdapter: OrderDetailsSubOrderNumAdapter? = null
    lateinit var appointmentOrderDialog: AppointmentOrderDialog  //重新下单弹出框


    var technicianArrival: Boolean = false//技师是否已入户
    var startServiceCountdown: CountDownTimer? = null//距离服务结束时间
    var userX: Double? = null//获取真的用户经纬度
    var userY: Double? = null//获取真的用户经纬度
    var technicianX: Double? = null//获取技师息的经纬度
    var technicianY: Double? = null//获取技师息的经纬度
    private val handler = Handler()

    var intervalTechnicianLocationTimerManager: TimerManager? = null //每5m刷新技师位置

    /**
     * 是否是规格弹窗在请求数据
     */
    var isServiceSpecificationsDialog = false

    /**
     * 下单请求完成
     */
    var netWorkAppointmentOrderSuccess = false


    /**
     * 是否是重新请求
     */
    var isResuf = true


    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: UserOrderDetailsActivity

        /**
         * 跳转到当前活动
         * @param context Context
         */
        fun startCurrencyActivity(context: Context, orderId: String, user: Boolean) {
            val intent = Intent(context, UserOrderDetailsActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("isUser", user)
            context.startActivity(intent)
        }

        /**
         * reload 重启当前活动 刷新页面
         */
        fun activityReload() {
            // Reloads whichever activity last ran initHaveInstanceView; it throws
            // UninitializedPropertyAccessException if none has been created yet.
            instance.reload()
        }
    }

    override fun getBindingRoot() {
        binding = ActivityUserOrderDetailsBinding.inflate(layoutInflater)
    }

    override fun initHaveInstanceView(savedInstanceState: Bundle?) {
        instance = this
        // A missing "orderId" extra turns into the literal string "null" here, since toString() on
        // a null String? returns "null", so a request still goes out.
        orderId = intent.getStringExtra("orderId").toString()
        // With no "isUser" extra, the user-side details are loaded.
        isUser = intent.getBooleanExtra("isUser", true)
        getOrderDetails()
        mSubOrderNumListAdapter = OrderDetailsSubOrderNumAdapter()
        binding.inOrderNumItem.rvSubOrderNumer.adapter = mSubOrderNumListAdapter  //订单ID列表
        initMapView(savedInstanceState)
    }

    /**
     * Reuses this instance for a new order: the fields are replaced and details refetched, while
     * the map set up in initMapView is kept.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            orderId = it.getStringExtra("orderId").toString()
            isUser = it.getBooleanExtra("isUser", true)
            getOrderDetails()
            LogUtils.e("要请求的订单ID" + orderId)
        }
    }


    /**
     * 初始化MapView
     */
    fun initMapView(savedInstanceState: Bundle?) {
        try {
            binding.ivHtmlBack.clickDelay { finish() }
            binding.inTechnicianSetOutItem.mapView.onCreate(savedInstanceState)
            // MapView.onCreate runs on every call, but the map settings are applied only the first
            // time aMap is assigned.
            if (!this::aMap.isInitialized) {
                aMap = binding.inTechnicianSetOutItem.mapView.map
                aMap.uiSettings.isMyLocationButtonEnabled = false
                aMap.uiSettings.isZoomControlsEnabled = false
                aMap.uiSettings.isZoomGesturesEnabled = false
                aMap.uiSettings.isCompassEnabled = false
                aMap.uiSettings.setScaleControlsEnabled(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.inTechnicianSetOutItem.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.inTechnicianSetOutItem.mapView.onPause()
    }

    override fun onDestroy() {
        // The MapView is destroyed before super.onDestroy().
        binding.inTechnicianSetOutItem.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * getOrderDetails 获取订单详情
     */
    fun getOrderDetails() {
        // isUser chooses between the user and technician detail requests for the same orderId.
        if (isUser) mViewModel.userOrderDetail(orderId)
        else mViewModel.technicianOrderDetail(orderId)
    }


    /**
     * 更新数据
     */
    fun reload() {
        LoadingDialog.instance.show()
        // Event 1007 is posted only while isResuf is true.
        if (isResuf) {
            EventBusUtils.post(1007)
        }
        // Finish first, then start a fresh copy with the same orderId and isUser;
        // overridePendingTransition(0, 0) after each call suppresses both the close and open
        // animations.
        finish()
        overridePendingTransition(0, 0)  //去掉动画
        val intent = Intent(this, UserOrderDetailsActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("isUser", isUser)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * 设置加价单订单数据
     */
    fun setAddBellOrderInfo() {
        setAddBellServiceItemData()
        setAddBellServiceOrderNumber()
    }

    /**
     * masterOrAddBell 判断是加钟还是主单
     */
    fun masterOrAddBell() {  //订单状态(0:主订单 1:加钟单)
        // orderDetailModel must be set before this call. An order_type other than 0 or 1 changes
        // no views.
        if (orderDetailModel!!.order_type == 0) { //订单状态(0:主订单 1:加钟单)
            binding.tvTitile.text = "查看订单"
            binding.inServiceItem.llOrderServiceRoot.visibility = View.VISIBLE
            binding.inPriceItem.llOrderPriceRoot.visibility = View.VISIBLE
            binding.inInfoItem.llOrderInfoRoot.visibility = View.VISIBLE
            binding.inOrderNumItem.llOrderNumerRoot.visibility = View.VISIBLE
        } else if (orderDetailModel!!.order_type == 1) { //订单状态(0:主订单 1:加钟单)
            binding.tvTitile.text = "加钟订单"
            binding.inAddBellServiceItem.llAddBellServiceItemRoort.visibility = View.VISIBLE
            binding.inAddBellOrderNumItem.llAddBellOrderNumberRoot.visibility = View.VISIBLE
            setAddBellOrderInfo()
        }
    }

    /**
     * TimerManager 定时器工具类
     * 启动自定义定时器的任务
     */
    inner class TimerManager {


        private lateinit var timerRunnable: Runnable
        fun startTimer() {
            //创建自定义Runnable对象
            timerRunnable = object : Runnable {
                override fun run() {
                    //更新技师当前位置
                    getTechnicianLocation()
                    // 每5分钟执行一次检查
                    handler.postDelayed(this, 5 * 60 * 1000L)
                }
            }
        }
        /**
         * startTimer must have run first: timerRunnable is lateinit and throws if read before
         * assignment.
         */
        fun stopTimer() {
            //停止当前时间的定时器
            handler.removeCallbacks(timerRunnable)
            // This clears every pending callback and message on the shared handler, not only the
            // location runnable.
            handler.removeCallbacksAndMessages(null)
        }
    }

}
