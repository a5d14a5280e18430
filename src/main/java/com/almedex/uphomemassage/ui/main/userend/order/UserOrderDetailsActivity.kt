/*
 * Shows one order's details to either the customer or the technician, and runs every action on
 * that order from one screen. The orderId and isUser extras pick the order and the role.
 * getOrderDetails asks UserHomeViewModel for the detail, and the observers registered in initData
 * store it in orderDetailModel, remember its order_status and service_status, and call the
 * renderers: setOrderSteta (which hands paid orders to setServiceSteta), then the item, price,
 * personnel, number and add-time sections. Most action results either refetch the detail or
 * restart the screen through reload(), and a refetch that reports a changed status also triggers
 * reload(). Location work runs through EventBus events, the shared handler and TimerManager, which
 * polls the technician position every 10 seconds and moves the AMap markers, while the activity
 * forwards its lifecycle calls to the MapView.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.DensityUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.PermissionUtils
import com.almedex.library_base.util.ShearPlateUtils
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.AppointmentOrderDialog
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.common.pay.PayManage
import com.almedex.uphomemassage.databinding.ActivityUserOrderDetailsBinding
import com.almedex.uphomemassage.model.AdvanceOrderModel
import com.almedex.uphomemassage.model.AllSubItemInfoModel
import com.almedex.uphomemassage.model.TechnicianSteta
import com.almedex.uphomemassage.model.UserCouponListModel
import com.almedex.uphomemassage.model.UserOrderDetailModel
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.h5.CommonHtmlActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.ui.main.userend.technician.buy.UserAppointmentOrderActivity
import com.almedex.uphomemassage.utils.LocationUtils
import com.almedex.uphomemassage.utils.UIUtil
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.ralvatec.recoups.common.util.DateUtil

/**
 * One activity serves both roles. Nearly every renderer and click handler branches on isUser, and
 * the order_type of orderDetailModel decides whether the main-order sections or the add-time
 * sections are shown.
 */
class UserOrderDetailsActivity :
    BaseActivity<UserHomeViewModel, ActivityUserOrderDetailsBinding>() {

    /**
     * Assigned once in initMapView from the MapView. The marker and camera methods read it, so
     * they depend on initMapView having already run successfully.
     */
    private lateinit var aMap: AMap
    /**
     * Comes from the "orderId" extra. Switching to the master order or to a sub-order overwrites
     * it just before reload(), and reload() passes it on to the next instance.
     */
    lateinit var orderId: String  //订单ID
    /**
     * Picks the detail endpoint, the location endpoint and which buttons the renderers reveal. A
     * missing extra reads back as true, so the customer view is the default.
     */
    var isUser = true  //判断当前进的是用户端详情  还是技师端详情默认用户端
    /**
     * Both names are filled by the TE_SERVICEABLE handler, which splits item_detail.item_name on
     * "+". For "A+B", serviceItemName becomes "A" and serviceSmallName becomes "B".
     */
    var serviceItemName = ""  //服务项目名/规格(加钟)
    var serviceSmallName = ""  //服务时长项名(加钟)
    /**
     * Set by the SELECTED_COUPONS event, where an empty string means no coupon. It goes into both
     * the price request and the submit parameters.
     */
    var selectCouponId = ""  //选择的优惠卷ID
    var serviceItemId = ""  //服务项目id
    var serviceSmallId = ""  //服务时长项ID
    var serviceItemNumber = 1 //加钟服务项目数量
    /**
     * Stays null until the first successful detail response. Code that dereferences it with !!
     * throws before then: inside the observers the try blocks catch this, but in the click
     * handlers it is not caught.
     */
    var orderDetailModel: UserOrderDetailModel? = null //详情数据对象
    /**
     * Stays null until a pay method is chosen. The pay and reward observers show the failure toast
     * while it is null, and they use only the values 0 and 1.
     */
    var payType: Int? = null //支付方式
    /**
     * The value -2 means no detail response has arrived yet. The detail observers skip the change
     * check while either field still holds -2, so the first response is only recorded.
     */
    var isActivityOrderSteta: Int = -2 //订单状态
    var serviceStatus: Int=-2 //订单详情-服务状态
    var mSubOrderNumListAdapter: OrderDetailsSubOrderNumAdapter? = null
    lateinit var appointmentOrderDialog: AppointmentOrderDialog  //重新下单弹出框


    /**
     * Set true by the 已到达 tap just before a single location fix is requested. Each SINGLE_LOCATION
     * event then sends the arrive request while this is true, and a successful arrive resets it to
     * false.
     */
    var technicianArrival: Boolean = false//技师是否已入户
    private var technicianDeparture: Boolean = false//技师是否点击了出发
    /**
     * The property already produces a JVM method named setTechnicianArrival(boolean), so this
     * function is renamed on the JVM to avoid a signature clash. The same applies to the two
     * coordinate setters below.
     */
    @JvmName("setTechnicianArrivalOf") fun setTechnicianArrival(arrival: Boolean) { technicianArrival = arrival }
    /**
     * A new timer is created on each render in service status 4. The previous one is cancelled
     * first so that two timers do not write to the same TextView.
     */
    var startServiceCountdown: CountDownTimer? = null//距离服务结束时间
    private var payCountdown: CountDownTimer? = null//支付倒计时
    /**
     * x is used as the longitude and y as the latitude, as the marker methods build LatLng(y, x).
     */
    var userX: Double? = null//获取真的用户经纬度
    var userY: Double? = null//获取真的用户经纬度
    var technicianX: Double? = null//获取技师息的经纬度
    var technicianY: Double? = null//获取技师息的经纬度
    @JvmName("setTechnicianXOf") fun setTechnicianX(x: Double?) { technicianX = x }
    @JvmName("setTechnicianYOf") fun setTechnicianY(y: Double?) { technicianY = y }
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity. Both
     * timer classes post to it, and onDestroy clears everything queued on it.
     */
    val handler = Handler()

    /**
     * Created lazily by getTimerInstance. The user-side location observer stops it once
     * service_status is no longer 2.
     */
    var intervalTechnicianLocationTimerManager: TimerManager? = null//技师定位timer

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

    //是否 用户
    private var flag = true

    //获取 Key 服务 ID
    private var orderNo = ""

    /**
     * instance always points at the most recently created screen of this type. It is held
     * statically so that activityReload and start can reach that screen from outside.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: UserOrderDetailsActivity
        /**
         * Throws UninitializedPropertyAccessException if no screen of this type has been created
         * yet.
         */
        @JvmName("instanceOf") fun getInstance(): UserOrderDetailsActivity = instance

        /**
         * 跳转到当前活动
         * @param context Context
         */
        fun startCurrencyActivity(context: Context, orderId: String, user: Boolean) {
            // Starts a screen from the given Context with the same two extras as start(). Unlike
            // start(), it does not close a screen that is already open.
            val intent = Intent(context, UserOrderDetailsActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("isUser", user)
            context.startActivity(intent)
        }

        /**
         * reload 重启当前活动 刷新页面
         */
        fun activityReload() {
            // Needs instance to be initialized, for the same reason as getInstance.
            instance.reload()
        }

        fun start(orderId: String, isUser: Boolean? = true) {

            // The screen that is already open is closed first, so opening another order replaces
            // it rather than stacking a second detail screen on top.
            if (::instance.isInitialized) {
                instance.finish()
            }

            // A null isUser is stored as a null value. getBooleanExtra then returns its default of
            // true, so null opens the customer view.
            val bundle = bundleOf(
                "orderId" to orderId,
                "isUser" to isUser,
            )

            AppManager.startActivity(UserOrderDetailsActivity::class.java, bundle)

        }
    }

    /**
     * The binding must exist before initHaveInstanceView and the listeners touch any views.
     */
    override fun getBindingRoot() {
        binding = ActivityUserOrderDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Sets instance before anything else, so companion calls made from this point reach the new
     * screen.
     */
    override fun initHaveInstanceView(savedInstanceState: Bundle?) {
        instance = this
        // toString() on a missing extra produces the text "null", which would then be sent as the
        // order id.
        orderId = intent.getStringExtra("orderId").toString()
        isUser = intent.getBooleanExtra("isUser", true)
        // The detail request is sent first. Its result reaches the UI only through the observers
        // registered in initData.
        getOrderDetails()
        mSubOrderNumListAdapter = OrderDetailsSubOrderNumAdapter()
        binding.inOrderNumItem.rvSubOrderNumer.adapter = mSubOrderNumListAdapter  //订单ID列表
        // The map is set up last. The marker methods that need aMap run only after a detail
        // response with service_status 2 arrives.
        initMapView(savedInstanceState)
    }

    /**
     * Reuses this screen for the order in the new intent. isActivityOrderSteta and serviceStatus
     * still hold the previous order's values, so if the new order's statuses differ, the detail
     * observer calls reload().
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
        // If setup throws, the exception is only printed and aMap stays uninitialized. Later
        // marker calls would then throw inside their callers' try blocks.
        try {
            binding.ivHtmlBack.clickDelay { finish() }
            // MapView.onCreate has to receive the saved state before the map object is read from
            // it.
            binding.inTechnicianSetOutItem.mapView.onCreate(savedInstanceState)
            // Keeps the map's UI settings from being applied a second time if this method runs
            // again on the same instance.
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
        // MapView needs the activity's resume and pause forwarded to it, so that map rendering
        // follows the screen's visibility.
        binding.inTechnicianSetOutItem.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.inTechnicianSetOutItem.mapView.onPause()
    }

    override fun onDestroy() {
        // Clears every runnable queued on the shared handler, which stops the location polling and
        // the delayed departure report. The 100 ms and 150 ms posts in setOrderSteta use their own
        // main-looper Handlers and are not removed here.
        handler.removeCallbacksAndMessages(null)
        startServiceCountdown?.cancel()
        payCountdown?.cancel()
        // The MapView is destroyed after the timers and handler are stopped and before the
        // activity's own teardown.
        binding.inTechnicianSetOutItem.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * getOrderDetails 获取订单详情
     */
    fun getOrderDetails() {
        // The two roles use different endpoints, and their results land in different LiveData
        // fields with identical observers.
        if (isUser) mViewModel.userOrderDetail(orderId)
        else mViewModel.technicianOrderDetail(orderId)
    }


    /**
     * 更新数据
     */
    fun reload() {
        // The loading dialog is shown before finish(), so it covers the gap until the restarted
        // screen appears.
        LoadingDialog.instance.show()
        // Event 1007 is posted only while isResuf is true; cleared first, so this screen's own
        // 1007 branch leaves the post to the other screens.
        if (isResuf) {
            // isResuf is a field of this instance, and the restarted screen starts with it set to
            // true again, so the one-post limit applies per screen instance.
            isResuf = false
            EventBusUtils.post(EventCode.REFRESH_THE_ORDER_LIST)
        }
        // This instance finishes before the replacement starts. The replacement gets the current
        // orderId and isUser, so an orderId changed just before the call takes effect.
        finish()
        // Passing 0 and 0 on both sides of startActivity removes the exit and the enter
        // animations, so the restart looks like an in-place refresh.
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
        // Fills the add-time item block first, then the add-time price and number block, using the
        // same orderDetailModel.
        setAddBellServiceItemData()
        setAddBellServiceOrderNumber()
    }

    /**
     * masterOrAddBell 判断是加钟还是主单
     */
    fun masterOrAddBell() {  //订单状态(0:主订单 1:加钟单)
        // order_type 0 reveals the four main-order sections. 1 reveals the add-time sections and
        // fills them. Any other value leaves every section with its layout visibility.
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
     * Registers one observer per ViewModel result. In each observe call, the first lambda handles
     * a delivered result and the second handles a failed call.
     */
    override fun initData() {
        //调用服务规范
        if (!isUser) mViewModel.technicianSeriviceSpecificationr(orderId)
        //显示服务规范
        if(Constant.isServiceSpecificationsDialog){
            DialogManage.teServiceSpecificationDialog(mContext,Constant.serviceSpResult.toString(),{
            })
            Constant.isServiceSpecificationsDialog = false
        }
        //服务规范图标显示
        if (!isUser){
            binding.inInfoItem.gifServiceSpecification.visibility=View.VISIBLE
        }else{
            binding.inInfoItem.gifServiceSpecification.visibility=View.GONE
        }

        //用户订单详情
        mViewModel.userOrderDetailData.observe(this, { result ->
            binding.swRefresh.finishRefresh()
            try {
                if (result.data != null) {
                    //订单状态 变化自动更新订单信息
                    if (isActivityOrderSteta != -2 && result.data.order_status != isActivityOrderSteta){
                        reload()
                    }
                    //服务状态 变化自动更新订单信息
                    if (serviceStatus != -2 && result.data.service_status!= serviceStatus){
                        reload()
                    }
                    // The new statuses are recorded only after both comparisons, so each
                    // comparison uses the values from the previous response.
                    isActivityOrderSteta = result.data.order_status //记录当前订单状态
                    serviceStatus = result.data.service_status //记录当前服务状态
                    // The model is stored before any renderer runs, because every set* method
                    // reads orderDetailModel rather than taking the result as a parameter.
                    orderDetailModel = result.data
                    //设置下一步按钮 状态
                    setOrderSteta()
                    //设置 项目信息 模块数据
                    setServiceItemData()
                    //设置 价格 模块数据
                    setPriceItemData()
                    //设置 人员 模块数据
                    setPersonnelItemData()
                    //设置 订单信息 模块数据
                    setOrderNumber()

                    //设置 查看、我要测灵、追加 是否显示
                    masterOrAddBell()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //详情调用失败
            binding.swRefresh.finishRefresh()
            ToastUtils.showShortToast(it.msg)
        })

        //技师身份 订单详情
        mViewModel.technicianOrderDetailData.observe(this, { result ->
            binding.swRefresh.finishRefresh()
            try {
                if (result.data != null) {
                    //订单状态 变化自动更新订单信息

                    if (isActivityOrderSteta != -2 && result.data.order_status != isActivityOrderSteta){
                        reload()
                    }
                    //服务状态 变化自动更新订单信息
                    if (serviceStatus != -2 && result.data.service_status != serviceStatus){
                        reload()
                    }
                    isActivityOrderSteta = result.data.order_status //记录当前订单状态
                    serviceStatus = result.data.service_status //记录当前服务状态
                    orderDetailModel = result.data
                    //设置下一步按钮 状态
                    setOrderSteta()
                    //设置 项目信息 模块数据
                    setServiceItemData()
                    //设置 价格 模块数据
                    setPriceItemData()
                    //设置 人员 模块数据
                    setPersonnelItemData()
                    //设置 订单信息 模块数据
                    setOrderNumber()

                    //设置 查看、我要测灵、追加 是否显示
                    masterOrAddBell()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //详情调用失败
            binding.swRefresh.finishRefresh()
            ToastUtils.showShortToast(it.msg)
        })

        //取消订单
        mViewModel.userCancelOrderData.observe(this, { result ->
            try {
                // The Boolean comparison treats a null data value as failure. On success the
                // detail is refetched, and the status change it brings then leads to reload().
                if (result.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_order_cancelled))
                    //重新获取页面数据
                    getOrderDetails()
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //取消订单调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //拒绝订单
        mViewModel.technicianRejectOrderData.observe(this, { result ->
            try {
                // A successful rejection refetches the detail, so the status change redraws the
                // screen through the detail observer.
                if (result.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_reject_order_tips))
                    //重新获取页面数据
                    getOrderDetails()
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //拒绝订单调用失败
            ToastUtils.showShortToast(it.msg)
        })


        //联系主管
        mViewModel.trainingMySuperiorInfo.observe(this, { result ->
            try {
                // The superior's avatar, nickname, phone and WeChat ID from the response fill the
                // contact dialog.
                if (result.data != null) {
                    DialogManage.contactHeadTechnicianDialog(mContext, result.data.avatar, result.data.nick_name,
                        result.data.tel, result.data.wechat, {
                        })
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //获取我的上级调用失败
            ToastUtils.showShortToast(it.msg)
        })


        //提醒技师
        mViewModel.userRemindOrderData.observe(this, { result ->
            try {
                // A successful reminder only shows a toast and leaves the order data as it is.
                if (result.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_recalled_order))

                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //提醒技师调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //调用TestHome获取技师位置
        mViewModel.userOrderDetailTechnicianLocationData.observe(this, { result ->
            try {

                //服务状态不是2 停止技师定位timer
                if (orderDetailModel!!.service_status != 2 && intervalTechnicianLocationTimerManager!=null){
                    // Polling stops once the order has moved past service_status 2. The marker is
                    // still updated from this last response.
                    intervalTechnicianLocationTimerManager!!.stopTimer()
                }

                // Stores the technician coordinates before placing the marker, because
                // setMapBounds centres the camera on technicianX and technicianY.
                if (result.data != null) {
                    setTechnicianX(result.data.x)
                    setTechnicianY(result.data.y)
                    setTechnicianMarker(result.data.x, result.data.y)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //技师定位调用失败
        })

        //调用TeHome获取技师位置
        mViewModel.technicianOrderDetailTechnicianLocationData.observe(this, { result ->
            try {
                // The technician side stores and draws its own position in the same way, without
                // stopping any timer.
                if (result.data != null) {
                    setTechnicianX(result.data.x)
                    setTechnicianY(result.data.y)
                    setTechnicianMarker(result.data.x, result.data.y)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //技师定位调用失败
        })

        //同意更换技师
        mViewModel.userRejectContactData.observe(this, { result ->
            try {
                ToastUtils.showShortToast(result.msg)
                // Success hides the llTopReasonRefundTips prompt that order_status 2 shows while
                // reject_contact is null.
                if (result.data == true) {
                    ToastUtils.showShortToast(result.msg)
                    //隐藏 拒绝更换原因 入口
                    binding.llTopReasonRefundTips.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //同意更换技师调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //支付订单
        mViewModel.userPayOrderData.observe(this, { result ->
            try {
                // Hides the loading dialog before choosing the pay path, whatever the outcome.
                LoadingDialog.getInstance().dismiss()
                // result.data is the pay string passed to PayManage. payType 0 uses wxPay and 1
                // uses zfbPay, each only if UIUtil reports the matching app as available;
                // otherwise a toast asks for that app.
                if (result.data != null&&payType!=null) {
                    //微信支付
                    if (payType == 0) {
                        if (UIUtil.isWeXin()) {
                            if(result.data!=null){
                                // PayManage reports a code through this lambda, and payCallBack
                                // turns that code into a toast and a refresh event.
                                PayManage.wxPay(result.data.toString()) {
                                    payCallBack(it)
                                }
                            }else{
                                payCallBack(0)
                            }


                        } else {
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_wx))
                        }
                    }

                    //支付宝支付
                    else if (payType == 1) {
                        if (UIUtil.isZfb()) {
                            if(result.data!=null){
                                PayManage.zfbPay(result.data.toString()) {
                                    payCallBack(it)
                                }
                            }else{
                                payCallBack(0)
                            }
                        } else {
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_zfb))
                        }
                    }
                } else {
                    ToastUtils.showShortToast((getString(R.string.text_payment_failure_tips)))
                }


            }catch (e: Exception){
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })

        //奖励追加
        mViewModel.rewardOrderData.observe(this, { result ->
            try {
                // Follows the same routing as the order payment, but reads the pay string from
                // result.data.order_str. Here the failure lambda also hides the loading dialog.
                LoadingDialog.getInstance().dismiss()
                if (result.data != null&&payType!=null) {
                    //微信支付
                    if (payType == 0) {
                        if (UIUtil.isWeXin()) {
                            if(result.data.order_str!=null){
                                PayManage.wxPay(result.data.order_str) {
                                    payCallBack(it)
                                }
                            }else{
                                payCallBack(0)
                            }
                        } else {
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_wx))

                        }
                    }

                    //支付宝支付
                    else if (payType == 1) {
                        if (UIUtil.isZfb()) {
                            if(result.data.order_str!=null){
                                PayManage.zfbPay(result.data.order_str.toString()) {
                                    payCallBack(it)
                                }
                            }else{
                                payCallBack(0)
                            }
                        } else {
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_zfb))
                        }
                    }
                } else {
                    ToastUtils.showShortToast((getString(R.string.text_payment_failure_tips)))
                }


            }catch (e: Exception){
                e.printStackTrace()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })


        //完成流程的申请
        mViewModel.userBeforeFinishOrder.observe(this, { result ->
            try {
                // When before is true, a confirmation dialog comes first. On confirm, the user
                // ends the service and the technician goes to face recognition.
                if (result.data?.before == true) {
                    DialogManage.finishOrderDialog(mContext, result.data, isUser, {
                        if (isUser) {
                            //用户 申请结束服务
                            mViewModel.userFinishOrder(orderId)
                        } else {
                            //不是用户身份  调用扫一扫
                            // The CAMERA permission comes first, then face recognition ends the
                            // service.
                            PermissionUtils.permissionRequest(arrayOf(Manifest.permission.CAMERA), FaceRecognitionStartAction(this))
                        }
                    })
                } else {

                    //如果是前置接口返回为false
                    //如果是用户
                    if (isUser) {
                        // When before is false, the user still has to confirm before the finish
                        // request is sent. The technician goes straight to the camera permission
                        // and face recognition.
                        DialogManage.universalDialog(mContext,
                            getString(R.string.text_reminde),
                            getString(R.string.text_close_order_tips),
                            getString(R.string.str_cancel), getString(R.string.str_confirm), {
                                //用户 申请结束服务
                                mViewModel.userFinishOrder(orderId)
                            })
                    } else {
                        //如果是技师
                        //不是用户身份  调用扫一扫
                        PermissionUtils.permissionRequest(arrayOf(Manifest.permission.CAMERA), FaceRecognitionStartAction(this))
                    }


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })

        //用户结束服务接口
        mViewModel.userFinishOrder.observe(this, { result ->
            try {
                // Finishing successfully refetches the detail. The new service state then arrives
                // through the detail observer.
                if (result.data == true) {
                    //重新获取页面数据
                    getOrderDetails()
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //用户结束服务接口调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //查看服务规范
        mViewModel.technicianSeriviceSpecificationr.observe(this, { result ->
            try {
                //展示前   服务规范数据
                isServiceSpecificationsDialog=result.data?.is_pop == true
                // Rebuilds the text only when the list has entries. A null or empty list keeps the
                // text from the previous call.
                if (result.data!=null&&result.data.list!=null&&result.data.list.size>0){

                    // A fresh builder replaces the old text, and each entry gets a number and a
                    // blank line. For example, names A and B give "1.A\n\n2.B\n\n".
                    Constant.serviceSpResult = StringBuilder()
                    for ((index,value) in result.data.list.withIndex()){
                        Constant.serviceSpResult.append("${index+1}.${value.name}\n\n")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }, {
            //服务规范调用失败
        })

        //接单
        mViewModel.technicianAcceptOrderData.observe(this, { result ->
            try {
                // The detail is refetched first, and the dialog flag is then left for the next
                // initData, which runs after the changed status triggers reload().
                if (result.data == true) {
                    //重新获取页面数据
                    getOrderDetails()
                    //如果弹框 待开启了 打开规范弹框
                    LogUtils.e("服务规范内容" + Constant.serviceSpResult)
                    Constant.isServiceSpecificationsDialog =true
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //接单调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //同意退单
        mViewModel.technicianRefundAgreeData.observe(this, { result ->
            try {
                // Agreeing to or rejecting a refund refetches the detail. The new order_status
                // then redraws the refund area.
                if (result.data == true) {
                    //重新获取页面数据
                    getOrderDetails()
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //同意退单调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //拒绝退单
        mViewModel.technicianRefundRejectData.observe(this, { result ->
            try {
                if (result.data == true) {
                    //重新获取页面数据
                    getOrderDetails()
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //拒绝退单调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //报警
        mViewModel.technicianCallPoliceData.observe(this, { result ->
            try {
                // A successful police report shows the platform toast and then refetches the
                // detail.
                if (result.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_platform_order_tips))
                    getOrderDetails()
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //报警调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //拉黑提交
        mViewModel.technicianAddBlackData.observe(this, { result ->
            try {
                // A successful block shows a toast and refetches, so the page reflects the blocked
                // customer.
                if (result.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_technicianaddblack_order_tips))
                  //重新获取页面数据
                    getOrderDetails()

                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //拉黑提交调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //技师给用户打分
        mViewModel.technicianUserScore.observe(this, { result ->
            try {
                // A null data counts as false.
                if (result.data == true) {

                    //重新获取页面数据
                    getOrderDetails()

                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //技师打分调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //取消退单申请
        mViewModel.cancelRefundOrder.observe(this, { result ->
            try {
                // Hides the loading dialog raised for the cancel-refund confirmation before the
                // result is checked.
                LoadingDialog.getInstance().dismiss()
                if (result.data == true) {

                    //重新获取页面数据
                    getOrderDetails()

                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {

        })

        //技师出发
        mViewModel.technicianDepartureOrderData.observe(this, { result ->
            try {
                // Hides the loading dialog raised by the 出发 tap. A successful departure report
                // refetches the detail, which moves the order to service_status 2.
                LoadingDialog.getInstance().dismiss()
                if (result.data == true) {
                    getOrderDetails()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {

        })



        //更新定位状态 成功 会返回true
        mViewModel.updateLocationStatus.observe(this, { result ->
            try {
                // Once the location upload succeeds, the technician position is read back for the
                // current role, so the marker shows what the server stored.
                if (result.data == true) {
                    //如果是用户端 调用 用户地址请求
                    if (isUser) {
                        mViewModel.userOrderDetailTechnicianLocation(orderId)
                    } else {
                        mViewModel.technicianOrderDetailTechnicianLocation(orderId)
                    }

                } else {
                    ToastUtils.showShortToast(result.msg)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {

        })


        //技师抵达
        mViewModel.technicianArriveOrder.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                // A successful arrival clears technicianArrival, so later SINGLE_LOCATION events
                // stop resending the arrive request. The refetch then moves the page on to the
                // arrived state.
                if (result.data == true) {

                    //隐藏图标 停止定位
                    setTechnicianArrival(false)
                    getOrderDetails()
                }else{
                    ToastUtils.showShortToast(result.msg)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })

        //预约项目
        mViewModel.userTechnicianItemListData.observe(this, { result ->
            try {
                // The appointment dialog opens only when there is at least one item. An empty or
                // null list shows a toast instead.
                if (result.data != null&&result.data.size>0) {
                    LoadingDialog.getInstance().dismiss()
                  // The dialog is kept in this field so its own callbacks can dismiss it. The
                  // callbacks only run on later taps, after the assignment has finished.
                  // A changed item reprices the add-time order; checkout submits it.
                  appointmentOrderDialog =  DialogManage.appointmentOrderDialog(mContext, result.data, true,
                        UserOrderDetailsActivityInitData50Select(this), UserOrderDetailsActivityInitData50Submit(this), {
                        ToastUtils.showShortToast(getString(R.string.text_number_tips))
                    })

                    
                }else{
                    LoadingDialog.getInstance().dismiss()
                    ToastUtils.showShortToast("该技师暂无可预约项目")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        })

        //user拨打电话
        mViewModel.userGetTel.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                //结果不为空
                if (!result.data.isNullOrEmpty()){
                    DialogManage.telPhoneDialog(mContext, result.data, {
                        //拨打电话
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${result.data}")))
                    })
                }else{
                    ToastUtils.showShortToast(result.msg)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {

        })

        //te拨打电话
        mViewModel.technicianGetTel.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                //拨打 user 电话
                if (!result.data.isNullOrEmpty()){
                    DialogManage.telPhoneDialog(mContext, result.data, {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${result.data}")))
                    })
                }else{
                    ToastUtils.showShortToast(result.msg)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, {

        })
        //在线咨询
        mViewModel.getChatUrl.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                // A non-empty URL opens in CommonHtmlActivity. An empty or null URL, or a failed
                // call, shows the connection toast.
                if (!result.data.isNullOrEmpty()){
                    CommonHtmlActivity.start(result.data,"人工客服")
                }else{
                    ToastUtils.showShortToast(getString(R.string.text_getchat_connect_tips))
                }

            } catch (e: Exception) {
                e.printStackTrace()

            }

        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(getString(R.string.text_getchat_connect_tips))
        })


        //投诉撤销
        mViewModel.complaintRemoveStatus.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                if (result.data == true) {
                    // Removing a complaint restarts the whole screen instead of refetching, so the
                    // complaint views revealed earlier are redrawn from the layout defaults.
                    reload()
                }else{
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        })



        //申请平台介入 (请求进入)
        mViewModel.interventionOrder.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                // Applying to the platform and cancelling that application both refetch, and the
                // refund_status block then relabels tvRefundPlatform from intervention_status.
                if (result.data == true) {
                    ToastUtils.showShortToast("已"+getString(R.string.text_apply_platform))
                    getOrderDetails()
                }else{
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        })

        //取消申请介入
        mViewModel.cancelInterventionOrder.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                if (result.data == true) {
                    getOrderDetails()
                    ToastUtils.showShortToast("已"+getString(R.string.text_cancel_apply_platform))
                }else{
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        })

        //技师放弃服务 返回 及时的数据 true--放弃成功  false--未成功
        mViewModel.technicianGiveUp.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                // A successful give-up refetches the detail. The waiver button then disappears
                // unless refund_detail.give_up is still 1.
                if (result.data == true) {
                    getOrderDetails()
                    ToastUtils.showShortToast(getString(R.string.text_te_waiver_tipe))
                }else{
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        })
    }


    /**
     * 根据技师服务状态弹出车费扣除提示
     */
    fun popFareDeductionTechnicianStatus() {
        // Chooses the deduction text from the technician's progress: service_status 0 or 1 means
        // not departed, 2 means departed, 3 means arrived, and any other value shows "--".
        DialogManage.singleBtCommonDialog(mContext, getString(R.string.str_deduction_tips), when (orderDetailModel!!.service_status) {
            0, 1 -> getString(R.string.str_deduction_not_set_tips)
            2 -> getString(R.string.str_deduction_set_tips)
            3 -> getString(R.string.str_deduction_arrived_tips)
            else -> "--"
        }
                , listener = PopFareDeductionAction)
    }

    /**
     * 更新文本
     */
    fun updateTravelText() {
        // The travel-fare row is shown only when compensate_des has text. That text is rendered as
        // HTML in legacy mode (flag 0).
        if (orderDetailModel!!.refund_detail.compensate_des.isNullOrEmpty()) {
            binding.inRefundInfoItem.llRefundTravelFare.visibility = View.GONE
        } else {
            binding.inRefundInfoItem.llRefundTravelFare.visibility = View.VISIBLE
            binding.inRefundInfoItem.tvTravelFareDeduction.text = Html.fromHtml(orderDetailModel!!.refund_detail.compensate_des ?: "--", 0)
        }
    }


        /**
         * Wires every button once. The handlers read orderDetailModel at tap time, so they always
         * act on the latest response.
         */
        override fun initListener() {
            /*技师信息-规格描述*/
            binding.inInfoItem.gifServiceSpecification.clickDelay {
                // Shows whatever Constant.serviceSpResult holds at the moment of the tap.
                DialogManage.teServiceSpecificationDialog(mContext, Constant.serviceSpResult.toString()) {}
            }

            /*费用明细-傲娇费用弹窗*/
            binding.inPriceItem.tvRoyaltyTips.clickDelay {
                DialogManage.singleBtCommonDialog(mContext, getString(R.string.str_royalty_tips), getString(R.string.str_royalty_content_tips), listener = {})
            }

            /*加钟记录-傲娇费用弹窗*/
            binding.inAddBellOrderNumItem.tvRoyaltyTips.clickDelay {
                DialogManage.singleBtCommonDialog(mContext, getString(R.string.str_royalty_tips), getString(R.string.str_royalty_content_tips), listener = {})
            }

            /*费用明细-金额退回进度*/
            binding.inPriceItem.tvPriceRefundProcess.clickDelay {
                DialogManage.singleBtCommonDialog(mContext, getString(R.string.text_refund_process_order),
                    getString(R.string.text_refund_content_order), listener = {})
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
                try {
                    // Copies only a real order number, skipping both empty text and the "--"
                    // placeholder.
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
                // Refreshing only refetches the detail. The detail observers end the refresh
                // animation.
                getOrderDetails()
            }

            /*支付*/
            binding.tvPayment.clickDelay {
               // The chosen pay type goes to pay_order; the userPayOrderData observer starts the
               // payment.
               DialogManage.paymentMethodDialog(mContext, SelectPayTypeAction(this))
            }

            /*取消-未支付*/
            binding.tvCancelOrder.clickDelay {
                // The text_cancellation button cancels the unpaid order; the other only closes.
                DialogManage.universalDialog(mContext,
                    getString(R.string.text_reminde), getString(R.string.text_cancel_order_able),
                    getString(R.string.text_cancellation), getString(R.string.text_immediate_payment),
                    {}, CancelOrderAction(this))
            }

            /*技师已接单-催单*/
            binding.inTechnicianReceivedItem.tvInReminderOrder.clickDelay {
                // Both reminder buttons send the same remind request for the current orderId.
                DialogManage.universalDialog(mContext, getString(R.string.text_order_reminder_tips),
                    getString(R.string.text_order_reminder), listener = RemindOrderAction(this))
            }

            /*前往服务-技师已出发*/
            binding.inTechnicianSetOutItem.tvInReminderOrder.clickDelay {
                DialogManage.universalDialog(mContext, getString(R.string.text_order_reminder_tips),
                    getString(R.string.text_order_reminder), listener = RemindOrderActionSecond(this))
            }

            /*申请退款/退款撤销(是否原因退款-不同意)*/
            binding.tvTopReasonRefundTipsNo.clickDelay {
                teWhetherUser(false)
            }

            /*申请退款/退款撤销(是否原因退款-同意)*/
            binding.tvTopReasonRefundTipsYes.clickDelay {
                teWhetherUser(true)
            }

            /*申请退款/退款撤销(普通)*/
            binding.tvApplyRefund.clickDelay {
                // The button reads "取消退单" while a refund is pending (order_status 3), so any text
                // without "申请" opens the cancel-refund confirmation instead.
                if (binding.tvApplyRefund.text.contains("申请")) {
                    // Passes the order's quantity, item detail and status to the refund form.
                    ApplyRefundActivity.start(orderId, orderDetailModel?.quantity, orderDetailModel!!.item_detail,
                        orderDetailModel!!.order_status)
                } else {
                    DialogManage.universalDialog(this,
                        getString(R.string.text_reminde), getString(R.string.text_close_refund_tips),
                        getString(R.string.str_cancel), getString(R.string.str_confirm), CancelRefundAction(this))
                }
            }

            /*申请回款-路费申请提示*/
            binding.tvTaxi.clickDelay {
                // Opening the customer's address in Gaode Maps needs this package installed.
                // Otherwise only a hint toast is shown.
                if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
                    mContext?.let { context ->
                        DialogManage.universalDialog(
                            mContext,
                            getString(R.string.text_reminde),
                            getString(R.string.str_taxi_tips),
                            getString(R.string.str_cancel),
                            getString(R.string.str_confirm)
                        ) { OpenMapAction(context, this)() }
                    }

                } else {
                    ToastUtils.showShortToast(getString(R.string.str_taxi_hint))
                }

            }

            /*投诉举报*/
            binding.tvComplaint.clickDelay {
                try {
                    // The action depends on the button's current text. "投诉举报" opens a new
                    // complaint, and the withdraw label set for complaint_status 1 shows a notice
                    // only.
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
                    orderDetailModel!!.avatar, orderDetailModel!!.real_name,
                    RewardOrderAction(this)
                )
            }

            /*赠送礼物-加钟服务项目*/
            binding.inAddBellServiceItem.tvSendGifts.clickDelay {
                DialogManage.giftsTechnicianDialog(
                    mContext,
                    orderDetailModel!!.avatar, orderDetailModel!!.real_name,
                    RewardOrderActionSecond(this)
                )
            }

            /*提交至平台*/
            binding.tvRefundPlatform.clickDelay {
                try {

                    // intervention_status decides the direction. An open intervention is
                    // cancelled, and otherwise one is requested, both by order_id.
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
                    getString(R.string.text_customer_continm_tips),
                    listener = UserGetTelAction(this)
                )
            }

            /*联系顾客*/
            binding.tvContactCustomer.clickDelay {
                DialogManage.universalDialog(mContext,
                    getString(R.string.text_customer_titile_tips),
                    getString(R.string.text_customer_content_tips),
                    getString(R.string.str_cancel),
                    getString(R.string.text_customer_continm_tips),
                    listener = TechnicianGetTelAction(this)
                )
            }

            /*联系客服*/
            binding.ivCustomer.clickDelay {
                contactCustomer()
            }

            /*服务项目-加钟*/
            binding.inServiceItem.tvAddBell.clickDelay {
                // From the main order, time is added against this order's own order_id.
                UserAddBellActivity.start(orderDetailModel!!.order_id.toString(), orderDetailModel!!.technician_id.toString(),
                    orderDetailModel!!.item_id.toString())
            }

            /*加钟详情-加钟*/
            binding.inAddBellServiceItem.tvAddBell.clickDelay {
                // From an add-time order, time is added against origin_order_id, so new time
                // always hangs off the master order.
                UserAddBellActivity.start(
                    orderDetailModel!!.origin_order_id.toString(),
                    orderDetailModel!!.technician_id.toString(),
                    orderDetailModel!!.item_id.toString()
                )
            }

            /*服务项目-完成服务*/
            binding.inServiceItem.tvFinishService.clickDelay {
                // Both finish buttons send the same pre-check. The userBeforeFinishOrder observer
                // then decides between a dialog and face recognition.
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
                // The dialog names the user by nickname; the block goes by uid.
                DialogManage.shieldUserDialog(mContext, orderDetailModel!!.nickname, AddBlackAction(this), {})
            }

            /*一键报警*/
            binding.tvAlarm.clickDelay {
                DialogManage.universalDialog(mContext,
                    getString(R.string.text_alarm_titile_tips),
                    getString(R.string.text_alarm_content_tips),
                    getString(R.string.str_cancel),
                    getString(R.string.text_alarm_continm_tips),
                    CallPoliceAction(this)
                )
            }

            /*拒绝接单*/
            binding.tvRejectOrder.clickDelay {
                DialogManage.technicianRejectOrderDialog(mContext,
                    getString(R.string.text_reject_titile_tips),
                    getString(R.string.text_reject_content_tips),
                    getString(R.string.str_cancel),
                    getString(R.string.str_submit),
                    {
                        // The reason typed into the rejection dialog arrives as it and is sent
                        // with the order id.
                        mViewModel.technicianRejectOrder(orderDetailModel!!.order_id.toString(),
                            it
                        )
                    }, {})
            }

            /*技师已接单-出发*/
            binding.tvSetOut.clickDelay {
                // Sets the flag before asking for a location fix. The SINGLE_LOCATION handler
                // reads it and sends the departure report with the fresh coordinates.
                technicianDeparture = true
                LoadingDialog.instance.show()
                startLocation()
            }

            /*技师已出发-已到达*/
            binding.tvHaveArrived.clickDelay {
                // The arrival flag is set before the fix, in the same way. The SINGLE_LOCATION
                // handler sends the arrive request while it is true.
                setTechnicianArrival(true)
                LoadingDialog.instance.show()
                startLocation()
            }

            /*技师已到达-开始服务*/
            binding.tvStartService.clickDelay {
                // The camera permission must be granted before face recognition starts the
                // service.
                PermissionUtils.permissionRequest(
                    arrayOf(Manifest.permission.CAMERA),
                    FaceRecognitionAction(this))
            }

            /*服务中-结束服务*/
            binding.tvEndService.clickDelay {
                // Ending is refused while any service time remains. A value of 1 blocks, and 0 or
                // less lets face recognition end the service.
                if (orderDetailModel!!.remaining_service_duration > 0) {
                    ToastUtils.showShortToast(getString(R.string.text_not_cant_finish_tipe))
                } else {
                    PermissionUtils.permissionRequest(
                        arrayOf(Manifest.permission.CAMERA),
                        StartFaceRecognitionAction(this))
                }
            }

            /*技师客户印象-服务结束*/
            binding.tvCustomerImpression.clickDelay {
                // The score chosen in the dialog is sent with the order id.
                DialogManage.customerImpressionDialog(mContext, TechnicianScoreAction(this))
            }

            /*技师联系不上客户*/
            binding.tvNoContact.clickDelay {
                DialogManage.teNoContactUserDialog(mContext, UnableContactAction(this))
            }

            /*选择主订单编号*/
            binding.inAddBellOrderNumItem.tvMasterNumberOrder.clickDelay {
                // Switches to the master order and restarts, because reload() carries the updated
                // orderId into the new instance.
                orderId = orderDetailModel!!.origin_order_id.toString()
                reload()
            }

            // A tapped sub-order row is opened the same way, by replacing orderId and restarting.
            mSubOrderNumListAdapter?.setOnItemClickListener { adapter, view, position ->

                val item = mSubOrderNumListAdapter?.getItem(position)
                if (item != null) {
                    orderId = item.order_id.toString()
                    reload()
                }
            }

            /*放弃补偿金-按钮*/
            binding.tvWaiver.clickDelay {
                DialogManage.universalDialog(mContext, "放弃补偿", "补偿金到账之前,您可选择原路退回给客户,退回后无法再次获取",
                    "取消", "放弃补偿", GiveUpAction(this))
            }

            /*去使用优惠券*/
            binding.inRefundInfoItem.tvGoUseCounpon.clickDelay {
                // Closes this screen first, and then asks MainActivity to switch to tab index 1.
                finish()
                MainActivity.backActivity(1)
            }

        }


    //联系顾问/美管家/客服
    fun contactCustomer() {
        // Choice 1 confirms and dials by phone. Any other choice opens the online service page,
        // but only when Constant.serviceOnline() returns a URL.
        DialogManage.customerContactInformationDialog(mContext) {
            if (it == 1) {
                DialogManage.universalDialog(
                    mContext,
                    getString(R.string.text_customer_tips),
                    getString(R.string.text_sure_customer_tips),
                    confim = getString(R.string.text_sure_tips),
                    listener = ContactCustomerDialAction(this)
                )
            } else {
                val url = Constant.serviceOnline()
                if (url != null) {
                    WebHtmlActivity.start(url, getString(R.string.str_mine_contact))
                }
            }
        }
    }

    //添加预约订单价格价格
    fun addClockOrderPrice() {
        // Reprices the add-time order from the current item, the small item, the quantity and the
        // coupon selection.
        mViewModel.userGetOrderPrice(getAppointmentOrderParamsData(serviceItemId, serviceSmallId, serviceItemNumber))
    }

    //获取提交预约订单参数data
    fun getSubmitClockOrderParamsData(payType: Int): Map<String, Any> {
        // Builds the submit body from the current selections. payType 0 maps to WECHAT_PAY and
        // every other value maps to ALI_PAY.
        return mutableMapOf<String, Any>().apply {
            put("order_id", orderId)
            put("item_id", serviceItemId)
            put("small_item_id",  serviceSmallId ?: "")
            put("quantity", serviceItemNumber)
            put("coupon_id", selectCouponId)
            put(
                "pay_type_enum",
                if (payType == 0) "WECHAT_PAY" else "ALI_PAY"
            )
        }

    }

    //判断是否有安装高德地图
    private fun isAMapInstalled(): Boolean {
        // getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
        // next line means the package is installed.
        var isInstalled = false
        val manager: PackageManager = packageManager
        try {
            manager.getPackageInfo("com.autonavi.minimap", 0)
            isInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return isInstalled
    }

    /**  支付反馈 0:支付成功 -1:支付失败、 -2:支付取消*/
    fun payCallBack(result: Int) {
        //发送支付结果事件
        EventBusUtils.post(EventCode.REFRESH_THE_ORDER_LIST)
        // The refresh event is posted before the toast, whatever the result. This screen receives
        // it too and reloads if its isResuf is still true. Codes other than 0, -1 and -2 post the
        // event but show no toast.
        when (result) {
            0 -> ToastUtils.showShortToast(getString(R.string.text_pay_success_tipe))

            -1 -> ToastUtils.showShortToast(getString(R.string.text_pay_failure_tipe))

            -2 -> ToastUtils.showShortToast(getString(R.string.text_pay_cancel_tipe))

        }
    }

    //开始定位
    fun startLocation() {
        // Checks the fine-location permission with one PermissionUtils class and requests it with
        // another. The request's lambda starts the fix once the request completes.
        val granted = com.blankj.utilcode.util.PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        LogUtils.e("是否有定位权限" + granted)
        if (granted) {
            LocationUtils.startLocation()
        } else {
            PermissionUtils.permissionRequest(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
                LocationUtils.startLocation()
            }
        }

    }


    //根据订单、投诉和退单状态刷新页面
    fun setOrderSteta() {
        // Branches on order_status: 0 unpaid, 1 paid and handed on to setServiceSteta, 3 refund
        // pending, 2 refunded or refused, 4 refund done, 5 service done, and -1 closed. Any other
        // value renders nothing here.
        when (orderDetailModel?.order_status) {
            0 -> {
                //未支付
                binding.tvPayment.visibility = View.VISIBLE
                binding.tvCancelOrder.visibility = View.VISIBLE
                binding.rlTopPaymentTime.visibility = View.VISIBLE
                binding.tvTopPaymentTime.visibility = View.VISIBLE
                // The countdown starts only when a remaining pay duration is present. The old
                // timer is cancelled first, so a refetch restarts the countdown from the server's
                // value.
                if (orderDetailModel?.remaining_pay_duration != null) {
                    val second = orderDetailModel?.remaining_pay_duration!!
                    payCountdown?.cancel()
                    payCountdown = startCountdown(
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
                        // The button text changes 150 ms after that, about 250 ms after rendering.
                        // The tvApplyRefund click relies on this text to switch to cancelling the
                        // refund.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.tvApplyRefund.text = "取消退单"
                            // 再来一单 appears only for a main order, one with no origin_order_id. The
                            // same check is repeated in every branch that reveals it.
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
                    // The coupon refund row appears only for a positive coupon refund. A missing
                    // value shows "¥ 0" in the amount text.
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
                // The customer sees the refund result and its amounts. The technician sees the
                // refusal text and the refund sum with a ¥ prefix.
                if (isUser) {
                    binding.tvTopTips.text = "已退单，期待下次下单"
                    if (orderDetailModel!!.origin_order_id == null) {
                        binding.tvOneMoreOrder.visibility = View.VISIBLE
                    }
                    binding.tvComplaint.visibility = View.VISIBLE
                    // The prompt stays visible while reject_contact is null, that is, until the
                    // customer answers through teWhetherUser.
                    binding.llTopReasonRefundTips.visibility = if (orderDetailModel?.reject_contact == null) View.VISIBLE else View.GONE
                    binding.inRefundInfoItem.tvTotalRefundTitile.text =
                        "合计退单 (" + orderDetailModel?.refund_detail?.refund_goes + ")"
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
                // Here the refund amounts are formatted to two decimals. The pending branch above
                // uses plain toString().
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
                    if (orderDetailModel!!.comment_status == 0) {
                        binding.inServiceItem.tvEvaluate.visibility = View.VISIBLE
                        binding.inServiceItem.tvRevisionEvaluate.visibility = View.GONE
                    } else {
                        binding.inServiceItem.tvEvaluate.visibility = View.GONE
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
                // Progress step 5 is set from the order status, because setServiceSteta has no
                // case for service_status 5.
                setServiceProgress(5)
            }

            -1 -> {
                // 交易结束
                binding.rlTopPaymentTime.visibility = View.VISIBLE
                binding.tvTopPaymentTime.visibility = View.VISIBLE
                binding.tvTopPaymentTime.text = "交易结束"
                // A closed order relabels 再来一单 as 重新下单 and restyles it, but it still appears only
                // for main orders.
                binding.tvOneMoreOrder.text = "重新下单"
                binding.tvOneMoreOrder.setTextColor(UIUtil.getColor(R.color.selector_text_white))
                binding.tvOneMoreOrder.setBackgroundResource(R.drawable.bg_select_black)
                if (orderDetailModel!!.origin_order_id == null) {
                    binding.tvOneMoreOrder.visibility = View.VISIBLE
                }
                binding.tvComplaint.visibility = View.VISIBLE
            }
        }
        // Complaint states are drawn only for the customer and only when complaint_status is
        // non-zero. They run after the order-status rendering above and override it.
        if (orderDetailModel?.complaint_status != null && (orderDetailModel?.complaint_status != 0 && isUser)) {
            when (orderDetailModel?.complaint_status) {
                1 -> {
                    //投诉待处理
                    setServiceSteta()
                    // The 100 ms post runs after setServiceSteta, so hideBottomBt here clears the
                    // buttons that setServiceSteta just revealed, before the few complaint buttons
                    // are shown again.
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
                            // The refund button returns only for order_status of at least 1 that
                            // is not 3 or 4. For example, 1 and 5 show it and 3 does not.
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
                        // A handled complaint disables the complaint button and greys it, so it
                        // cannot be tapped again.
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
                        // complaint_detail.type selects the outcome: 1 is a money refund, 2 a
                        // coupon gift, 3 both, and anything else shows the result text only when
                        // it is non-empty.
                        if (orderDetailModel?.complaint_detail?.type != null) {
                            when (orderDetailModel?.complaint_detail?.type) {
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
        // The refund-status labels are for the customer only and are applied 100 ms later, after
        // the order-status rendering.
        if (orderDetailModel?.refund_status != null && (orderDetailModel?.refund_status != 0 && isUser)) {
            Handler(Looper.getMainLooper()).postDelayed({
                // refund_status 4 (a refused refund) reveals the platform-intervention button. Its
                // label always follows intervention_status.
                if (orderDetailModel?.refund_status!! == 4) {
                    binding.tvTopTips.visibility = View.VISIBLE
                    binding.tvTopTips.text = "退单申请已拒绝，请等待技师上门服务"
                    binding.tvRefundPlatform.visibility = View.VISIBLE
                }
                if (orderDetailModel?.intervention_status!!) {
                    binding.tvRefundPlatform.text =
                        getString(R.string.text_cancel_apply_platform)
                } else {
                    binding.tvRefundPlatform.text = getString(R.string.text_apply_platform)
                }
            }, 100L)
        }
        // The waiver button is for the technician only, and only when refund_detail.give_up equals
        // 1. Otherwise it is hidden on every render.
        if (orderDetailModel?.refund_detail?.give_up != null && (orderDetailModel?.refund_detail?.give_up == 1 && !isUser)) {
            binding.tvWaiver.visibility = View.VISIBLE
        } else {
            binding.tvWaiver.visibility = View.GONE
        }
    }


    /**
     * Reveals buttons per service_status: 0 waiting, 1 accepted, 2 on the way, 3 arrived, 4
     * serving, 6 stopped. A null service_status throws through the !!.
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

                    // A non-null origin_order_id marks an add-time order, so the technician sees
                    // the add-time wording.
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
                        // The technician side starts the device location instead. Each
                        // CONTINUOUS_LOCATION event then uploads the position while service_status
                        // stays 2.
                        uploadTechnicianLocation()
                    }
                    setServiceProgress(2)
                    binding.inTechnicianSetOutItem.llInTechSetoutOrder.visibility=View.VISIBLE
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
                    binding.inServiceItem.tvSendGifts.setTextColor(UIUtil.getColor(com.almedex.uphomemassage.R.color.selector_text_5c5c5c))
                    binding.inServiceItem.tvSendGifts.setBackgroundResource(com.almedex.uphomemassage.R.drawable.bg_select_white_f4f4f4)
                    binding.inServiceItem.tvAddBell.visibility=View.VISIBLE
                    binding.tvComplaint.visibility=View.VISIBLE
                    binding.tvContactTechnician.visibility=View.VISIBLE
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

                // The countdown label follows order_type: the main service item for 0, the
                // add-time block for 1.
                if (orderDetailModel!!.order_type==0){
                    // For example, a remaining_service_duration of 300 shows the countdown
                    // starting at 300 and leaves tvEndService unselected. A value of 0 or less
                    // hides the label and selects the button.
                    if ((orderDetailModel!!.remaining_service_duration) > 0) {
                        binding.inServiceItem.tvServiceTime.visibility=View.VISIBLE
                        startServiceCountdown?.cancel()
                        startServiceCountdown = startCountdown(orderDetailModel!!.remaining_service_duration,binding.inServiceItem.tvServiceTime ,orderDetailModel?.service_status!!)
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


	/** 隐藏底部按钮*/
	fun hideBottomBt() {
		// Hides the six main bottom actions. The complaint renderers then reveal only the ones
		// they need.
		binding.tvCancelOrder.visibility = View.GONE
		binding.tvComplaint.visibility = View.GONE
		binding.tvOneMoreOrder.visibility = View.GONE
		binding.tvContactTechnician.visibility = View.GONE
		binding.tvApplyRefund.visibility = View.GONE
		binding.tvPayment.visibility = View.GONE
	}


	/** 更新服务进度*/
	fun setServiceProgress(position: Int? = null) {
		// order_type picks the main or the add-time progress bar. A null position hides the bar,
		// and any other value checks that step.
		when (orderDetailModel!!.order_type) {
			0 -> {
				if (position == null) {
					binding.topServiceProgress.visibility = View.GONE
				} else {
					binding.topServiceProgress.visibility = View.VISIBLE
					binding.topServiceProgress.setChecked(position)
				}
			}
			1 -> {
				if (position == null) {
					binding.topAddBellServiceProgress.visibility = View.GONE
				} else {
					binding.topAddBellServiceProgress.visibility = View.VISIBLE
					binding.topAddBellServiceProgress.setChecked(position)
				}
			}
		}
	}

	/** 用户是否同意联系技师*/
	fun teWhetherUser(reject_contact: Boolean) {
		// Sends the customer's answer about being contacted for the order. A success hides the
		// prompt through the userRejectContact observer.
		mViewModel.userRejectContact(orderId, reject_contact)
	}

	/** 设置用户地址*/
	private fun setUserMarker(x: Double, y: Double) {
		// Only the previous customer marker is removed, so the technician marker stays while the
		// customer position is redrawn.
		if (aMap.mapScreenMarkers != null) {
			if (aMap.mapScreenMarkers.size > 0) {
				for (marker in aMap.mapScreenMarkers) {
					if (marker.title.equals("用户位置")) {
						marker.remove()
					}
				}
			}
		}
		// LatLng takes the latitude first, so y is the latitude and x the longitude.
		val latLngMarker = LatLng(y, x)
		val planMarkerOptions: MarkerOptions = MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(
			BitmapDescriptorFactory.HUE_AZURE)).title("用户位置").position(latLngMarker).draggable(false)
		aMap.addMarker(planMarkerOptions)
		setMapBounds()
	}

	/** 设置技师地址*/
	private fun setTechnicianMarker(x: Double, y: Double) {
		// Only the previous technician marker is removed before the new position is drawn, so each
		// poll moves the marker instead of adding one.
		if (aMap.mapScreenMarkers != null) {
			if (aMap.mapScreenMarkers.size > 0) {
				for (marker in aMap.mapScreenMarkers) {
					if (marker.title.equals("技师位置")) {
						marker.remove()
					}
				}
			}
		}
		val latLngMarker = LatLng(y, x)
		val planMarkerOptions: MarkerOptions = MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(
			BitmapDescriptorFactory.HUE_AZURE)).title("技师位置").position(latLngMarker).draggable(false)
		aMap.addMarker(planMarkerOptions)
		setMapBounds()
	}

	/** 将地图镜头移到技师位置*/
	 fun setMapBounds() {

		 val  location = LatLng.CREATOR

		 // Centres the camera on the technician at zoom 12 with a 30 degree tilt and bearing 0.
		 // technicianX and technicianY must already be set, or the !! throws.
		 val cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(
			 LatLng(technicianY!!, technicianX!!),12f,30f,0f));
                val update = CameraUpdateFactory.zoomBy(15f);aMap.animateCamera(cameraUpdate)
	 }

	/** 上传技师位置*/
	fun uploadTechnicianLocation() {
		try {
			// Starts device location. The location events then drive the uploads in
			// onReceiveEvent.
			LocationUtils.startLocation()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/** 技师位置*/
	fun getIntervalTechnicianLocation() {
		try {
			// One fetch is sent at once, and startTimer then schedules the repeats. Calling this
			// again while the timer runs only sends another fetch.
			if (isUser) {
				mViewModel.userOrderDetailTechnicianLocation(orderId)
			} else {
				mViewModel.technicianOrderDetailTechnicianLocation(orderId)
			}
			startIntervalTechnicianLocationTimer()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/** 获取位置*/
	fun startIntervalTechnicianLocationTimer() {
		getTimerInstance().startTimer()
	}

	/** 定时器获取实例*/
	@Synchronized
	fun getTimerInstance(): TimerManager {
		// The manager is created on first use and then reused, so stopTimer and startTimer act on
		// the same runnable.
		if (intervalTechnicianLocationTimerManager == null) {
			intervalTechnicianLocationTimerManager = TimerManager()
		}
		return intervalTechnicianLocationTimerManager!!
	}

	/** 倒计时*/
	fun startCountdown(totalSeconds: Long, countdownTextView: TextView, orderStatus: Int): CountDownTimer {
		// Runs totalSeconds seconds with one tick per second. onFinish does nothing, so the last
		// number shown stays on screen.
		return object : CountDownTimer(1000 * totalSeconds, 1000) {
			override fun onTick(millisUntilFinished: Long) {
				// Shows whole seconds left using integer division. For example, 89,600 ms left
				// shows "89".
				countdownTextView.text = (millisUntilFinished / 1000).toString()
			}

			override fun onFinish() {
			}
		}.start()
	}

	private fun getAppointmentOrderParamsData(
		item_id: String, small_item_id: String, serviceItemNumber: Int,): MutableMap<String, Any> {
		// Builds the price request. It carries the technician from this order, the chosen item,
		// small item and quantity, and the order's customer coordinates.
		val params: MutableMap<String, Any> = mutableMapOf()
		params["technician_id"] = orderDetailModel!!.technician_id
		params["item_id"] = item_id
		params["small_item_id"] = small_item_id
		params["quantity"] = serviceItemNumber
		// The coupon is sent only once a service item id is set. Without one, the coupon id is an
		// empty string.
		params["coupon_id"] = if (serviceItemId.isNotEmpty()) {
			selectCouponId
		} else {
			""
		}
		params["user_x"] = orderDetailModel!!.user_x
		params["user_y"] = orderDetailModel!!.user_y
		return params
	}

	/** 显示服务项目信息*/
	fun setServiceItemData() {
		try {
			// The image has 8-unit rounded corners. The name is item_name, then the text_cha_fuhao
			// string, then the quantity.
			GlideUtils.roundedPictureornersBorder(mContext, orderDetailModel?.item_detail?.cover, binding.inServiceItem.ivImage, 8)
			binding.inServiceItem.tvName.text = "${orderDetailModel?.item_detail?.item_name}${getString(R.string.text_cha_fuhao)}${orderDetailModel?.quantity}"
			binding.inServiceItem.tvTime.text = "${orderDetailModel?.item_detail?.duration}分钟"
			binding.inServiceItem.tvInAmount.text = StringUtils.Keep2DecimalPlaces3(orderDetailModel?.order_price)
		} catch (
			e: Exception) {
			e.printStackTrace()
		}
	}


    /**
     * Passing true shows pay and cancel, with cancel at 105x40dp. Passing false hides pay and
     * widens cancel to 300dp so it spans the bar alone. Cancel's own visibility is not changed in
     * that case. Nothing calls this.
     */
    private fun setBottomHeight(flag: Boolean) {
        // Both widths and the 40 dp height are converted to pixels, and the params object is
        // written back so the new size is applied.
        val lp = binding.tvCancelOrder.layoutParams
        if (flag) {
            binding.tvPayment.visibility = View.VISIBLE
            binding.tvCancelOrder.visibility = View.VISIBLE
            lp.width = DensityUtils.dp2px(105f)
            lp.height = DensityUtils.dp2px(40f)
        } else {
            binding.tvPayment.visibility = View.GONE
            lp.width = DensityUtils.dp2px(300f)
            lp.height = DensityUtils.dp2px(40f)
        }
        binding.tvCancelOrder.layoutParams = lp
    }

    //预约  发起
    private fun setCancelStyle(flag: Boolean) {
        // Only true restyles the bar, giving cancel a grey outline and text. False leaves every
        // view as it was. Nothing calls this.
        if (flag) {
            binding.tvPayment.visibility = View.VISIBLE


            binding.tvCancelOrder.text = "取消订单"
            // The drawable holds the grey #ADAAAF outline.
            binding.tvCancelOrder.background = getDrawable(R.drawable.cs_cancel_minor)
            // The text colour matches the outline in the drawable set just above.
            binding.tvCancelOrder.setTextColor(Color.parseColor("#ADAAAF"))

        }
    }


    //项目详细信息
    fun setPriceItemData() {
        try {
            // The whole price section is filled only when item_detail is present.
            if (orderDetailModel!!.item_detail != null) {
                binding.inPriceItem.tvPriceServiceName.text = "${
                    orderDetailModel?.item_detail?.item_name
                        .plus(getString(R.string.text_cha_fuhao))
                }${(orderDetailModel?.quantity)}"

                // The customer sees only the paid price. The technician sees that price with a ¥
                // prefix, the royalty (or "--"), and a reward row only for a positive reward.
                if (isUser) {
                    binding.inPriceItem.llUserPocketAmount.visibility = View.VISIBLE
                    binding.inPriceItem.tvPocketAmount.text =
                        StringUtils.Keep2DecimalPlaces2(orderDetailModel?.price)
                } else {
                    binding.inPriceItem.llTePocketAmount.visibility = View.VISIBLE
                    binding.inPriceItem.tvPocketAmount1.text =
                        "￥${StringUtils.Keep2DecimalPlaces2(orderDetailModel?.price)}"
                    //提成 管家
                    binding.inPriceItem.llTeRoyalty.visibility = View.VISIBLE
                    binding.inPriceItem.tvRoyalty.text =
                        if (orderDetailModel?.technician_price != null) {
                            StringUtils.Keep2DecimalPlaces2(orderDetailModel?.technician_price)
                        } else {
                            "--"
                        }
                    //奖励
                    if (orderDetailModel?.reward_price != null && orderDetailModel?.reward_price!! > 0) {
                        binding.inPriceItem.llTeReward.visibility = View.VISIBLE
                        binding.inPriceItem.tvReward.text =
                            StringUtils.Keep2DecimalPlaces2(orderDetailModel?.reward_price)
                    } else {
                        binding.inPriceItem.llTeReward.visibility = View.GONE
                    }
                }

                //服务费 用户
                binding.inPriceItem.tvPriceServiceAmount.text =
                    "￥ ${StringUtils.Keep2DecimalPlaces2(orderDetailModel?.order_price)}"
                //交通方式: 0 taxi, 1 metro, 4 arrival
                binding.inPriceItem.tvPriceTravelMode.text = when (orderDetailModel?.travel_mode) {
                    0 -> getString(R.string.text_taxi)
                    1 -> getString(R.string.text_metro)
                    4 -> getString(R.string.text_arrival)
                    else -> "--"
                }
                //交通价格
                var travelPrice = "0"
                // The travel price shows "0" when it is missing or not positive, and its raw value
                // otherwise.
                travelPrice = if (orderDetailModel?.travel_price != null
                    && orderDetailModel?.travel_price!! > 0
                ) {
                    "${orderDetailModel?.travel_price}"
                } else {
                    "0"
                }
                binding.inPriceItem.tvPriceTravelPrice.text = "￥ $travelPrice"

                //优惠券
                var couponPrice = "0"
                // The coupon line is shown as a deduction, "-￥ 0" when there is no positive coupon
                // price.
                if (orderDetailModel?.coupon_price != null && orderDetailModel?.coupon_price!! > 0) {
                    couponPrice = "${orderDetailModel?.coupon_price}"
                }
                binding.inPriceItem.tvPriceCouponPrice.text = "-￥ $couponPrice"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //人员 信息
    fun setPersonnelItemData() {
        try {
            // Missing name, contact or phone values show "--".
            binding.inInfoItem.tvInfoTeName.text = orderDetailModel?.real_name ?: "--"
            binding.inInfoItem.tvInfoContact.text = orderDetailModel?.contact_person ?: "--"
            binding.inInfoItem.tvInfoContactNumber.text = orderDetailModel?.contact_tel ?: "--"

            // 6: not yet booked, 4: in service
            if (orderDetailModel!!.service_status == 6) {
                binding.inInfoItem.tvInfoServiceTime.text =
                    SpannableStringUtils.getBuilder().appendStr("预约时间：")
                        .setForegroundColor(UIUtil.getColor(R.color.cl_A9A9A9))
                        .appendStr("未预约").setForegroundColor(UIUtil.getColor(R.color.cl_FF2D51))
                        .create()
            } else if (orderDetailModel!!.service_status == 4) {
                binding.inInfoItem.tvServiceTime.text = "服务时间"
                binding.inInfoItem.tvInfoServiceTime.text = if (orderDetailModel?.service_time != null
                ) DateUtil.format6(orderDetailModel?.service_time!!)
                else "--"
            } else {
                binding.inInfoItem.tvServiceTime.text = "预约时间"
                // orderDetailModel is non-null at this point, so this condition always holds. A
                // null appoint_time throws, and the try below catches it.
                binding.inInfoItem.tvInfoServiceTime.text = if (orderDetailModel != null
                ) DateUtil.format6(orderDetailModel?.appoint_time!!)
                else "--"
            }

            binding.inInfoItem.tvInfoAddress.text = orderDetailModel?.user_address ?: "--"

            // A leading comma is dropped from the remark. For example, ",no pets" shows "no pets".
            // An empty or null remark leaves the view's text as it was.
            if (orderDetailModel!!.remark != null && orderDetailModel!!.remark!!.isNotEmpty() && orderDetailModel!!.remark!!.first() == ',') {
                binding.inInfoItem.tvInfoRemark.text = orderDetailModel!!.remark!!.substring(1)
            } else if (orderDetailModel!!.remark != null && orderDetailModel!!.remark!!.isNotEmpty()) {
                binding.inInfoItem.tvInfoRemark.text = orderDetailModel?.remark ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 设置订单信息
     */
    fun setOrderNumber() {
        try {
            // A null order_id shows as "null", since toString() runs on the nullable value.
            getBinding().inOrderNumItem.tvNumberOrderNum.text = orderDetailModel?.order_id.toString()

            getBinding().inOrderNumItem.tvNumberOrderTime.text = if (orderDetailModel?.create_time != null){
                DateUtil.format16(orderDetailModel?.create_time!!)
            } else "--"

            //设置子订单ID
            if (orderDetailModel!!.sub_order_list != null && orderDetailModel!!.sub_order_list!!.size > 0){
                mSubOrderNumListAdapter!!.setList(orderDetailModel?.sub_order_list)
                getBinding().inOrderNumItem.rvSubOrderNumer.visibility = View.VISIBLE
            }else getBinding().inOrderNumItem.rvSubOrderNumer.visibility = View.GONE
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 设置加钟服务项目
     */
    fun setAddBellServiceItemData(){
        try{
            // Picks one item per type: type 1 fills the main add-time row and type 2 the second
            // row. If several items share a type, the last one wins.
            if (orderDetailModel!!.item_list != null && orderDetailModel!!.item_list!!.size > 0){
                getBinding().inAddBellServiceItem.llAddBellServiceItemRoort.visibility = View.VISIBLE
                var item_zlxm: AllSubItemInfoModel? = null
                var item_ttxm: AllSubItemInfoModel? = null
                for (itemInfoModel in orderDetailModel!!.item_list!!){
                    if (itemInfoModel.item_type == 1) item_zlxm = itemInfoModel
                    else if (itemInfoModel.item_type == 2) item_ttxm = itemInfoModel
                }

                if (item_zlxm != null) {
                    getBinding().inAddBellServiceItem.llItemService.visibility = View.VISIBLE
                    //显示图片
                    GlideUtils.roundedPictureornersBorder(mContext, item_zlxm.cover, getBinding().inAddBellServiceItem.ivImage, 8)
                    //设置单个项目
                    getBinding().inAddBellServiceItem.tvProjectName.text = item_zlxm.item_name
                    getBinding().inAddBellServiceItem.tvAddBellTime.text = "加钟" + item_zlxm.duration + "分钟"
                    getBinding().inAddBellServiceItem.tvTimeAndPrice.text = "单价：" + item_zlxm.unit_price_des
                    getBinding().inAddBellServiceItem.tvClockAmount.text = StringUtils.Keep2DecimalPlaces2(item_zlxm.price)
                }else {
                    getBinding().inAddBellServiceItem.llItemService.visibility = View.GONE
                }

                if (item_ttxm != null){
                    getBinding().inAddBellServiceItem.llSamllService.visibility = View.VISIBLE
                    //设置体贴项目
                    getBinding().inAddBellServiceItem.tvSamllProjectName.text = item_ttxm.item_name
                    // A quantity of 0 or less is shown as 1.
                    getBinding().inAddBellServiceItem.tvSamllAddBellNum.text = "加钟数量: * " + if (item_ttxm.quantity > 0){
                        item_ttxm.quantity.toString()
                    }else "1"
                    getBinding().inAddBellServiceItem.tvSamllTimeAndPrice.text = "单价: " + item_ttxm.unit_price_des
                    getBinding().inAddBellServiceItem.tvSamllClockAmount.text = StringUtils.Keep2DecimalPlaces2(item_ttxm.price)
                }else {
                    getBinding().inAddBellServiceItem.llSamllService.visibility = View.GONE
                }

                val space = getBinding().inAddBellServiceItem.space
                val space_layout_params = space.layoutParams
                // The gap is 25 dp when both rows are shown and 12 dp otherwise.
                if (item_zlxm != null && item_ttxm != null){
                    space_layout_params.height = DensityUtils.dp2px(25f)
                    space.layoutParams = space_layout_params
                }else {
                    space_layout_params.height = DensityUtils.dp2px(12f)
                    space.layoutParams = space_layout_params
                }
            }

            //设置加钟项目时长
            getBinding().inAddBellOrderNumItem.tvAddBellServiceTime.text = orderDetailModel!!.item_detail.duration.toString() + "分钟"

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 设置加钟订单编号
     */
    fun setAddBellServiceOrderNumber(){
        try {
            //设置口袋金额
            if (isUser){
                getBinding().inAddBellOrderNumItem.llUserPocketAmount.visibility = View.VISIBLE
                getBinding().inAddBellOrderNumItem.tvPocketAmount.text = StringUtils.Keep2DecimalPlaces2(orderDetailModel?.price)
            }else {
                //技师口袋金额
                getBinding().inAddBellOrderNumItem.llTePocketAmount.visibility = View.VISIBLE
                getBinding().inAddBellOrderNumItem.tvPocketAmount1.text = "￥" + StringUtils.Keep2DecimalPlaces2(orderDetailModel?.price)
                //提成
                getBinding().inAddBellOrderNumItem.llTeRoyalty.visibility = View.VISIBLE
                getBinding().inAddBellOrderNumItem.tvRoyalty.text =
                    if (orderDetailModel?.technician_price != null) StringUtils.Keep2DecimalPlaces2(orderDetailModel?.technician_price)
                    else "--"

                //技师加钟奖励
                if (orderDetailModel?.reward_price != null && orderDetailModel?.reward_price!! > 0){
                    getBinding().inAddBellOrderNumItem.llTeReward.visibility = View.VISIBLE
                    getBinding().inAddBellOrderNumItem.tvReward.text =
                        StringUtils.Keep2DecimalPlaces2(orderDetailModel?.reward_price)
                }else getBinding().inAddBellOrderNumItem.llTeReward.visibility = View.GONE
            }

            //设置价格信息
            getBinding().inAddBellOrderNumItem.tvPriceServiceName.text = orderDetailModel?.item_detail?.item_name + getString(R.string.text_cha_fuhao) + orderDetailModel?.quantity
            getBinding().inAddBellOrderNumItem.tvPriceServiceAmount.text = "￥ " + StringUtils.Keep2DecimalPlaces2(orderDetailModel?.order_price)
            getBinding().inAddBellOrderNumItem.tvPriceCouponPrice.text = "-￥ " + if (orderDetailModel?.coupon_price != null && orderDetailModel?.coupon_price!! > 0){
                orderDetailModel?.coupon_price.toString()
            }else "0"

            //设置订单编号
            getBinding().inAddBellOrderNumItem.tvNumberOrderNum.text = "" + orderDetailModel!!.order_id
            //设置主订单编号
            getBinding().inAddBellOrderNumItem.tvMasterNumberOrder.text = "" + orderDetailModel!!.origin_order_id
            //设置订单时间
            getBinding().inAddBellOrderNumItem.tvNumberOrderTime.text =
                if (orderDetailModel?.create_time != null) DateUtil.format16(orderDetailModel?.create_time!!) else "--"
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    /**
     * Opts this screen into the event bus, which is how onReceiveEvent gets the events below.
     */
    override fun isRegisteredEventBus(): Boolean = true

    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {

            EventCode.SINGLE_LOCATION -> {



                // The departure flag is read and cleared on each single fix, so one 出发 tap sends
                // at most one departure report.
                val departureRequested = technicianDeparture
                technicianDeparture = false
                if (orderDetailModel != null) {

                    //出发时上报当前位置
                    if (departureRequested && orderDetailModel!!.order_status == 1 && orderDetailModel!!.service_status == 1) {

                        // The departure report is sent only after the 出发 tap, for order_status 1
                        // with service_status 1.
                        mViewModel.technicianDepartureOrder(
                            orderId, Constant.appLongitude, Constant.appLatitude, Constant.appStreet
                        )
                    }

                }

                //出发的时候 判断有没有到达
                if (technicianArrival) {
                    mViewModel.technicianArriveOrder(orderId)
                }


            }

            EventCode.REFRESH_THE_ORDER_LIST -> {

                // Cleared before reload() so the reload can tell it came from this event. A 1007
                // that this screen's own reload() posted finds it cleared already.
                if (isResuf) {
                    isResuf = false

                    reload()
                }
            }

            EventCode.CONTINUOUS_LOCATION -> {

                if (orderDetailModel != null) {

                    // Uploads continue only while the order is paid (1) and the technician is on
                    // the way (2). Any other state, or no detail yet, stops location updates.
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

            EventCode.SELECTED_COUPONS -> {
                val data = event.data
                // The cast throws ClassCastException if the event carries any other type.
                data as UserCouponListModel

                LogUtils.e("已选择的优惠券${data}")

                // Both branches reprice the order after updating selectCouponId. Only the coupon
                // id differs: the chosen one, or an empty string.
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
            EventCode.TE_SERVICEABLE -> {

                val data = event.data
                data as TechnicianSteta


                try {

                    // Splits a combined name at "+". For example, "A+B" gives "A" and "B", "A+"
                    // gives "A" and an empty second name, and a name without "+" keeps the whole
                    // name.
                    if (orderDetailModel!!.item_detail.item_name.isNotEmpty()
                        && orderDetailModel!!.item_detail.item_name.contains("+")
                    ) {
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
                        orderDetailModel!!.item_list[0].effect,
                        (if (serviceSmallName.isNotEmpty()) {
                            (orderDetailModel!!.item_list[0].duration + orderDetailModel!!.item_list[1].duration) * orderDetailModel!!.quantity
                        } else {
                            (orderDetailModel!!.item_list[0].duration) * orderDetailModel!!.quantity
                        }).toString() + "分钟 (" +
                                (if (serviceSmallName.isNotEmpty()) {
                                    (orderDetailModel!!.item_list[0].duration + orderDetailModel!!.item_list[1].duration)

                                } else {

                                    orderDetailModel!!.item_list[0].duration
                                }) +
                                "分钟 " + mContext.getString(
                            R.string.text_cha_fuhao
                        ) + orderDetailModel!!.quantity + ")",
                        StringUtils.Keep2DecimalPlaces2(orderDetailModel!!.item_list[0].price),
                        binding.inServiceItem.tvInAmount.text.toString(),
                        StringUtils.Keep2DecimalPlaces2(orderDetailModel!!.item_list[0].market_price),
                        if (orderDetailModel!!.small_item_id != 0) {
                            orderDetailModel!!.small_item_id.toString()
                        } else {
                            ""
                        },
                        serviceSmallName,
                        orderDetailModel!!.item_detail.discount_name
                    )

                    // Opens the appointment screen with the prepared summary and the same
                    // technician, and then hides the loading dialog.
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

    /*--------------------------- 技师位置 实时调用定时-------------------------*/
    /**
     * TimerManager 定时器工具类
     * 启动自定义定时器的任务
     */
	inner class TimerManager {
		private lateinit var timerRunnable: Runnable
		private var started = false

		fun startTimer() {
			// getIntervalTechnicianLocation() calls this again on every run, so a timer already
			// started keeps its one runnable and is not posted a second time.
			if (started) return
			started = true
			// Once posted, the runnable fetches the technician location and
			// then reposts itself every 10000 ms.
			timerRunnable = object : Runnable {
				override fun run() {
					// 执行定时器内容
					getIntervalTechnicianLocation()
					// 延迟后再次运行定时器
					handler.postDelayed(this, 10000) // 每10秒执行一次
				}
			}
			// The first repeat comes 10000 ms after the start, because
			// getIntervalTechnicianLocation has already sent one fetch.
			handler.postDelayed(timerRunnable, 10000)
		}

		fun stopTimer() {
			// Clearing started lets the next getIntervalTechnicianLocation call restart polling.
			// removeCallbacks needs startTimer to have run at least once, since timerRunnable is
			// lateinit.
			started = false
			handler.removeCallbacks(timerRunnable)
		}
	}
    /*--------------------------- 技师位置 实时调用定时-------------------------*/

    inner class UploadTeLocationTimerManager {

        private lateinit var timerRunnable: Runnable

        fun startTimer() {

            timerRunnable = object : Runnable {
                override fun run() {
                    // The report uses the app-wide longitude, latitude and street as they stand
                    // when the runnable fires, not as they stood at startTimer.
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
            // It throws if startTimer was never called.
            handler.removeCallbacks(timerRunnable)
        }
    }

}
