/*
 * Shows the user's orders for one rank type in a paged list that can be refreshed, and sends each
 * row button to a ViewModel call or a screen. initView reads the type and starts the first load.
 * initData observes the ViewModel's LiveData results: page one rebuilds the adapter, later pages
 * append to it, and the click handlers are bound again each time. Each child click stores the
 * tapped row in itemClickModel, and later responses (finish, add-clock, contact, reward,
 * technician status) read that field. The inner adapter fills each row by complaint, order and
 * service status, and keeps one countdown timer per position; the timers are cancelled when the
 * adapter is replaced or the fragment is destroyed. Event-bus messages reload the list, or reprice
 * an add-clock order when a coupon is picked.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.almedex.library_base.AppManager
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.event.RxBus
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.AppointmentOrderDialog
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.common.pay.PayManage
import com.almedex.uphomemassage.databinding.FragmentShopDetailsPolyListBinding
import com.almedex.uphomemassage.model.AdvanceOrderModel
import com.almedex.uphomemassage.model.TechnicianSteta
import com.almedex.uphomemassage.model.UserCouponListModel
import com.almedex.uphomemassage.model.UserOrderListModel
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.ui.main.userend.mine.coupon.UserCouponActivity
import com.almedex.uphomemassage.ui.main.userend.technician.buy.UserAppointmentOrderActivity
import com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails.UserTechnicianDetailsActivity
import com.almedex.uphomemassage.utils.MemberUtils
import com.almedex.uphomemassage.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvatec.recoups.common.util.DateUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UserOrderPolyListFragment : BaseFragment<UserHomeViewModel, FragmentShopDetailsPolyListBinding>() {
    /**
     * Sent to the server as the only request parameter, "type", by getTechnicianParamsData. It
     * stays empty until initView copies it from the arguments, which newInstance fills with "ALL"
     * by default.
     */
    var rankType = ""

    companion object {
        /**
         * Holds the last fragment whose initView ran. It is lateinit, so reading it before any
         * initView has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: UserOrderPolyListFragment

        /**
         * Returns a new fragment with the default "ALL" type each time, not the stored instance.
         */
        fun get(): UserOrderPolyListFragment {
            return newInstance()
        }

        fun newInstance(rankType: String = "ALL"): UserOrderPolyListFragment {
            // The key "rankType" must match the key that initView reads. A fragment made without
            // this bundle fails on the !! there.
            val args = bundleOf(
                "rankType" to rankType
            )
            val fragment = UserOrderPolyListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShopDetailsPolyListBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return FragmentShopDetailsPolyListBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        instance = this
        // The argument is required (!!), so the fragment is built through newInstance (get()
        // calls it too).
        rankType = arguments?.getString("rankType")!!
        // The first load is requested directly by getOrderList on the next line, not through the
        // refresh listener set in initListener.
        binding.swRefresh.autoRefreshAnimationOnly()
        getOrderList()
    }

    override fun initLazy() {
        // The RxBus subscription is made only when the lazy init hook runs, not in initView.
        initRxBus()
    }

    /**
     * Rows count as the same item when their order_id matches. Their contents count as equal when
     * both order_status and service_status match, so a change only in price or time is not seen as
     * a content change.
     */
    class DiffCallback : DiffUtil.ItemCallback<UserOrderListModel>() {
        override fun areItemsTheSame(oldItem: UserOrderListModel, newItem: UserOrderListModel): Boolean {
            return oldItem.order_id == newItem.order_id
        }

        override fun areContentsTheSame(oldItem: UserOrderListModel, newItem: UserOrderListModel): Boolean {
            return oldItem.order_status == newItem.order_status && oldItem.service_status == newItem.service_status
        }
    }
    override fun initData() {
        // The first lambda handles a successful page. When total_record is positive, the
        // RecyclerView view cache is sized to the total number of records. When it is zero or
        // missing, the old adapter's timers are cancelled and an empty adapter is attached.
        mViewModel.userOrderListData.observe(this, {
            try {
                if ((it.page?.total_record?:0)>0){
                    binding.rvRecyc.setItemViewCacheSize(it.page!!.total_record)
                }else{
                    if (::mListAdapter.isInitialized) mListAdapter.cancelAllTimers()
                    mListAdapter =   ListAdapter()
                    binding.rvRecyc.adapter = mListAdapter
                }
                // Page one always replaces the adapter, and the old timers are cancelled first so
                // no countdown keeps writing into recycled rows. Any other page is appended, so
                // page 1 of 3 replaces the rows and page 2 adds to them. A null page throws on !!
                // and ends in the catch below.
                if (it.page!!.page == 1) {
                    if (::mListAdapter.isInitialized) mListAdapter.cancelAllTimers()
                    mListAdapter = ListAdapter()
                    mListAdapter.setHasStableIds(true)
                    binding.rvRecyc.adapter =  mListAdapter
                    mListAdapter.setList(it.data)
                } else {
                    mListAdapter.addData(it.data!!)
                }
                // Listeners are bound again because the adapter may have just been replaced, and a
                // new adapter has no listeners.
                setAdapterClick()
                // The footer state is built from the page fields, with each null read as 0. The
                // empty-order layout is passed in for when there are no rows.
                MemberUtils.loadRecycFooterView(binding.swRefresh, mListAdapter, BaseListModel(it.page?.page?:0, it.page?.limit?:0, it.page?.total_page?:0, it.page?.total_record?:0), View.inflate(AppUtils.getApplication(), R.layout.empty_rank_no_order_data, null))
                binding.rvRecyc.adapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // On error the current adapter is kept; one is made and attached only if none exists
            // yet. Only the refresh footer is updated.
            if (!::mListAdapter.isInitialized) {
                mListAdapter = ListAdapter()
                binding.rvRecyc.adapter = mListAdapter
            }
            MemberUtils.loadRecycFooterView(binding.swRefresh, mListAdapter)
        })
        // Cancel, remind and delete results all follow the same pattern. A true result shows a
        // toast and calls autoRefresh, which runs the refresh listener and reloads page one.
        // Anything else shows the server message.
        mViewModel.userCancelOrderData.observe(this,   {
            try {
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_order_cancelled))
                    binding.swRefresh.autoRefresh()
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { })
        mViewModel.userRemindOrderData.observe(this,  {
            try {
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_recalled_order))
                    binding.swRefresh.autoRefresh()
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { })
        mViewModel.userDeleteOrderData.observe(this,  {
            try {
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_deletion_sueecess_order))
                    binding.swRefresh.autoRefresh()
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { })
        // A successful finish reloads the list without a toast. The request comes from one of the
        // two confirm paths in the userBeforeFinishOrder observer.
        mViewModel.userFinishOrder.observe(this,  {
            try {
                if (it.data == true) {
                    binding.swRefresh.autoRefresh()
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {  })
        // payType 0 goes to WeChat Pay and 1 goes to Alipay. The server data is passed to the SDK
        // as a string, and the SDK result goes to payCallBack. A null payType or null data shows
        // the failure toast, and any other payType value does nothing.
        mViewModel.userPayOrderData.observe(this,  {
            try {
                LoadingDialog.getInstance().dismiss()
                if (it.data != null && payType != null) {
                    if (payType == 0) {
                        if (UIUtil.isWeXin()) {
                            PayManage.wxPay(it.data.toString()) { errorCode ->
                                payCallBack(errorCode)
                            }
                        } else {
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_wx))
                        }
                    } else if (payType == 1) {
                        if (UIUtil.isZfb()) {
                            PayManage.zfbPay(it.data.toString()) { errorCode ->
                                payCallBack(errorCode)
                            }
                        } else {
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_zfb))
                        }
                    }
                } else {
                    ToastUtils.showShortToast(getString(R.string.text_payment_failure_tips))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { LoadingDialog.getInstance().dismiss() })
        // Handles the reward (gift) order created from the gift dialog; payType was stored in that
        // dialog's callback. For Alipay, a missing order_str skips the SDK and calls
        // payCallBack(0), which reports success and reloads the list.
        mViewModel.rewardOrderData.observe(this,  { rewardOrder->
            try {
                LoadingDialog.getInstance().dismiss()
                if (rewardOrder.data != null && payType != null) {
                    if (payType == 0) {
                        if (!UIUtil.isWeXin()) {
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_wx))
                        }
                    } else if (payType == 1) {
                        if (UIUtil.isZfb()) {
                            if (rewardOrder.data?.order_str!=null) {
                                PayManage.zfbPay(rewardOrder.data.order_str) { errorCode ->
                                    payCallBack(errorCode)
                                }
                            }else{
                                payCallBack(0)
                            }
                        } else {
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_zfb))
                        }
                    }
                } else {
                    ToastUtils.showShortToast(getString(R.string.text_payment_failure_tips))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { LoadingDialog.getInstance().dismiss() })
        // An empty number shows the server message. Otherwise a confirm dialog opens, and
        // confirming opens the dialer with a tel: URI through ACTION_DIAL, which fills in the
        // number without placing the call.
        mViewModel.userGetTel.observe(this,  {
            try {
                LoadingDialog.getInstance().dismiss()
                if (it.data.isNullOrEmpty()) {
                    ToastUtils.showShortToast(it.msg)
                } else {
                    DialogManage.telPhoneDialog(mContext, it.data) {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.data)))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { LoadingDialog.getInstance().dismiss() })
        // A non-empty item list opens the appointment dialog. Its selection callback stores the
        // chosen item ids and quantity in the fields below, then asks for a price with
        // addClockOrderPrice. An empty or null list only dismisses the loading dialog and shows a
        // fixed message.
        mViewModel.userTechnicianItemListData.observe(this,  {
            try {
                if (it.data != null && it.data?.size!! > 0) {
                    LoadingDialog.getInstance().dismiss()
                    appointmentOrderDialog = DialogManage.appointmentOrderDialog(mContext, it.data, true, { itemId, smallItemId, quantifier ->
                        serviceItemId = itemId
                        serviceSmallId = smallItemId
                        serviceItemNumber = quantifier
                        //调用加钟接口获取价格
                        addClockOrderPrice()
                    }, SubmitClockOrderOnAdvance(this), {
                        UIUtil.popContactCustomerDialog()
                    })
                } else {
                    LoadingDialog.getInstance().dismiss()
                    ToastUtils.showShortToast("该技师暂无可预约项目")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { LoadingDialog.getInstance().dismiss() })
        mViewModel.userBeforeFinishOrder.observe(this,  {
            try {
                // When before is true, the finish-order dialog comes first; otherwise the generic
                // confirm. Either way the order last clicked in the list is finished.
                if (it.data?.before == true) {
                    DialogManage.finishOrderDialog(mContext, it.data, true, FinishOrderNow(this))
                } else {
                    DialogManage.universalDialog(mContext, getString(R.string.text_reminde), getString(R.string.text_close_order_tips), getString(R.string.str_cancel), getString(R.string.str_confirm)) {
                        // itemClickModel still holds the row whose tvInServiceFinish click started
                        // this lookup.
                        mViewModel.userFinishOrder(itemClickModel.order_id.toString())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { })
        // Two flows share this observer. If isAddBell was set by the tvInServiceAddBell click, the
        // flag is cleared and the add-bell screen opens. Otherwise the order is rebuilt as a new
        // appointment, which happens after the initRxBus event. When the clicked row is itself an
        // add-clock order (order_type 1), its origin_order_id is passed instead of its own id.
        mViewModel.userOrderDetailData.observe(this,  {
            try {
                LoadingDialog.getInstance().dismiss()
                if (it.data != null) {
                    if (isAddBell) {
                        isAddBell = false
                        UserAddBellActivity.start( if (itemClickModel.order_type==1) it.data?.origin_order_id.toString() else it.data?.order_id.toString(),it.data?.technician_id.toString(), it.data?.item_id.toString())
                    } else {
                        // item_name holds a main item and an optional auxiliary item, split on
                        // "+". "A+B" gives "A" and "B", while "A+" gives "A" and an empty
                        // auxiliary name. A name without "+" is all main item, and an empty name
                        // clears both.
                        if (!it.data?.item_detail?.item_name.isNullOrEmpty()) {
                            if (it.data.item_detail.item_name.contains("+")) {
                                val list = it.data.item_detail.item_name.split("+")
                                serviceItemName = if (list[0].isNotEmpty()) list[0] else ""
                                serviceSmallName = if (list[1].isNotEmpty()) list[1] else ""
                            } else {
                                serviceItemName = it.data.item_detail.item_name
                                serviceSmallName = ""
                            }
                        } else {
                            serviceItemName = ""
                            serviceSmallName = ""
                        }
                        // The duration text is (main duration + auxiliary duration) times quantity
                        // when an auxiliary item exists, otherwise main duration times quantity.
                        // With 60 and 30 minutes and quantity 2, the text starts with 180 and then
                        // shows the per-unit 90 with the quantity 2. Prices are formatted by
                        // Keep2DecimalPlaces2, and a small_item_id of 0 becomes an empty string.
                        val model = AdvanceOrderModel(
                                it.data.item_id.toString(), serviceItemName, it.data.quantity, it.data.item_detail.cover, it.data.item_list[0].effect,
                                //服务时间 = （主项服务时间+辅项服务时间）*数量
                                (if (serviceSmallName.isNotEmpty()) ((it.data.item_list[0].duration + it.data.item_list[1].duration).times(it.data.quantity)).toString() + "分钟 (" + (it.data.item_list[0].duration + it.data.item_list[1].duration).toString() + "分钟 " + mContext.getString(R.string.text_cha_fuhao) + it.data.quantity + ")" else (it.data.item_list[0].duration.times(it.data.quantity)).toString() + "分钟 (" + it.data.item_list[0].duration.toString() + "分钟 " + mContext.getString(R.string.text_cha_fuhao) + it.data.quantity + ")"), it.data.item_list[0].price.run { StringUtils.Keep2DecimalPlaces2(this) }, it.data.price.run { StringUtils.Keep2DecimalPlaces2(this) }, it.data.item_list[0].market_price.run {
                            StringUtils.Keep2DecimalPlaces2(this)
                        }, if (it.data.small_item_id != 0) it.data.small_item_id.toString() else "", serviceSmallName, it.data.item_detail.discount_name
                        )
                        // Opens the booking screen for the same technician with the rebuilt model.
                        UserAppointmentOrderActivity.start(model, it.data.technician_id.toString())
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            // Clearing the flag on error stops the next successful detail response from being
            // taken as an add-clock request.
            isAddBell = false
        })
        mViewModel.technicianStatus.observe(this, {
            // current_status 1 opens the clicked row's technician details. Any other status offers
            // other technicians, shown on the top activity.
            if (it.data?.current_status == 1) {
                itemClickModel.technician_id
                UserTechnicianDetailsActivity.start(itemClickModel.technician_id)
            } else {
                UIUtil.serviceableOtherTechnician(AppManager.getTopActivity()!!, 2)
            }
        }, { })
    }

    /**
     *  当前点击的订单
     */
    lateinit var itemClickModel: UserOrderListModel

    lateinit var dataList: ArrayList<UserOrderListModel>

    var networkSuccess = false

    var netWorkAppointmentOrderSuccess = false

    //点击加钟项目
    var serviceItemName = ""//项目名称

    //预约项目页面
    lateinit var appointmentOrderDialog: AppointmentOrderDialog

    //点击加钟辅项目
    var serviceSmallName = ""//辅项目名称
    /**
     * The ids and quantity in these fields are written by the appointment dialog's selection
     * callback. They are read both for pricing and for submitting the add-clock order.
     */
    var serviceItemId = "" //项目id
    /**
     * Set or cleared by the SELECTED_COUPONS event in onReceiveEvent.
     */
    var selectCouponId = ""
    var serviceSmallId = ""//辅项目id
    /**
     * Starts at 1 and is replaced by the quantifier from the dialog.
     */
    var serviceItemNumber = 1//数量
    /**
     * Set by the tvInServiceAddBell click just before userOrderDetail is called, and cleared by
     * the detail observer on both success and error.
     */
    var isAddBell = false
    fun addClockOrderPrice() {
        // Asks for the price of the current selection, using the clicked order's technician and
        // location.
        mViewModel.userGetOrderPrice(getAppointmentOrderParamsData(serviceItemId, serviceSmallId, serviceItemNumber))
    }
    private fun getAppointmentOrderParamsData(itemId:String,smallItemId:String, number:Int): MutableMap<String, Any> {
        //本地参数
        return mutableMapOf<String, Any>().apply {
            put("technician_id", itemClickModel.technician_id)
            put("item_id", itemId)
            put("small_item_id", smallItemId)
            put("quantity", number)
            // The coupon is sent only when the serviceItemId field is non-empty; otherwise an
            // empty coupon_id is sent.
            put("coupon_id", if (serviceItemId.isEmpty()) "" else selectCouponId)
            put("user_x",itemClickModel.user_x)
            put("user_y",itemClickModel.user_y)
        }
    }

    //点击加钟确定下单
    internal fun getSubmitClockOrderParamsData(payType: Int): MutableMap<String, Any> {
        //本地参数
        return mutableMapOf<String, Any>().apply {
            // Ties the add-clock submission to the clicked order and to the item, quantity and
            // coupon chosen last.
            put("order_id", itemClickModel.order_id)
            put("item_id", serviceItemId)
            put("small_item_id", serviceSmallId)
            put("quantity", serviceItemNumber)
            put("coupon_id", selectCouponId)
            // Only 0 maps to WECHAT_PAY, and every other value is sent as ALI_PAY.
            put("pay_type_enum", if (payType == 0) "WECHAT_PAY" else "ALI_PAY")
        }
    }

    /**
     * The adapter is replaced on each page-one result. Code that may run before the first result
     * checks isInitialized before using it.
     */
    lateinit var  mListAdapter: ListAdapter
    /**
     * Written by the gift dialog callback. The payment observers do nothing but show the failure
     * toast while it is null.
     */
    var payType: Int? = null


    /**
     * 设置列表点击事件
     */
    fun setAdapterClick() {
        // Before the first list result there is no adapter, so no listeners can be set.
        if (::mListAdapter.isInitialized) {
            mListAdapter.setOnItemChildClickListener { adapter, view, i ->
                itemClickModel = mListAdapter.getItem(i)
                // findViewById on the clicked view returns the view itself when the id matches.
                // This value is therefore present in the tvOrerMore branch, the only branch that
                // uses it.
                val mTextView = view.findViewById<TextView>(R.id.tvOrerMore)
                when (view.id) {
                    R.id.ivHead -> {
                        // Both the avatar and the name only request the status; the
                        // technicianStatus observer decides whether the details screen opens.
                        mViewModel.technicianStatus(itemClickModel.technician_id.toString())
                    }

                    R.id.tvName -> {
                        //1是在职
                        mViewModel.technicianStatus(itemClickModel.technician_id.toString())
                    }

                    R.id.tvOrerMore -> {
                        // Shows a popup anchored to the more button, and its confirm deletes the
                        // order. The delete observer then reloads the list.
                        DialogManage.setAttachedDiaoLog(mContext, mTextView) {
                            mViewModel.userDeleteOrder(itemClickModel.order_id.toString())
                        }
                    }

                    R.id.tvBePaidCancelOrder -> {
                        DialogManage.universalDialog(mContext, getString(R.string.text_reminde), getString(R.string.text_cancel_order_able)) {
                            mViewModel.userCancelOrder(itemClickModel.order_id.toString())
                        }
                    }

                    R.id.tvBePaidPayment -> {
                        //支付订单
                        DialogManage.paymentMethodDialog(mContext, PayOrderAction(this))
                    }

                    R.id.tvTakingReminder -> {
                        DialogManage.universalDialog(mContext, getString(R.string.text_order_reminder_tips), getString(R.string.text_order_reminder)) {
                            mViewModel.userRemindOrder(itemClickModel.order_id.toString())
                        }
                    }

                    R.id.tvTakingContactTechnician -> {
                        DialogManage.universalDialog(mContext, getString(R.string.text_customer_titile_te_tips), getString(R.string.text_customer_content_tips), getString(R.string.str_cancel), getString(R.string.text_customer_continm_tips)) {
                            // The loading dialog shown here is dismissed by the userGetTel
                            // observer on both success and error.
                            LoadingDialog.getInstance().show()
                            mViewModel.userGetTel(itemClickModel.order_id.toString())
                        }
                    }

                    R.id.tvInServiceFinish -> {//主动结束订单
                        mViewModel.userBeforeFinishOrder(itemClickModel.order_id.toString())
                    }

                    R.id.tvInServiceGifts, R.id.tvServiceEndGifts -> {
                        DialogManage.giftsTechnicianDialog(mContext, itemClickModel.avatar, itemClickModel.real_name) { type, money ->
                            if (money == 0) {
                                DialogManage.universalDialog(mContext, "", getString(R.string.text_close_order_input_tips)) {
                                }
                            } else {
                                payType = type
                                LoadingDialog.getInstance().show()
                                mViewModel.userRewardOrder(itemClickModel.order_id.toString(), type, money)
                            }
                        }
                    }

                    R.id.tvOtherOneOrder, R.id.tvServiceEndOneOrder -> {//重新下单
                        try {
                            // This only calls the application. The detail load that leads to
                            // re-ordering is started by the subscription in initRxBus.
                            AppApplication.getInstance().getTechnicianCanService(itemClickModel.technician_id.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    R.id.tvServiceEndEvaluation -> {
                        // comment_status 0 opens the evaluation screen with the order id alone.
                        // Any other value also passes 1.
                        if (itemClickModel.comment_status==0) {
                            EvaluationOrderActivity.start(itemClickModel.order_id.toString())
                        }else{
                            EvaluationOrderActivity.start(itemClickModel.order_id.toString(),1)
                        }
                    }

                    R.id.tvInServiceAddBell -> {
                        // The flag must be set before the request so the detail observer takes the
                        // add-bell path rather than the rebooking path.
                        isAddBell = true
                        LoadingDialog.getInstance().show()
                        mViewModel.userOrderDetail(itemClickModel.order_id.toString())
                    }

                    R.id.tvOtherGiftFile -> {
                        UserCouponActivity.start()
                    }
                    R.id.tvOtherRefund -> {
                        UserOrderDetailsActivity.start(itemClickModel.order_id.toString(),true)
                    }
                    R.id.tvTakingCustomer -> {
                        UIUtil.popContactCustomerDialog()
                    }
                }
            }
            mListAdapter.setOnItemClickListener { adapter, view, i ->
                try {
                    // This local value shadows the field, so a plain row tap does not change
                    // itemClickModel.
                    val itemClickModel = mListAdapter.getItem(i)
                    itemClickModel.order_id
                    UserOrderDetailsActivity.start(itemClickModel.order_id.toString())

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }



    override fun initListener() {
        // Pull-to-refresh reloads the first page, and load-more asks the ViewModel for the
        // following page with isFirstPage false.
        binding.swRefresh.setOnRefreshListener {
            getOrderList()
        }

        binding.swRefresh.setOnLoadMoreListener {
            getOrderList(false)
        }

    }

    fun initRxBus(){
        // When the event arrives, the clicked order's detail is loaded with isAddBell false, so
        // the detail observer rebuilds it as a new appointment. This needs itemClickModel to be
        // set already, otherwise it throws.
        RxBus.getDefault().subscribe(this, "CURRENT_TECHNICIAN_CAN_WORK", object : RxBus.Callback<TechnicianSteta>() {
            override fun onEvent(steta: TechnicianSteta) {
                LoadingDialog.getInstance().show()
                mViewModel.userOrderDetail(itemClickModel.order_id.toString())
            }
        })
    }


    /**
     * 订单列表
     */

    fun getOrderList(isFirstPage:Boolean=true) {
        // isFirstPage tells the ViewModel whether to restart at page one or continue paging.
        mViewModel.userOrderList(getTechnicianParamsData(),isFirstPage)
    }

    private fun getTechnicianParamsData(): MutableMap<String, Any>  {
        return mutableMapOf<String, Any>().apply {
            // The rank type from the arguments is the only filter sent with the list request.
            put("type", rankType)
        }
    }

    /**
     * Being inner, the adapter can call the fragment's getString, getOrderList and lifecycleScope.
     * Only the child views listed in init reach the child click listener in setAdapterClick.
     */
    inner class ListAdapter : BaseQuickAdapter<UserOrderListModel,BaseViewHolder>(R.layout.item_user_order_state_layout) {
        init {
            addChildClickViewIds(
                    R.id.tvOrerMore, R.id.tvBePaidCancelOrder, R.id.tvBePaidPayment, R.id.tvTakingReminder, R.id.tvTakingContactTechnician, R.id.tvInServiceFinish, R.id.tvInServiceGifts,  R.id.tvInServiceAddBell,
                            R.id.tvServiceEndGifts,  R.id.tvServiceEndOneOrder, R.id.tvServiceEndEvaluation, // 服务中 已服务 已结
                    R.id.tvOtherGiftFile, R.id.tvOtherRefund, R.id.tvOtherOneOrder, R.id.ivHead, R.id.tvName,R.id.tvTakingCustomer
            )
        }
        // 定义一个用于存储计时器的 SparseArray
        private val countDownMap by lazy { SparseArray<CountDownTimer>() }
        fun countDown(
                time: Int = 5,
                start: CoroutineScope.() -> Unit,
                end: () -> Unit,
                next: (Int) -> Unit
        ) {
            // Emits time-1 down to 0 with a one-second delay after each value. For example, time 5
            // emits 4, 3, 2, 1, 0, and end runs about five seconds after start. The coroutine
            // belongs to the fragment's lifecycleScope, so it stops when that scope is cancelled.
            lifecycleScope.launch {
                flow {
                    for (index in time - 1 downTo 0) {
                        emit(index)
                        delay(1000)
                    }
                }
                        .onStart { start.invoke(this@launch) }   // 开始的操作
                        .onCompletion { end.invoke() }     // 结束的操作
                        .collect { next.invoke(it) }       // 事件流
            }
        }
        //根据type进行倒计时
        fun startCountDown(
                time: Int,
                countdownTextView: TextView,
                orderStatus: Int
        ): CoroutineScope? {
            // mutableScope is filled only when onStart runs inside the launched coroutine, so the
            // caller gets whatever it holds when this returns. When the count ends, that scope is
            // cancelled and page one reloads; ticks write the number only when orderStatus is 0.
            var mutableScope: CoroutineScope? = null
            countDown(
                    time,
                    start = { mutableScope = this },
                    end = {
                        mutableScope?.cancel()
                        getOrderList()
                    },
                    next = {
                        if (orderStatus == 0) {
                            countdownTextView.text = "$it"
                        }
                    }
            )
            return mutableScope
        }
        /**
         * 启动倒计时的函数
         * @param totalSeconds 总秒数
         * @param countdownTextView 用于显示倒计时的 TextView
         */
        fun startCountdown(totalSeconds: Long, countdownTextView: TextView, orderStatus:Int): CountDownTimer {
            // The timer is started before it is returned, so the caller can store it and cancel it
            // later. For example, millisUntilFinished 3,725,000 gives hours 1, minutes 2 and
            // seconds 5, which replace the "hour", "minute" and "second" placeholders in the
            // template.
            return object : CountDownTimer(totalSeconds * 1000, 1000) {

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    val hours = millisUntilFinished / (1000 * 60 * 60)  // 计算小时
                    val minutes = (millisUntilFinished / (1000 * 60)) % 60  // 计算分钟
                    val seconds = (millisUntilFinished / 1000) % 60  // 计算秒数
                    // 格式化时间 (the row's own context: a tick can come after the fragment is gone)
                    countdownTextView.text = if (orderStatus==0) {
                        // orderStatus 0 uses the payment template, and any other value uses the
                        // service template.
                        countdownTextView.context.getString(R.string.text_order_progress_time_tips)
                    } else {
                        countdownTextView.context.getString(R.string.text_order_service_time_tips)
                    }.replace("hour", "$hours").replace("minute", "$minutes").replace("second", "$seconds")
                }

                @SuppressLint("SetTextI18n")
                override fun onFinish() {
                    // At the end all three placeholders become "00", using the same choice of
                    // template as onTick.
                    countdownTextView.text = if (orderStatus==0) {
                        countdownTextView.context.getString(R.string.text_order_progress_time_tips)
                    } else {
                        countdownTextView.context.getString(R.string.text_order_service_time_tips)
                    }.replace("hour", "00").replace("minute", "00").replace("second", "00")
                }
            }.start()
        }

        /**
         * 取消所有计时器
         */
        fun cancelAllTimers() {
            if (countDownMap == null) {
                return
            }
            // Each stored timer is cancelled, but its entry stays in the map.
            for (i in 0 until countDownMap.size()) {
                val countDown = countDownMap[countDownMap.keyAt(i)]
                countDown?.cancel()
            }
        }
        override fun convert(holder: BaseViewHolder, item: UserOrderListModel) {
            // The whole binding is inside the try, so an exception leaves the row only partly
            // filled instead of stopping the list.
            try {
                GlideUtils.setImgCircleCrop(
                        holder.getView(R.id.ivHead),
                        com.almedex.library_base.R.drawable.icon_app_no_head,
                        item.avatar
                        )
                GlideUtils.roundedPictureornersBorder(context, item.cover, holder.getView(R.id.ivAvter), 8)
                // A null real_name is shown as "--".
                holder.setText(R.id.tvName, "技师：" + (item.real_name ?: "--"))
                holder.setText(
                        R.id.tvProjectName,  item.item_name + getString(R.string.text_cha_fuhao) + if (item.quantity<=0) 1 else item.quantity
                )
                holder.itemView.tag = holder.layoutPosition
                holder.setText(R.id.tvAmount,StringUtils.Keep2DecimalPlaces3(item.price))
                // service_status 6 shows a two-colour unbooked label. Otherwise the formatted
                // appoint_time is shown, or the unbooked text when that time is not positive.
                if (item.service_status==6){
                    holder.setText(R.id.tvAppointmentTime, SpannableStringUtils.getBuilder().appendStr("预约时间：").setForegroundColor(UIUtil.getColor(R.color.cl_A9A9A9)).appendStr("未预约").setForegroundColor(UIUtil.getColor(R.color.cl_FF2D51)).create())
                }else{
                    holder.setText(R.id.tvAppointmentTime, "预约时间:" + if (item.appoint_time > 0) DateUtil.format6(item.appoint_time) else "未预约")
                }
                // The discount line is shown only when coupon_price is above zero.
                if (item.coupon_price>0){
                    holder.setGone(R.id.tvDiscountedAmount,false)
                    holder.setText(R.id.tvDiscountedAmount, "已优惠 ¥" + StringUtils.Keep2DecimalPlaces2(item.coupon_price))
                }else{
                    holder.setGone(R.id.tvDiscountedAmount,true)
                }
                // The add-clock count is shown only for a normal order (order_type 0) that is
                // complete (order_status 5) and has at least one add-clock.
                if (item.add_clock_cnt>0 && item.order_type==0 && item.order_status==5) {
                    holder.setGone(R.id.tvAdditional,false)
                    holder.setText(R.id.tvAdditional, "加钟次数*" + item.add_clock_cnt)
                }else{
                    holder.setGone(R.id.tvAdditional,true)
                }
                // The add-clock tag is hidden for type 0 and shown for type 1. Other types leave
                // its visibility unchanged.
                if (item.order_type==0) {//正常下单隐藏加钟标签
                    holder.setGone(R.id.tvAddBellType,true)
                }
                if (item.order_type==1){//加钟下单
                    holder.setGone(R.id.tvAddBellType,false)
                }


                // complaint_status 0 shows the normal order states. Values 1 and 2 replace them
                // with complaint labels, and any other value leaves the status text unset.
                when (item.complaint_status) {
                    0 -> {
                        when (item.order_status) {
                            -1 -> {//-1:	"已取消"
                                holder.setText(R.id.tvOrderStatus, "已取消")
                                holder.setGone(R.id.tvOrerMore,false)
                                holder.setGone(R.id.llOther,false)
                                holder.setGone(R.id.llBePaid,true)
                                holder.setGone(R.id.tvPaymentTime,true)
                                holder.setText(R.id.tvOtherOneOrder, "重新下单")
                            }

                            // Any timer already kept for this position is cancelled before a new
                            // one starts, so binding the row again never leaves two timers writing
                            // to it. Timers are keyed by layoutPosition.
                            0 -> {//0:	"待支付"
                                holder.setText(R.id.tvOrderStatus, "待支付")
                                holder.setGone(R.id.llBePaid,false)
                                holder.setGone(R.id.tvPaymentTime,false)
                                holder.setGone(R.id.tvOrerMore,true)
                                holder.setGone(R.id.llOther,true)
                                //待支付开启倒计时
                                if (countDownMap.get(holder.layoutPosition) != null) {
                                    countDownMap[holder.layoutPosition]?.cancel()
                                }
                                val countdownTextView  :TextView=  holder.getView(R.id.tvPaymentTime)
                                // remaining_pay_duration is in seconds, and passing order_status 0
                                // picks the payment template.
                                val taskTimer = startCountdown( item.remaining_pay_duration, countdownTextView, item.order_status)
                                countDownMap[holder.layoutPosition] = taskTimer
                            }

                            // Paid orders are split further by service_status; statuses 1 and 2
                            // show the same label and buttons.
                            1 -> {
                                when (item.service_status) {
                                    0 -> {//0:	"待接单"
                                        holder.setText(R.id.tvOrderStatus, "待接单")
                                        holder.setGone(R.id.llTaking, false)
                                    }
                                    1 -> {//1:	"已接单"
                                        holder.setText(R.id.tvOrderStatus, "已接单")
                                        holder.setGone(R.id.llTaking, false)
                                        holder.setGone(R.id.tvTakingReminder, false)
                                    }

                                    2 -> {
                                        holder.setText(R.id.tvOrderStatus, "已接单")
                                        holder.setGone(R.id.llTaking, false)
                                        holder.setGone(R.id.tvTakingReminder, false)
                                    }

                                    3 -> {
                                        holder.setText(R.id.tvOrderStatus, "等待服务")
                                        holder.setGone(R.id.llTaking, false)
                                    }
                                    4 -> {
                                        holder.setGone(R.id.llInService, false)
                                        holder.setText(R.id.tvOrderStatus, "服务中")
                                        //开启服务中倒计时
                                        if (countDownMap.get(holder.layoutPosition) != null) {
                                            countDownMap[holder.layoutPosition]?.cancel()
                                        }
                                        // With no service time left the countdown line is hidden.
                                        // The old timer was already cancelled above.
                                        if (item.remaining_service_duration>0) {
                                            holder.setGone(R.id.tvPaymentTime, false)
                                            val countdownTextView: TextView = holder.getView(R.id.tvPaymentTime)
                                            // service_status (4 here) is passed as orderStatus, so
                                            // the timer uses the service template rather than the
                                            // payment one.
                                            val taskTimer = startCountdown(item.remaining_service_duration, countdownTextView, item.service_status)
                                            countDownMap[holder.layoutPosition] = taskTimer
                                        }else{
                                            holder.setGone(R.id.tvPaymentTime,true)
                                        }
                                    }
                                    6 -> {//6:	未预约
                                        holder.setText(R.id.tvOrderStatus, "已停止")
                                        holder.setText(R.id.tvPaymentTime, "联系客服更改状态")
                                        holder.setGone(R.id.llTaking, false)
                                        holder.setGone(R.id.tvTakingCustomer,false)
                                    }
                                    else -> {}
                                }
                            }

                            // The discount line is reused for the refunded text, and the amount
                            // and currency sign turn black.
                            2 -> {
                                holder.setText(R.id.tvOrderStatus, "已结束")
                                holder.setText( R.id.tvDiscountedAmount, "已原路退回")
                                holder.setGone(R.id.tvOrerMore,false)
                                holder.setGone(R.id.llOther,false)
                                holder.setGone( R.id.tvOtherRefund, false)
                                holder.setTextColor( R.id.tvAmount, UIUtil.getColor(R.color.black))
                                holder.setTextColor( R.id.tvRmb, UIUtil.getColor(R.color.black))
                            }

                            3 -> {//3:	"申请退单"
                                holder.setText(R.id.tvOrderStatus, "申请退单")
                                holder.setGone(R.id.tvOrerMore,false)
                                holder.setGone(R.id.llOther,false)
                                holder.setGone(R.id.llTaking,false)
                            }
                            4 -> {//4:	已退单
                                holder.setText(R.id.tvOrderStatus, "已退单")
                                holder.setText( R.id.tvDiscountedAmount, "已原路退回")
                                holder.setGone(R.id.tvOrerMore,false)
                                holder.setGone(R.id.llOther,false)
                                holder.setTextColor( R.id.tvAmount, UIUtil.getColor(R.color.black))
                                holder.setTextColor( R.id.tvRmb, UIUtil.getColor(R.color.black))
                                 // The gift-coupon button appears only when a coupon was given.
                                 if (item.give_coupon_id>0){
                                     holder.setGone( R.id.tvOtherGiftFile, false)
                                 }
                            }
                            // Re-order appears only for normal orders, and gifting only while
                            // reward_price is zero or less. Evaluation shows "evaluate now" for
                            // comment_status 0 and "edit" for other values except 3, which leaves
                            // it hidden.
                            5 -> {//5:	服务完成
                                holder.setText(R.id.tvOrderStatus, "服务完成")
                                holder.setGone(R.id.tvOrerMore,false)
                                holder.setGone(R.id.llServiceEnd,false)
                                if (item.order_type==0){
                                    holder.setGone(R.id.tvServiceEndOneOrder,false)
                                }
                                if (item.reward_price<=0.0){
                                    holder.setGone(R.id.tvServiceEndGifts,false)
                                }
                                if (item.comment_status==0){
                                    holder.setGone(R.id.tvServiceEndEvaluation,false)
                                    holder.setText(R.id.tvServiceEndEvaluation,"立即评价")
                                }else if (item.comment_status!=3){
                                    holder.setText(R.id.tvServiceEndEvaluation,"修改评价")
                                    holder.setGone(R.id.tvServiceEndEvaluation,false)
                                }
                            }
                            6, 7 -> {
                            }
                            8 -> {//8:	拒绝退单
                                holder.setText(R.id.tvOrderStatus, "拒绝退单")
                                holder.setGone(R.id.tvOrerMore,false)
                                holder.setGone(R.id.llOther,false)
                            }
                            else -> {
                                // Any order_status not matched above is shown with an error label.
                                holder.setText(R.id.tvOrderStatus, "错误")
                            }
                        }
                    }

                    1 -> {
                        holder.setText(R.id.tvOrderStatus, "投诉中")
                        holder.setGone(R.id.tvOrerMore,false)
                        holder.setGone(R.id.llOther,false)
                    }

                    2 -> {
                        holder.setText(R.id.tvOrderStatus, "已投诉")
                        holder.setGone(R.id.tvOrerMore,false)
                        holder.setGone(R.id.llOther,false)
                        if (item.give_coupon_id>0){
                            holder.setGone( R.id.tvOtherGiftFile, false)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemId(position: Int): Long {
            // Stable ids are enabled in initData, so each id is the row's position rather than its
            // order.
            return position.toLong()
        }
    }

    internal fun payCallBack( errorCode:Int) {
        // The refresh event is posted before the result is checked, so the list reloads through
        // onReceiveEvent whatever the result.
        EventBusUtils.post(EventCode.REFRESH_THE_ORDER_LIST)
        // -2 means cancelled, -1 means failed and 0 means succeeded. Any other code shows no
        // toast.
        if (errorCode == -2) {
            ToastUtils.showShortToast("支付取消!")
        } else if (errorCode == -1) {
            ToastUtils.showShortToast("支付失败!")
        } else if (errorCode == 0) {
            ToastUtils.showShortToast("支付成功")
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            EventCode.REFRESH_THE_ORDER_LIST -> {
                getOrderList()
            }
            EventCode.SELECTED_COUPONS -> {
                // The cast makes event.data a UserCouponListModel for the lines below. Selecting a
                // coupon stores its id and deselecting clears it, and either way the add-clock
                // price is requested again behind the loading dialog.
                LogUtils.e("已选择的优惠券"+ (event.data as UserCouponListModel))
                if (event.data.isSelect) {
                    selectCouponId = event.data.coupon_id.toString()
                    LoadingDialog.getInstance().show()
                    addClockOrderPrice()
                }else{
                    selectCouponId =""
                    LoadingDialog.getInstance().show()
                    addClockOrderPrice()
                }
            }
            else -> {

            }
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        // Returning true registers this fragment on the event bus, so onReceiveEvent gets the
        // refresh and coupon events.
        return true
    }

    override fun onDestroy() {
        // Timers are cancelled before super so that no countdown writes into views after the
        // fragment is destroyed.
        if (::mListAdapter.isInitialized) mListAdapter.cancelAllTimers()
        super.onDestroy()
    }

}
