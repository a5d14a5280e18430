/*
 * Runs the checkout screen for booking a technician's service item, or an add-on ("clock") order
 * tied to an existing order, then starts a WeChat or Alipay payment. initView reads the launch
 * extras and asks for location permission before fetching technician details; initNetWorkData
 * loads the user's addresses and remark tags. Choosing an address triggers a distance request,
 * which sets the travel mode and triggers a price request. A coupon event or a new service time
 * also reprices the order. These mutable fields are shared by the LiveData observers, click
 * listeners, onActivityResult and onReceiveEvent, and the confirm button validates them before
 * building the submit parameters.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.buy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.addTextChangedListener
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.common.pay.PayManage
import com.almedex.uphomemassage.databinding.ActivityUserAppointmentOrderBinding
import com.almedex.uphomemassage.model.AddressDistanceModel
import com.almedex.uphomemassage.model.AdvanceOrderModel
import com.almedex.uphomemassage.model.RemarkSelectModel
import com.almedex.uphomemassage.model.TimeSelectModel
import com.almedex.uphomemassage.model.UserCouponListModel
import com.almedex.uphomemassage.model.UserMyAddressListModel
import com.almedex.uphomemassage.model.UserTechnicianDetailModel
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.ui.main.userend.mine.coupon.UserCouponActivity
import com.almedex.uphomemassage.ui.main.userend.order.UserOrderDetailsActivity
import com.almedex.uphomemassage.ui.main.userend.technician.address.UserServiceAddressActivity
import com.almedex.uphomemassage.utils.LocationUtils
import com.almedex.uphomemassage.utils.UIUtil
import com.almedex.uphomemassage.widget.FlowLayout
import com.almedex.uphomemassage.widget.TagFlowLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.ralvatec.recoups.common.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Depends on the fields below being filled in a set order: serviceItemData and technicianId in
 * initView, selectAddressData from the address flow, and distanceModel from the distance response.
 * Pricing and submitting read all of them.
 */
class UserAppointmentOrderActivity : BaseActivity<UserHomeViewModel, ActivityUserAppointmentOrderBinding>() {
    /**
     * Assigned only by the technician detail observer; nothing shown reads it back.
     */
    private lateinit var technicianDetailData: UserTechnicianDetailModel
    /**
     * Scroll offset captured on the first layout pass; the keyboard listener scrolls relative to
     * it.
     */
    private var initialScrollY = 0
    /**
     * Lets the keyboard listener scroll back only once, when the keyboard goes from shown to
     * hidden.
     */
    private var isKeyboardShown = false
    /**
     * Null means no service address yet; the travel-mode, coupon and confirm clicks all stop with
     * a toast while it is null.
     */
    var selectAddressData: UserMyAddressListModel? = null
    /**
     * Request codes that onActivityResult uses to tell address, service-time and coupon results
     * apart.
     */
    val USERSELECTADDRESS_CODE = 100 //
    val SELECTAPPINTMENTSERVICETIME_CODE = 101 //
    val SELECTCOUPON_CODE = 102
    lateinit var serviceItemData: AdvanceOrderModel//服务项目
    var isFristBeyond = true //第一次查询是否有默认地址

    /**
     * Sent as WECHAT_PAY when 0 and ALI_PAY for any other value, and it also picks which PayManage
     * call runs after submit.
     */
    var payType = Constant.payType //支付类型 (0微信1支付宝)
    /**
     * Copied from the selected address's coordinate_x/coordinate_y in setAddress and sent as
     * user_x/user_y in the distance and price requests, not the device location.
     */
    var appUseLongitude = 0.0 //定位地址-经度
    var appUseLatitude = 0.0 //定位地址-纬度
    var selectTravelMode = 2 //出行方式，未选中为2
    lateinit var technicianId: String


    companion object {
        /**
         * Holds the activity most recently passed through initView; reading it before any initView
         * throws UninitializedPropertyAccessException.
         */
        lateinit var instance: UserAppointmentOrderActivity

        /**
         * The bundle keys "data", "technicianId" and "orderId" must match what initView reads.
         * Leaving orderId empty makes confirm place a new order, and a non-empty value makes it
         * place an add-on order against that order.
         */
        fun start(
            data: AdvanceOrderModel,
            technicianId: String,
            orderId: String? = "",
        ) {
            val bundle = bundleOf(
                "data" to data,
                "technicianId" to technicianId,
                "orderId" to orderId,
            )
            AppManager.startActivity(UserAppointmentOrderActivity::class.java, bundle)
        }
    }

    override fun getBindingRoot() {
       binding = ActivityUserAppointmentOrderBinding.inflate(layoutInflater)
    }

    override fun initView() {
        instance=this@UserAppointmentOrderActivity
        // The extra must be an AdvanceOrderModel; serviceItemData is lateinit and is read by
        // setServiceItem and every parameter builder.
        serviceItemData = intent.getSerializableExtra("data") as AdvanceOrderModel
        technicianId = intent.getStringExtra("technicianId").toString()
        // A null extra becomes "", which the confirm handler treats as a plain appointment order.
        originalOrderId = intent.getStringExtra("orderId") ?: ""
        LogUtils.e("===" + GsonUtils.toJson(serviceItemData))
        binding.ivHtmlBack.clickDelay { finish() }
        //检查当前是否有定位权限
        val granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        LogUtils.e("是否有定位权限" + granted)
        // The technician-detail request only starts once permission is present, either already
        // granted or after permissionRequest's callback runs.
        if (granted) {
            LocationUtils.startLocation()
            // The detail request is posted 500 ms after LocationUtils.startLocation on the main
            // looper, and it reads Constant.appLongitude/appLatitude at the moment it fires.
            Handler(Looper.getMainLooper()).postDelayed({ initTechnicianDetail() }, 500)
        } else {
            com.almedex.library_base.util.PermissionUtils.permissionRequest(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
                LocationUtils.startLocation()
                Handler(Looper.getMainLooper()).postDelayed({ initTechnicianDetail() }, 500)
            }
        }

        // Runs whether or not location permission is granted, so the address list and remarks load
        // independently of the technician detail.
        initNetWorkData()

    }

    fun initTechnicianDetail() {
        // Sends the device location held in Constant, while the distance and price requests use
        // the selected address's coordinates.
        mViewModel.userTechnicianDetail(technicianId, Constant.appLongitude.toString(), Constant.appLatitude.toString())
    }

    /**
     * 获取地址和技师的距离
     */
    fun getAdressDistance() {
        // Its response feeds the userGetOrderDistanceData observer, which stores distanceModel and
        // then requests a price.
        mViewModel.userGetOrderDistance(technicianId, appUseLongitude.toString(), appUseLatitude.toString())
    }


    /**
     * Selecting the Alipay icon here only changes the view; the field payType keeps whatever
     * Constant.payType held until a pay row is clicked.
     */
    fun initNetWorkData() {
        //用户地址列表
        mViewModel.userMyAddressList()
        //服务项目
        setServiceItem()
        //备注
        mViewModel.userOrderReasonList()
        //默认选择支付宝
        binding.inAppintmentPrice.ivZFBPay.isSelected = true
        binding.inServiceItem.llSeriviceItemInfo.visibility = View.VISIBLE
    }

    /**
     * LiveData
     */
    override fun initData() {
        // Each observe call takes a success lambda followed by an error lambda; exceptions inside
        // success handlers are caught and only printed.
        mViewModel.userTechnicianDetailData.observe(this, {
            try {
                // A null data makes the !! throw, so the catch skips the whole UI update.
                technicianDetailData = it.data!!
                //技师头像
                GlideUtils.setImgCircleCrop(binding.inAppintmentInfo.ivHead, com.almedex.library_base.R.drawable.icon_app_no_head, it.data.avatar)
                //技师姓名
                binding.inAppintmentInfo.tvName.text = it.data.real_name ?: "--"
                //服务时间
                binding.inAppintmentInfo.tvServiceTime.text =if (!it.data.appoint_time.isNullOrEmpty()) it.data.appoint_time else getText(R.string.text_no_service_time)
                //根据路程时长检查服务时间是否来得及
                compareTimeWithSpecifiedTime()
                //选择时间，如果包车了刷新包车和花费
                if (binding.inAppintmentInfo.tvServiceTime.text != getText(R.string.text_no_service_time)){
                    // Forces travel mode 0 when an address is chosen, mode is not already 0, and
                    // the shown time's hour is 20 or later or earlier than 7. For example, 21:30
                    // gives hour 21 and is forced, while 07:00 gives 7 and is not. A price request
                    // is only sent once distanceModel exists.
                    if(selectTravelMode!=0&&selectAddressData!=null){
                    if (isServiceTimeWithinBusTime(binding.inAppintmentInfo.tvServiceTime.text.toString())){
                        selectTravelMode = 0
                        binding.inAppintmentInfo.tvTravelMode.text =getText(R.string.text_taxi)
                        //获取预约订单价格
                        if (::distanceModel.isInitialized){
                                    mViewModel.userGetOrderPrice(getAppointmentOrderParamsData())
                                }
                            }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        })
        //备注数据
        mViewModel.userOrderReasonListData.observe(this, {
            try {
                // Set when any remark response arrives, even an empty one, and cleared by the
                // error handler.
                networkRemarkSuccess = true
                val dataList = it.data?.remark_reason
                // A non-empty remark_reason list replaces remarkAllModel and builds the tags; an
                // empty or missing list hides the tag layout instead.
                if (dataList != null&&dataList.size>0) {
                    remarkAllModel = arrayListOf()
                    dataList.forEach {
                        remarkAllModel.add(RemarkSelectModel(it))
                    }
                    setRemarkTag()
                } else {
                    binding.inAppintmentInfo.flRemarkTf.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            binding.inAppintmentInfo.flRemarkTf.visibility = View.GONE
            networkRemarkSuccess = false
        })
        //用户地址列表
        mViewModel.userMyAddressListData.observe(this, {
            try {
                networkAddressSuccess = true
                val dataList = it.data
                if (dataList != null&&dataList.size>0) {

                    // Every address flagged is_default goes through setAddress, so with several
                    // defaults the last one wins; with none, no address is set and the
                    // empty-address view stays as laid out.
                    dataList.forEach { address ->
                        if (address.is_default) {
                            setAddress(address)
                        }
                    }
                } else {
                    // An empty list shows the "no address" panel and hides the filled one.
                    isFristBeyond = false
                    binding.inServiceAddress.llAddressFalse.visibility = View.VISIBLE
                    binding.inServiceAddress.llAddressTrue.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            binding.inServiceAddress.llAddressFalse.visibility = View.VISIBLE
            binding.inServiceAddress.llAddressTrue.visibility = View.GONE
            networkAddressSuccess = false
        })

        //获取地址和技师的距离
        mViewModel.userGetOrderDistanceData.observe(this, {
            try {
                val dataList = it.data

                if (dataList != null) {
                    // distanceModel is lateinit; once set here, compareTimeWithSpecifiedTime, the
                    // travel-mode dialog and the detail observer's repricing can use it.
                    distanceModel = dataList
                    // Free travel sets mode 4 with a "technician arrives on their own" label;
                    // otherwise mode resets to 2, the unselected value that confirm rejects, even
                    // if a mode had been picked before.
                    if (distanceModel.is_free) {
                        selectTravelMode = 4
                        binding.inAppintmentInfo.tvTravelMode.text ="技师自行到达"
                    }else{
                        selectTravelMode = 2
                        binding.inAppintmentInfo.tvTravelMode.text ="请选择出行方式"
                    }


                    //获取预约订单价格
                    getOrderPrice()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        }, )

        //获取订单价格
        mViewModel.userGetOrderPriceData.observe(this, {
            try {
                // Dismisses the loading dialog that coupon changes and confirm show before
                // pricing.
                LoadingDialog.getInstance().dismiss()
                val dataList = it.data
                if (dataList != null) {
                    //需付金额
                    binding.tvNeedPayAmount.text = dataList.price.toString()
                    //交通费
                    if (dataList.travel_price>0.0){
                        binding.inAppintmentPrice.tvTrafficPrice.text ="¥ "+dataList.travel_price
                    }else{
                        binding.inAppintmentPrice.tvTrafficPrice.text ="¥ "+"0"
                    }
                    //优惠券
                    if (dataList.coupon_id>0){
                        selectCouponId = dataList.coupon_id.toString()
                    }else{
                        if(isSelectCoupon&&selectCouponId == "0"){
                            binding.inAppintmentPrice.tvCouponPrice.text =mContext.getText(R.string.text_have_use_coupons)
                        }else{
                            binding.inAppintmentPrice.tvCouponPrice.text =mContext.getText(R.string.text_have_coupons)
                        }
                        selectCouponId =""
                    }
                    // Resets after every successful price response, so the deselect label applies
                    // to one response only.
                    isSelectCoupon =false
                    //更新优惠信息
                    if (dataList.coupon_price>0){
                        binding.tvDiscountedAmount.visibility =View.VISIBLE
                        binding.tvDiscountedAmount.text ="已优惠 ¥"+dataList.coupon_price
                        binding.inAppintmentPrice.tvCouponPrice.text ="-￥"+dataList.coupon_price
                    }else{
                        binding.tvDiscountedAmount.visibility =View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //错误码
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            // An error whose message contains "不可使用" clears the coupon id, so the next price or
            // submit request is sent without a coupon.
            if(it.msg.contains("不可使用")){
                selectCouponId = ""
            }
        })
        //提交订单
        mViewModel.userSubmitOrderData.observe(this, {
            try{
                LoadingDialog.getInstance().dismiss()
                val dataList = it.data
                //订单数据
                if (dataList != null) {
                    // orderId must be set before any payment starts, because payCallBack reads it
                    // to open the order details.
                    orderId = dataList.order_id.toString()
                    // A null order_str goes straight to payCallBack(0), the success path, without
                    // invoking a payment SDK.
                    if (payType == 0){
                        if (UIUtil.isWeXin()){
                            if (dataList.order_str!=null){
                                PayManage.wxPay(dataList.order_str, ::payCallBack)
                            }else{
                                payCallBack(0)
                            }
                        }else{
                            // In this branch the order has already been created on the server; the
                            // user only sees a toast and no payment starts.
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_wx))
                        }
                    }else{
                        if (UIUtil.isZfb()){
                            if (dataList.order_str!=null){
                                PayManage.zfbPay(dataList.order_str, ::payCallBack)
                            }else{
                                payCallBack(0)
                            }
                        }else{
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_zfb))
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }, UserAppointmentSubmitOrderErrorToast)
        //提交加钟订单
        mViewModel.userSubmitClockOrderData.observe(this, {
            try{
                LoadingDialog.getInstance().dismiss()
                val dataList = it.data
                //订单数据
                if (dataList != null) {
                    orderId = dataList.order_id.toString()
                    if (payType == 0){
                        if (UIUtil.isWeXin()){
                            if (dataList.order_str!=null){
                                PayManage.wxPay(dataList.order_str, ::payCallBack)
                            }else{
                                payCallBack(0)
                            }
                        }else{
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_wx))
                        }
                    }else{
                        if (UIUtil.isZfb()){
                            if (dataList.order_str!=null){
                                PayManage.zfbPay(dataList.order_str, ::payCallBack)
                            }else{
                                payCallBack(0)
                            }
                        }else{
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_zfb))
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }, UserAppointmentClockOrderErrorToast)
    }

    //支付结果：0成功，-1失败，-2取消
    fun payCallBack(it: Int) {
        // The refresh event is posted for every result code, so the order list refreshes even
        // after a failed or cancelled payment.
        EventBusUtils.post(EventCode.REFRESH_THE_ORDER_LIST)
        when (it) {
            -2 -> ToastUtils.showShortToast("支付取消!")
            -1 -> ToastUtils.showShortToast("支付失败!")
            0 -> {
                ToastUtils.showShortToast("支付成功")
                // On success, leaves for the order details only when orderId is non-empty;
                // otherwise the screen stays open after the toast.
                if (!orderId.isNullOrEmpty()) {
                    UserOrderDetailsActivity.start(orderId)
                    finish()
                }
            }
        }
    }

    override fun initListener() {

        //1-地址的点击
        binding.inServiceAddress.llRootAddress.clickDelay {
            try {
                // The address screen is opened in picking mode with the current address id; its
                // result arrives in onActivityResult under USERSELECTADDRESS_CODE.
                val intent = Intent(this, UserServiceAddressActivity::class.java)
                intent.putExtra("isRetrueResult", true)//是否是选择地址
                if (selectAddressData!=null){
                    intent.putExtra("addressId", selectAddressData?.id)
                }
                startActivityForResult(intent, USERSELECTADDRESS_CODE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Shows the remark length against 30 and turns the counter red from 30 characters upward.
        binding.inAppintmentInfo.editRemark.addTextChangedListener {
            try {
                binding.inAppintmentInfo.tvEditSize.text = "${it.length}" + "/30"
                if (it.length >= 30) {
                    binding.inAppintmentInfo.tvEditSize.setTextColor(mContext.getColor(R.color.cl_FF2D51))
                } else {
                    binding.inAppintmentInfo.tvEditSize.setTextColor(mContext.getColor(R.color.cl_999999))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // The pay rows only flip the two icons and payType; the price is not requested again.
        binding.inAppintmentPrice.llWeiXinPay.clickDelay {
            binding.inAppintmentPrice.ivWeiXinPay.isSelected = true
            binding.inAppintmentPrice.ivZFBPay.isSelected = false
            payType = 0
        }
        binding.inAppintmentPrice.llZFBPay.clickDelay {
            binding.inAppintmentPrice.ivWeiXinPay.isSelected = false
            binding.inAppintmentPrice.ivZFBPay.isSelected = true
            payType = 1
        }

        //服务时间
        binding.inAppintmentInfo.tvServiceTime.clickDelay {
            // The chosen time comes back in onActivityResult under
            // SELECTAPPINTMENTSERVICETIME_CODE.
            val intent = Intent(this, SelectAppintmentServiceTimeActivity::class.java)
            intent.putExtra("technicianId", technicianId)
            startActivityForResult(intent, SELECTAPPINTMENTSERVICETIME_CODE)
        }
        //选择出行方式
        binding.inAppintmentInfo.tvTravelMode.clickDelay {
            try {
                // Travel mode needs an address and a service time. If no distance response has
                // arrived, reading distanceModel throws, the catch swallows it, and no dialog
                // appears.
                if (selectAddressData==null){
                    ToastUtils.showShortToast(("请选择服务地址"))
                    return@clickDelay
                }
                if(binding.inAppintmentInfo.tvServiceTime.text.contains(getString(R.string.text_no_service_time))){
                    ToastUtils.showShortToast(getString(R.string.text_no_service_time))
                    return@clickDelay
                }
                DialogManage.selectTravelModeDialog(mContext, distanceModel, TravelModeListener(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //优惠列表
        binding.inAppintmentPrice.llCouponList.clickDelay {
            // Opens the coupon list with type 1, the current coupon id and the displayed amount
            // due. onReceiveEvent handles a SELECTED_COUPONS event carrying the user's choice.
            if (selectAddressData==null){
                ToastUtils.showShortToast(("请选择服务地址"))
                return@clickDelay
            }
            val intent = Intent(this, UserCouponActivity::class.java)
            intent.putExtra("type",1)
            intent.putExtra("useCouponId",selectCouponId)
            intent.putExtra("orderPrice",binding.tvNeedPayAmount.text.toString())
            startActivity(intent)
        }

        //确认
        binding.tvConfirm.clickDelay {
            // Checks run in order: address, then service time, then travel mode other than 2. The
            // first failing check toasts and returns before the loading dialog is shown.
            try {
                //没有地址,提示用户选择地址
                if (selectAddressData==null){
                    ToastUtils.showShortToast(("请选择服务地址"))
                    return@clickDelay
                }
                //服务时间
                if(binding.inAppintmentInfo.tvServiceTime.text.contains(getString(R.string.text_no_service_time))){
                    ToastUtils.showShortToast(getString(R.string.text_no_service_time))
                    return@clickDelay
                }
                //出行方式
                if (selectTravelMode == 2){
                    ToastUtils.showShortToast("请选择出行方式")
                    return@clickDelay
                } else{
                    // The loading dialog stays until a submit observer or its error handler
                    // dismisses it.
                    LoadingDialog.getInstance().show()
                    //是加钟还是下单
                    if (originalOrderId.isEmpty()){
                        submitOrder()
                    } else{
                        submitClockOrder()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //记录初始滚动位置
        binding.scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(object  : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs only on the first global layout because it unregisters itself, so
            // initialScrollY keeps the scroll offset at that point.
            override fun onGlobalLayout() {
                            initialScrollY = binding.scrollView?.scrollY ?: 0
                            binding.scrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
        })
        // 获取键盘高度变化监听器
        binding.scrollView?.viewTreeObserver?.addOnGlobalLayoutListener {
            // Estimates keyboard height as root view height minus the bottom of the visible window
            // frame.
            val r = Rect()
            binding.scrollView?.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.scrollView?.rootView?.height ?: 0
            val keyboardHeight = screenHeight - r.bottom

            // 如果键盘高度大于屏幕高度的15%，则认为键盘已经打开
            if (keyboardHeight > screenHeight * 0.15) {
                // For example, with a screen of 2000 and a visible bottom of 1400, the keyboard
                // height is 600, which is above 300 (15%), so the view scrolls to initialScrollY +
                // 600.
                isKeyboardShown = true
                binding.scrollView?.smoothScrollTo(0, initialScrollY + keyboardHeight)
            } else if (isKeyboardShown) {
                isKeyboardShown = false
                binding.scrollView?.smoothScrollTo(0, initialScrollY)}
        }
    }
    //检查服务时间是否在20点到次日7点,返回true代表的是在区间
    fun isServiceTimeWithinBusTime(dateTimeString: String): Boolean {
        // 使用DateFormat将字符串转换为Date对象
        val convertedDate = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(dateTimeString)
        // 使用Calendar来处理Date对象
        val calendar = Calendar.getInstance().apply { time = convertedDate }
        // 获取小时字段的值
        val hours = calendar.get(Calendar.HOUR_OF_DAY)

        // 判断小时字段是否在20点到次日7点之间
        return hours >= 20 || hours < 7
    }

    //预约下单
    lateinit var orderId: String
    /**
     * The response lands in userSubmitOrderData, which sets orderId and starts payment.
     */
    fun submitOrder() {
        mViewModel.userSubmitOrder(getSubmitOrderParamsData())
    }
    //加钟
    var originalOrderId = ""

    /**
     * Used when originalOrderId is non-empty; the response lands in userSubmitClockOrderData.
     */
    fun submitClockOrder() {
        mViewModel.userSubmitClockOrder(getSubmitClockOrderParamsData())
    }

    /**
     * 预约下单需要的参数
     */
    private fun getSubmitOrderParamsData(): Map<String, Any> {
        // Carries the technician, item, quantity, coupon, travel mode, address, payment type,
        // coordinates and appointment time; remark is added only when there is text or a selected
        // tag.
        val params = mutableMapOf<String, Any>()
        params["technician_id"] = technicianId      //需要提交的技师ID
        params["item_id"] = serviceItemData.serviceItemId       //服务项目ID
        // A missing, empty or "0" sub-item id is sent as an empty string; the same rule is used by
        // the other two parameter builders.
        params["small_item_id"] = if (serviceItemData.serviceSmallId.isNullOrEmpty() || serviceItemData.serviceSmallId == "0") "" else serviceItemData.serviceSmallId ?: ""
        params["quantity"] = serviceItemData.serviceItemNumber      //服务数量
        // It may be "", a server-applied id, or "0" right after a deselect event.
        params["coupon_id"] = selectCouponId    //优惠券ID
        params["travel_mode"] = selectTravelMode //出行方式

        // Safe to dereference only because confirm returns early while selectAddressData is null.
        params["address_id"] =selectAddressData!!.id
        params["pay_type_enum"] = if (payType == 0) "WECHAT_PAY" else "ALI_PAY"
        params["user_x"] =selectAddressData!!.coordinate_x
        params["user_y"] =selectAddressData!!.coordinate_y
        // The service time is sent as the displayed text converted by DateUtil.stringToTimestamp,
        // so the label must hold a real time, which confirm checks.
        params["appoint_time"] = DateUtil.stringToTimestamp(binding.inAppintmentInfo.tvServiceTime.text.toString()) //时间戳

        try {
            // remarkSelectModel exists only after a tag click. With selected tags, typed text
            // comes first, then each tag padded by spaces: typed "soft" with tags "quiet" and
            // "warm" gives "soft quiet  warm ".
            if (::remarkSelectModel.isInitialized){
                if(remarkSelectModel.size>0){
                    val styledText = StringBuilder();
                    if (binding.inAppintmentInfo.editRemark.text.toString().isNotEmpty()){
                        styledText.append(binding.inAppintmentInfo.editRemark.text.toString()); // 原始文本
                    }
                    remarkSelectModel.forEach {
                        styledText.append(" "+it.remark+" "); // 选中的备注标签
                    }

                    params["remark"] = styledText.toString() // 备注
                }else{
                    if (binding.inAppintmentInfo.editRemark.text.toString().isNotEmpty()){ params["remark"] = binding.inAppintmentInfo.editRemark.text.toString()}
                }
            }else{
                if (binding.inAppintmentInfo.editRemark.text.toString().isNotEmpty()){ params["remark"] = binding.inAppintmentInfo.editRemark.text.toString()}
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        return params
    }


    /**
     * 提交加钟订单需要的参数
     */
    private fun getSubmitClockOrderParamsData(): Map<String, Any> {
        // The add-on order sends only the parent order id, item, quantity, coupon and payment
        // type, with no address, travel mode, time or remark.
        val params = mutableMapOf<String, Any>()
        params["order_id"] = originalOrderId      //父订单号
        params["item_id"] = serviceItemData.serviceItemId       //服务项目ID
        params["small_item_id"] = if (serviceItemData.serviceSmallId.isNullOrEmpty() || serviceItemData.serviceSmallId == "0") "" else serviceItemData.serviceSmallId ?: ""
        params["quantity"] = serviceItemData.serviceItemNumber      //服务数量
        params["coupon_id"] = selectCouponId    //优惠券ID
        params["pay_type_enum"] = if (payType == 0) "WECHAT_PAY" else "ALI_PAY"
        return params
    }


    /**
     * 地址和技师的距离信息
     */

    private lateinit var distanceModel: AddressDistanceModel

    /**
     * Checks the chosen time against travel duration first, which may open the reselect dialog,
     * and always sends the price request.
     */
    fun getOrderPrice() {
        //根据路程时长检查服务时间是否来得及

        compareTimeWithSpecifiedTime()

           mViewModel.userGetOrderPrice(getAppointmentOrderParamsData())
    }

    /**
     * 获取预约订单价格需要的参数
     */
    var selectCouponId = ""
    /**
     * Each flag records whether its list request last succeeded; the success and error handlers
     * set them.
     */
    var networkAddressSuccess = false
    var networkRemarkSuccess = false
    /**
     * selectCouponId, declared just above, is sent as coupon_id. The price request uses the
     * selected address's coordinates and the current travel mode, so it must be resent whenever
     * these change.
     */
    private fun getAppointmentOrderParamsData(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["technician_id"] = technicianId      //需要提交的技师ID
        params["item_id"] = serviceItemData.serviceItemId       //服务项目ID
        params["small_item_id"] = if (serviceItemData.serviceSmallId.isNullOrEmpty() || serviceItemData.serviceSmallId == "0") "" else serviceItemData.serviceSmallId ?: ""
        params["quantity"] = serviceItemData.serviceItemNumber      //服务数量
        params["coupon_id"] = selectCouponId    //优惠券ID
        params["travel_mode"] = selectTravelMode //出行方式
        params["user_x"] = appUseLongitude
        params["user_y"] = appUseLatitude
        return params
    }

    /**
     * 设置地址
     */
    fun setAddress(it: UserMyAddressListModel) {
        // Every address path goes through here: the default address, the address screen result,
        // and any caller passing a model.
        selectAddressData = it
        // When province and city are equal, the province is shown once, followed by district,
        // detail and house number.
        binding.inServiceAddress.tvAddress.text = ("${if (it.province == it.city) it.province else "${it.province}${it.city}"}${it.district}${it.detail}${it.house_number}")
        // Gender 1 shows "(先生)"; any other value shows "(女士)".
        binding.inServiceAddress.tvName.text = SpannableStringUtils.getBuilder().appendStr("${it.contact}    ").appendStr(if (it.gender == 1) "(先生)" else "(女士)").appendStr("    ${it.tel}").create()
        appUseLongitude = selectAddressData!!.coordinate_x
        appUseLatitude = selectAddressData!!.coordinate_y
        // Starting the distance request leads to a travel-mode reset and repricing once the
        // response arrives.
        getAdressDistance()
        binding.inServiceAddress.llAddressFalse.visibility = View.GONE
        binding.inServiceAddress.llAddressTrue.visibility = View.VISIBLE
    }

    /**
     * 设置服务项目
     */
    fun setServiceItem() {
        try {
            if (serviceItemData != null) {
                GlideUtils.roundedPictureornersBorder(mContext, serviceItemData.cover, binding.inServiceItem.ivImage, 8)
                // The sub-item name is appended with "+" only when it is non-empty.
                binding.inServiceItem.tvName.text = if (serviceItemData.serviceSmallname.isNullOrEmpty()) serviceItemData.serviceItemname else serviceItemData.serviceItemname + "+" + serviceItemData.serviceSmallname
                binding.inServiceItem.tvTag.text = serviceItemData.tag
                binding.inServiceItem.tvTime.visibility = View.GONE
                binding.inServiceItem.tvPurchaseServiceNumber.text = getString(R.string.text_cha_fuhao) + serviceItemData.serviceItemNumber
                binding.inServiceItem.tvPurchaseService.text = if (serviceItemData.serviceSmallname.isNullOrEmpty()) serviceItemData.serviceItemname + " " + getString(R.string.text_cha_fuhao) + serviceItemData.serviceItemNumber
                else serviceItemData.serviceItemname + "+" + serviceItemData.serviceSmallname + getString(R.string.text_cha_fuhao) + serviceItemData.serviceItemNumber
                binding.inServiceItem.tvPurchaseServiceTime.text = serviceItemData.time

                binding.inServiceItem.tvInAmount.text =serviceItemData.servicePrice.toString()
                binding.inAppintmentPrice.tvServicePrice.text ="¥ "+serviceItemData.servicePrice
                // The amount due starts as the item's servicePrice and is replaced by each price
                // response.
                binding.tvNeedPayAmount.text =serviceItemData.servicePrice
                // The struck-through original price falls back to price when originalPrice is
                // null.
                binding.inServiceItem.tvOriginalAmount.text =SpannableStringUtils.getBuilder()
                    .appendStr(getString(R.string.text_original_price)).setStrikethrough().appendStr("${serviceItemData.originalPrice?:serviceItemData.price}").setStrikethrough().create()

                // The discount badge is visible only when discountName has text.
                if (!serviceItemData.discountName.isNullOrEmpty()){
                    binding.inServiceItem.llAuthentication.visibility = View.VISIBLE
                    binding.inServiceItem.tvAuthentication.text =serviceItemData.discountName
                }else{
                    binding.inServiceItem.llAuthentication.visibility = View.GONE
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查服务时间是否在之前
     */
    fun compareTimeWithSpecifiedTime(){

        // Skipped until the distance is known and a real time is shown, so the first call may do
        // nothing.
        if (::distanceModel.isInitialized){
            if (binding.inAppintmentInfo.tvServiceTime.text!=getText(R.string.text_no_service_time)){
                val isBeforeSpecifiedTime = DateUtil.compareTimeWithSpecifiedTime(binding.inAppintmentInfo.tvServiceTime.text.toString(), distanceModel.duration)
                LogUtils.e("是否在之前时间区间内:$isBeforeSpecifiedTime")
                // When DateUtil says the shown time does not fit the travel duration, the dialog's
                // button opens the time picker and resets the label to the placeholder, which
                // blocks confirm until a new time is chosen.
                if (!isBeforeSpecifiedTime){
                    DialogManage.singleBtCommonDialog(mContext,getString(R.string.text_reminde), getString(R.string.text_farther_tipe),"好的",{
                        val intent = Intent(this, SelectAppintmentServiceTimeActivity::class.java)
                        intent.putExtra("technicianId", technicianId)
                        startActivityForResult(intent, SELECTAPPINTMENTSERVICETIME_CODE)
                        binding.inAppintmentInfo.tvServiceTime.text =getText(R.string.text_no_service_time)
                    },false)
                }
            }
        }

    }

    /**
     * Results are handled only for RESULT_OK; a cancelled picker leaves the state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == USERSELECTADDRESS_CODE && resultCode == Activity.RESULT_OK) {
            // The address result must be a UserMyAddressListModel under "SelectAddressResult"; a
            // null data or wrong type fails the cast.
            setAddress(data?.getSerializableExtra("SelectAddressResult") as UserMyAddressListModel)
        } else if (requestCode == SELECTAPPINTMENTSERVICETIME_CODE && resultCode == Activity.RESULT_OK) {
            // The time model's value is shown as is and is later parsed by both DateUtil and
            // isServiceTimeWithinBusTime.
            val el = data?.getSerializableExtra("SelectServiceResult") as TimeSelectModel
            binding.inAppintmentInfo.tvServiceTime.text =el.value
            //选择时间，如果包车了刷新包车和花费
                if(selectTravelMode!=0&&selectAddressData!=null){
                    // Unlike the detail observer, this path toasts text_bus_time and reprices
                    // without checking distanceModel.
                    if (isServiceTimeWithinBusTime(binding.inAppintmentInfo.tvServiceTime.text.toString())){
                        ToastUtils.showShortToast(getString(R.string.text_bus_time))
                        selectTravelMode = 0
                        binding.inAppintmentInfo.tvTravelMode.text =getText(R.string.text_taxi)
                        //获取预约订单价格
                        mViewModel.userGetOrderPrice(getAppointmentOrderParamsData())
                    }
                }
            // Runs after any forced travel-mode change so the timing check sees the new time.
            compareTimeWithSpecifiedTime()
        }else if (requestCode == SELECTCOUPON_CODE && resultCode == Activity.RESULT_OK) {
            val el = data?.getSerializableExtra("SelectCouponResult") as UserCouponListModel
            // Applies the picked coupon and reprices with the loading dialog showing.
            selectCouponId = el.coupon_id.toString()
            LoadingDialog.getInstance().show()
            getOrderPrice()
        }
    }

    /**
     * Handles address removal and coupon choice events; isRegisteredEventBus returning true makes
     * this activity receive them.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
       //接收切换地址和交通方式
        if (event.code == EventCode.DELETES_SELECT_ADDRESS) {
            // Clearing the address also resets travel mode to 2, so confirm requires picking the
            // address and mode again.
            selectAddressData = null
            binding.inServiceAddress.llAddressFalse.visibility = View.VISIBLE
            binding.inServiceAddress.llAddressTrue.visibility = View.GONE
            binding.inAppintmentInfo.tvTravelMode.text ="请选择出行方式"
            selectTravelMode = 2
        }
        //优惠券的更新
        if (event.code ==EventCode.SELECTED_COUPONS){
            // The event data must be a UserCouponListModel, or the cast throws.
            val el = event.data as UserCouponListModel
            LogUtils.e("已选择的优惠券${el}")
            // Marks the next price response as following a coupon choice, which picks the label in
            // the price observer.
            isSelectCoupon = true
            LoadingDialog.getInstance().show()
            if (el.isSelect){
                selectCouponId = el.coupon_id.toString()
                LogUtils.e("优惠券ID"+selectCouponId)
                getOrderPrice()
            }else{
                // "0" stands for a deliberate deselect; the price observer turns it into "" after
                // the response.
                selectCouponId = "0"
                getOrderPrice()
            }

        }

    }

    /**
     * Needed for onReceiveEvent to be called.
     */
    override fun isRegisteredEventBus() = true

    /**
     * True only between a coupon event and the next successful price response.
     */
    var isSelectCoupon =false


    /**
     * 设置备注标签
     */
    fun setRemarkTag(){
       // remarkAllModel must be filled before this call; the remark observer fills it right before
       // calling.
       val adapter =   AppointmentMarketTagAdapter(mContext, remarkAllModel)
       binding.inAppintmentInfo.flRemarkTf.setAdapter(adapter)
        binding.inAppintmentInfo.flRemarkTf.visibility = View.VISIBLE
        binding.inAppintmentInfo.flRemarkTf.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout?): Boolean {
                // 点击后的处理逻辑
                remarkSelectModel =adapter.setSelect(remarkAllModel[position])!!
                LogUtils.e("已选择的备注信息："+remarkSelectModel)
                return true
            }
        })
    }

    /**
     * Holds every remark tag from the last non-empty response; it is lateinit, so it exists only
     * after that.
     */
    private lateinit var remarkAllModel: ArrayList<RemarkSelectModel>
    /**
     * Stays uninitialized until the first tag click; the order builder checks isInitialized before
     * reading it.
     */
    private lateinit var remarkSelectModel: ArrayList<RemarkSelectModel>
}
