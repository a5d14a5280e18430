/*
 * Lets a user add extra time or one extra small service item to an existing order, price the
 * addition and pay for it. The screen opens with an order, technician and item id. It loads the
 * technician's items and the base item's price and durations. It then asks the server for a new
 * total through getAddBellPrice whenever the chosen duration, small-item count or coupon changes.
 * The choice lives in the select* fields, which both getParamsData and
 * getSubmitClockOrderParamsData read, so the priced request and the submitted request match.
 * Coupons come back from UserCouponActivity as an event, and a submission passes the returned
 * order string to the payment call picked in the payment dialog, ending in payCallBack.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.common.dialog.SelectAddBellTimeDialog
import com.almedex.uphomemassage.common.pay.PayManage
import com.almedex.uphomemassage.databinding.ActivityUserAddBellBinding
import com.almedex.uphomemassage.model.UserCouponListModel
import com.almedex.uphomemassage.model.UserOrderItemTimeAndPriceModel
import com.almedex.uphomemassage.model.UserRecommendItemListModel
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.ui.main.userend.mine.coupon.UserCouponActivity
import com.almedex.uphomemassage.utils.UIUtil
import com.almedex.uphomemassage.widget.OrderServiceNumberView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserAddBellActivity : BaseActivity<UserHomeViewModel, ActivityUserAddBellBinding>() {
    companion object {
        /**
         * Packs the three ids under the keys that initView reads back, so the keys must stay in
         * step on both sides.
         */
        fun start(orderId: String, technician_id: String, item_id: String) {
            val bundle = bundleOf("orderId" to orderId, "technician_id" to technician_id, "item_id" to item_id)
            AppManager.startActivity(UserAddBellActivity::class.java, bundle)
        }
    }

    override fun getBindingRoot() {
        val binding: ActivityUserAddBellBinding = ActivityUserAddBellBinding.inflate(layoutInflater)
        setBinding(binding)
    }

    /**
     * Starts as the order being extended. After a submission succeeds it is replaced by the new
     * order_id, which payCallBack then opens.
     */
    lateinit var orderId: String
    lateinit var technicianId: String
    lateinit var itemId: String
    /**
     * Set from the payment dialog just before submitting: 0 takes the wxPay path and any other
     * value the zfbPay path. It is null until then.
     */
    var payType: Int? = null
    /**
     * Holds the base item's price, duration and duration list. The duration dialog's clear
     * callback reads it, and that callback can only run once this is set, because the click guard
     * checks it.
     */
    lateinit var timeAndPriceModel: UserOrderItemTimeAndPriceModel

    private lateinit var serviceItemDataList: ArrayList<UserRecommendItemListModel>        //加钟类型:1服务类型,2小项服务类型

    private lateinit var serviceSmallDataList: ArrayList<UserRecommendItemListModel>        //加钟类型:1服务类型,2小项服务类型

    /**
     * Empty means no extra time, and then item_id is also sent empty by both request builders.
     */
    var selectTime = ""                         //已选择的加钟时间
    var selectSmallId = ""                       //已选择的小项id
    var selectSmallNum = 0                      //已选择的小项数量
    /**
     * Has three states: empty for no coupon, "0" for a coupon the user declined in the coupon
     * screen, or a positive id.
     */
    var selectCouponId = ""                     //已选择的优惠卷id

    /**
     * Set only by onReceiveEvent and cleared after each price reply or price error, so it marks
     * just the one reply that follows a coupon choice.
     */
    var isSelectCoupon = false          //当前是否选择过优惠卷(为了展示无可用优惠卷和不使用优惠卷)=0
    var isHavaMaxCoupon = false         //是否已经选择了最大优惠卷

    private lateinit var selectAddBellTimeDialog: SelectAddBellTimeDialog       //选择加钟弹框


    override fun initView() {
        val binding: ActivityUserAddBellBinding = getBinding()
        // getStringExtra may return null, and toString then yields the text "null", so these
        // fields are always set.
        orderId = intent.getStringExtra("orderId").toString()
        technicianId = intent.getStringExtra("technician_id").toString()
        itemId = intent.getStringExtra("item_id").toString()
        binding.ivHtmlBack.clickDelay { finish() }
        binding.rvServiceSmall.adapter = mServiceSmallListAdapter

        getMViewModel().userTechnicianItemList(technicianId)
        // The price request is posted 150 ms after the item list request, on the main thread, so
        // it goes out second.
        Handler(Looper.getMainLooper()).postDelayed(kotlinx.coroutines.Runnable { getMViewModel().userOrderItemPrice(itemId) },  150)
    }

    override fun initData() {
        val binding: ActivityUserAddBellBinding = getBinding()

        //-------------------选择加钟弹框
        selectAddBellTimeDialog = DialogManage.selectAddBellTimeDialog(getMContext(), {
            //清除选中的时间
            binding.llAddLockPrice.visibility = View.GONE
            // Clearing restores the base unit price from timeAndPriceModel and reprices with an
            // empty duration, which also sends item_id empty.
            binding.tvSelectAddBell.text = "选择加钟时长"
            selectTime = ""
            setTimeAndPrice(timeAndPriceModel.price, timeAndPriceModel.duration.toString())
            getAddBellPrice()
        }, { time, price ->
            //选择的时间
            selectTime = time
            binding.llAddLockPrice.visibility = View.VISIBLE
            binding.tvSelectAddBell.text = "加钟${time}分钟"
            binding.tvClockAmount.text = StringUtils.Keep2DecimalPlaces3((price.toDouble()))
            setTimeAndPrice(price.toDouble(), time)
            getAddBellPrice()
        })


        //-------------------技师项目列表
        getMViewModel().userTechnicianItemListData.observe(this@UserAddBellActivity, {
            try {
                // Both lists are rebuilt on each emission. Only item_type 1 and 2 are kept, and
                // only the type 2 list is handed to an adapter.
                serviceItemDataList = arrayListOf()
                serviceSmallDataList = arrayListOf()
                if (it.data == null || it.data.size <= 0) {
                    ToastUtils.showShortToast("该技师暂无可预约项目")
                    return@observe
                }
                LoadingDialog.getInstance().dismiss()
                for (datum in it.data) {
                    if (datum.item_type == 1) {
                        serviceItemDataList.add(datum)
                    } else if (datum.item_type == 2) {
                        serviceSmallDataList.add(datum)
                    }
                }

                if (serviceSmallDataList.size > 0) {
                    mServiceSmallListAdapter.setList(serviceSmallDataList)

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })


        //-------------------获取加钟订单产品时间和价格
        getMViewModel().userOrderItemPrice.observe(this@UserAddBellActivity, {
            try {
                if (it.data == null) return@observe
                // Kept for the duration dialog guard and for its clear callback.
                timeAndPriceModel = it.data

                GlideUtils.roundedPictureornersBorder(getMContext(), it.data.cover, binding.ivAvter, 8)
                binding.tvProjectName.text = if (!it.data.item_name.isNullOrEmpty()) it.data.item_name else "--"

                setTimeAndPrice(it.data.price, it.data.duration.toString())
                //初始化选择加钟时间list
                selectAddBellTimeDialog.setData(it.data.duration_list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })


        //-------------------加钟订单获取价格
        getMViewModel().userOrderClockPrice.observe(this@UserAddBellActivity, {
            try {
                LoadingDialog.getInstance().dismiss()
                if (it.data == null) {
                    binding.tvAmount.text = "--"
                    return@observe
                }
                binding.tvAmount.text = StringUtils.Keep2DecimalPlaces2(it.data.price) ?: "--"
                // The discount text is set here only when the discount is positive; otherwise the
                // else branch below sets one of two hint texts.
                if (it.data.coupon_price > 0) {
                    binding.tvCouponPrice.text = "-￥${it.data.coupon_price}"
                }
                // A positive coupon_id in the reply is adopted, so the server's coupon becomes the
                // selection. Example: the user declines a coupon, so onReceiveEvent sets
                // isSelectCoupon true and selectCouponId "0". The reply has coupon_id 0, the
                // not-using text is shown, and selectCouponId goes back to empty.
                if (it.data.coupon_id > 0) {
                    selectCouponId = it.data.coupon_id.toString()
                } else {
                    //没有选择优惠卷的情况
                    if (isSelectCoupon && selectCouponId == "0") {
                        binding.tvCouponPrice.text = getMContext().getText(R.string.text_have_use_coupons)
                    } else {
                        binding.tvCouponPrice.text = getMContext().getText(R.string.text_have_coupons)
                    }
                    selectCouponId = ""
                }
                // Reset so that only the first reply after a coupon event can show the not-using
                // text.
                isSelectCoupon = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, onError = {
            LoadingDialog.getInstance().dismiss()
            if (it.msg.contains("请选择")) {
                binding.tvCouponPrice.text = getMContext().getText(R.string.text_have_coupons)
                selectCouponId = ""
                isSelectCoupon = false
                binding.tvAmount.text = "0"
            } else {
                ToastUtils.showShortToast(it.msg)
            }
        })

        // -------------------提交加钟订单
        getMViewModel().userSubmitClockOrderData.observe(this@UserAddBellActivity, {
            try {
                LoadingDialog.getInstance().dismiss()
                if (it.data == null) return@observe
                // Replaced with the new order's id so that payCallBack opens the right details
                // page.
                orderId = it.data.order_id.toString()
                if (payType == 0) {
                    if (UIUtil.isWeXin()) {
                        // With no order_str the code goes straight to payCallBack(0), the success
                        // path, without calling PayManage.
                        if (it.data.order_str != null) {
                            PayManage.wxPay(it.data.order_str) {
                                //微信回调
                                payCallBack(it)
                            }
                        } else {
                            payCallBack(0)
                        }
                    } else {
                        // When UIUtil.isWeXin() is false, only this toast is shown and no payment
                        // starts.
                        ToastUtils.showShortToast(getString(R.string.text_not_pay_wx))
                    }
                } else {
                    if (UIUtil.isZfb()) {
                        if (it.data.order_str != null) {
                            PayManage.zfbPay(it.data.order_str) {
                                //支付宝回调
                                payCallBack(it)
                            }
                        } else {
                            payCallBack(0)
                        }
                    } else {
                        ToastUtils.showShortToast(getString(R.string.text_not_pay_zfb))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })


    }

    override fun initListener() {
        val binding: ActivityUserAddBellBinding = getBinding()
        //-------------------点击选择加钟时间
        binding.tvSelectAddBell.clickDelay {
            // Both lateinit fields are checked because the dialog is built in initData and the
            // model arrives only with the price reply.
            if (::timeAndPriceModel.isInitialized && ::selectAddBellTimeDialog.isInitialized) {
                selectAddBellTimeDialog.show()
            }
        }


        binding.llCouponList.clickDelay {
            //选择优惠卷
            val price = binding.tvAmount.text.toString()
            // tvAmount doubles as the state check: "--", "0" or any text that can't be parsed
            // counts as 0.0 and blocks the coupon screen.
            if ((price.toDoubleOrNull() ?: 0.0) <= 0) {
                ToastUtils.showShortToast("请选择要加钟的项目")
                return@clickDelay
            }
            // Coupons are offered only when extra time is chosen, so a small item on its own is
            // refused here.
            if (selectTime.isNullOrEmpty()) {
                ToastUtils.showShortToast("暂无可用优惠卷")
                return@clickDelay
            }
            // The chosen coupon comes back through the SELECTED_COUPONS event in onReceiveEvent,
            // not through an activity result.
            val intent = Intent(this@UserAddBellActivity, UserCouponActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("useCouponId", selectCouponId)
            intent.putExtra("orderPrice", binding.tvAmount.text.toString())
            startActivity(intent)
        }


        //-------------------立即预约按钮
        binding.tvConfirm.clickDelay {
            val price = binding.tvAmount.text.toString()
            if ((price.toDoubleOrNull() ?: 0.0) <= 0) {
                ToastUtils.showShortToast("请选择要加钟的项目")
                return@clickDelay
            }
            //选择支付弹框
            DialogManage.paymentMethodDialog(getMContext()) {
                LoadingDialog.getInstance().show()
                // Stored so that the submit observer can pick the payment call for the reply.
                payType = it
                getMViewModel().userSubmitClockOrder(getSubmitClockOrderParamsData(it))
            }
        }



        //-------------------联系客服
        binding.ivCustomer.clickDelay {
            DialogManage.customerContactInformationDialog(getMContext()) {
                if (it == 1) {
                    //客服热线
                    DialogManage.universalDialog(getMContext(), getString(R.string.text_customer_tips), getString(R.string.text_sure_customer_tips), confim = getString(R.string.text_sure_tips), listener = {
                        if (!Constant.consumerHotlineString.isNullOrEmpty()) {
                            // ACTION_DIAL opens the dialer with the number filled in; it does not
                            // place the call.
                            getMContext().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Constant.consumerHotlineString}")))
                        } else {
                            ToastUtils.showShortToast(getString(R.string.text_error_tips))
                        }
                    })
                } else {
                    //跳转H5客服页
                    val url = Constant.serviceOnline() ?: return@customerContactInformationDialog
                    // Reached only when serviceOnline returned a URL; a null URL ends the click
                    // with nothing shown.
                    WebHtmlActivity.start(url, this@UserAddBellActivity.getString(R.string.str_mine_contact))
                }
            }
        }


    }


    /**
     * 支付回调
     * @param it Int code=0成功
     */
    fun payCallBack(it: Int) {
        // Posted for every code, including failure and cancel, so the order list refreshes either
        // way.
        EventBusUtils.post(EventCode.REFRESH_THE_ORDER_LIST)//回调支付结果
        when (it) {
            0 -> {
                // On success, the open order details page and this screen are both closed, and a
                // details page is opened for orderId, which by now holds the new order's id. Codes
                // other than 0, -1 and -2 show nothing.
                UserOrderDetailsActivity.getInstance().finish()
                ToastUtils.showShortToast(getString(R.string.text_pay_success_tipe))
                finish()
                UserOrderDetailsActivity.start(orderId)
            }
            -1 -> {
                ToastUtils.showShortToast(getString(R.string.text_pay_failure_tipe))
            }
            -2 -> {
                ToastUtils.showShortToast(getString(R.string.text_pay_cancel_tipe))
            }
        }
    }


    /**
     * 获取加钟订单价格
     */
    fun getAddBellPrice() {
        LoadingDialog.getInstance().show()
        getMViewModel().userOrderClockPrice(getParamsData())
    }


    /**
     * Example: selectTime "30" with no small item and no coupon gives coupon_id "", item_id
     * itemId, small_item_id "", quantity 0 and duration "30". With selectTime empty, item_id is
     * also empty, so only the small item is priced.
     */
    private fun getParamsData(): MutableMap<String, Any> {
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["coupon_id"] = selectCouponId
        paramsMap["item_id"] = if (selectTime.isNotEmpty()) itemId else ""
        paramsMap["small_item_id"] = selectSmallId
        paramsMap["quantity"] = selectSmallNum
        paramsMap["duration"] = selectTime
        return paramsMap
    }

    /**
     * 提交加钟订单
     */
    fun getSubmitClockOrderParamsData(payType: Int): MutableMap<String, Any> {
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["order_id"] = orderId
        paramsMap["item_id"] = if (selectTime.isNotEmpty()) itemId else ""                        //加钟项目id
        paramsMap["duration"] = selectTime                                                   //加钟时长
        paramsMap["small_item_id"] = selectSmallId
        paramsMap["quantity"] = selectSmallNum
        paramsMap["coupon_id"] = selectCouponId
        // A pay type of 0 maps to "WECHAT_PAY" and any other value to "ALI_PAY", matching the
        // branch in the submit observer.
        paramsMap["pay_type_enum"] = if (payType == 0) "WECHAT_PAY" else "ALI_PAY"
        return paramsMap
    }

    /**
     * Shows the price icon, then the unit price formatted by Keep2DecimalPlaces3, per time
     * minutes. It is called with either the base item's values or the chosen duration's values.
     */
    fun setTimeAndPrice(price: Double, time: String) {
        val binding: ActivityUserAddBellBinding = getBinding()
        binding.tvTimeAndPrice.text = SpannableStringUtils.getBuilder()
                .appendImg(R.mipmap.icon_add_bell_price)
                .appendStr("  单价：${StringUtils.Keep2DecimalPlaces3(price)}元/${time}分钟")
                .create()
    }

    inner class ServiceItemListAdapter : BaseQuickAdapter<UserRecommendItemListModel, BaseViewHolder>(R.layout.item_add_bell_service_item_layout) {
        override fun convert(holder: BaseViewHolder, item: UserRecommendItemListModel) {
            // Binds rows with the cover image, the name and the unit price per duration.
            GlideUtils.roundedPictureornersBorder(context, item.cover, holder.getView<ImageView>(R.id.ivAvter), 8)
            holder.setText(R.id.tvProjectName, item.item_name ?: "--")
            holder.setText(R.id.tvTimeAndPrice, SpannableStringUtils.getBuilder()
                    .appendImg(R.mipmap.icon_add_bell_price)
                    .appendStr("  单价：${StringUtils.Keep2DecimalPlaces3(item.price)}元/${item.duration}分钟")
                    .create())
        }
    }

    inner class ServiceSmallListAdapter : BaseQuickAdapter<UserRecommendItemListModel, BaseViewHolder>(R.layout.item_add_bell_service_small_layout) {
        /**
         * Layout position of the row whose count changed most recently; it starts at 0.
         */
        var position = 0

        init {
            addChildClickViewIds(R.id.nvNumber)
        }

        override fun convert(holder: BaseViewHolder, item: UserRecommendItemListModel) {
            holder.setText(R.id.tvProjectName, item.item_name ?: "--")
            holder.setText(R.id.tvTimeAndPrice, SpannableStringUtils.getBuilder()
                    .appendStr("单价：${StringUtils.Keep2DecimalPlaces3(item.price)}元/${item.duration}分钟")
                    .create())


            //-------------------数量大于0时展示加钟时间和加钟费用
            val orderServiceNumberView = holder.getView<OrderServiceNumberView>(R.id.nvNumber)
            // The count is stored on the model as smallServiceNum, so the widget is reset from it
            // on every bind.
            orderServiceNumberView.currentValue = item.smallServiceNum
            if (item.smallServiceNum > 0) {
                holder.setGone(R.id.llAddLockPrice, false)
                // The subtotal is the count times the unit price, for example 2 × 49.0 = 98.0
                // before formatting.
                holder.setText(R.id.tvClockAmount, StringUtils.Keep2DecimalPlaces2(item.smallServiceNum * item.price))
            } else {
                holder.setGone(R.id.llAddLockPrice, true)
            }


            //-------------------服务小项数量
            orderServiceNumberView.setOnValueChangeListener {
                // A rise above zero is accepted from any row, but a drop to zero only from the row
                // changed most recently. A positive count zeroes every other row, so at most one
                // small item is chosen, and selectSmallId and selectSmallNum describe it.
                if (position == holder.layoutPosition || it > 0) {
                    selectSmallNum = it
                    if (it > 0) {
                        mServiceSmallListAdapter.data.forEach { itemData ->
                            if (itemData.id != item.id) {
                                itemData.smallServiceNum = 0
                            }
                        }
                        mServiceSmallListAdapter.data[holder.layoutPosition].smallServiceNum = it
                        selectSmallId = mServiceSmallListAdapter.data[holder.layoutPosition].id.toString()
                    } else {
                        mServiceSmallListAdapter.data[holder.layoutPosition].smallServiceNum = 0
                        selectSmallId = ""
                    }
                    // A full refresh redraws the rows that were just zeroed, and then the total is
                    // repriced.
                    mServiceSmallListAdapter.notifyDataSetChanged()
                    getAddBellPrice()
                    position = holder.layoutPosition
                }
            }
        }
    }

    override fun isRegisteredEventBus() = true
    override fun onReceiveEvent(event: EventMessage<*>) {
        if (event.code == EventCode.SELECTED_COUPONS) {
            // The cast assumes the event carries a UserCouponListModel; any other data type throws
            // here.
            val model = event.data as UserCouponListModel
            LogUtils.e("已选择的优惠卷${model}")
            isSelectCoupon = true
            if (model.isSelect) {
                selectCouponId = model.coupon_id.toString()
                getAddBellPrice()
            } else {
                // "0" marks an explicit decline, which the price observer turns into the not-using
                // hint.
                selectCouponId = "0"
                getAddBellPrice()
            }
        }
    }


    private val mServiceItemListAdapter by lazy {
        ServiceItemListAdapter()
    }
    /**
     * Created on first use, which is the adapter assignment in initView. As an inner class it can
     * write the activity's select* fields.
     */
    private val mServiceSmallListAdapter by lazy {
        ServiceSmallListAdapter()
    }
}
