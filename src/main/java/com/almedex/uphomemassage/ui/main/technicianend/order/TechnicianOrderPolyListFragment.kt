/*
 * Shows one technician's paged order list, filtered by a rank type, and runs each order's next
 * action from the buttons on its row. initView reads the rank type and asks for the first page.
 * initListener ties pull-to-refresh and load-more to getOrderList, and initData observes the view
 * model's results; most successful actions reload the list through swRefresh.autoRefresh. A row
 * tap stores that row in clickItemData, which later result callbacks and the location event read.
 * Departure and arrival need a location first, so they set a flag, call startLocation, and are
 * sent from onReceiveEvent when a SINGLE_LOCATION event arrives.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.PermissionUtils
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.FragmentShopDetailsPolyListBinding
import com.almedex.uphomemassage.model.TechnicianOrderListModel
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianUserDetailActivity
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.ui.main.userend.order.UserOrderDetailsActivity
import com.almedex.uphomemassage.utils.LocationUtils
import com.almedex.uphomemassage.utils.MemberUtils
import com.almedex.uphomemassage.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvatec.recoups.common.util.DateUtil

/**
 *  技师的订单列表
 */
@SuppressLint("NotifyDataSetChanged")
class TechnicianOrderPolyListFragment :
    BaseFragment<UserHomeViewModel, FragmentShopDetailsPolyListBinding>() {
    /**
     * One-shot request set when the button on a row with service_status 2 is tapped. The next
     * SINGLE_LOCATION event clears it and sends arrival for clickItemData, and a successful
     * arrival result clears it again.
     */
    var technicianArrival: Boolean = false
    /**
     * One-shot departure request set by a tap on a row with service_status 1. onReceiveEvent reads
     * it and clears it before checking the order's status, so each location fix consumes at most
     * one request.
     */
    private var technicianDeparture: Boolean = false
    /**
     * The row behind the last child-view tap. The accept result, the location event and the action
     * objects built with this fragment all read it, so a second tap before a result arrives
     * redirects that result to the new row. Reading it before any tap throws, because it is
     * lateinit.
     */
    lateinit var clickItemData: TechnicianOrderListModel
    /**
     * Replaced by a new instance whenever page 1 arrives. The new instance has no listeners, so
     * setAdapterClick must run after every list result, and initData does this.
     */
    lateinit var mListAdapter: ListAdapter
    /**
     * Sent as the "type" request parameter. initView fills it from the arguments, and newInstance
     * defaults it to "ALL".
     */
    var rankType = ""
    /**
     * Rebuilt on each specification result as numbered entries split by blank lines. For example,
     * items A and B give "1.A\n\n2.B\n\n".
     */
    var serviceSpResult = StringBuilder()

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShopDetailsPolyListBinding {
        // Passing false keeps the inflated view detached; the fragment framework attaches it to
        // the container.
        return FragmentShopDetailsPolyListBinding.inflate(inflater, container, false)
    }

    /**
     * Also publishes this fragment as the companion's instance, so the last fragment to run
     * initView is the one held there.
     */
    override fun initView() {
        instance = this
        // The "rankType" argument must exist, as newInstance provides it. A fragment made by get()
        // has no arguments, and the !! throws here.
        rankType = arguments?.getString("rankType")!!
        binding.apply {
            // The refresh animation is only visual here; the getOrderList call below is what loads
            // the first page.
            swRefresh.autoRefreshAnimationOnly()
        }
        getOrderList()
    }

    override fun initData() {
        // Merges each page of results into the list. For any page number other than 1, the data is
        // appended to the current adapter. For page 1, a fresh adapter replaces the rows, so a
        // refresh drops rows loaded earlier. Exceptions are caught and printed, so a bad response
        // leaves whatever state was reached before the failure.
        mViewModel.technicianOrderListData.observe(this, { it ->
            try {
                // A positive total keeps that many item views cached, for example 40 cached views
                // for 40 records. With a zero or missing total, an empty adapter is attached
                // first.
                if ((it.page?.total_record ?: 0) > 0) {
                    binding.rvRecyc.setItemViewCacheSize(it.page!!.total_record)
                } else {
                    mListAdapter = ListAdapter()
                    mListAdapter.setHasStableIds(true)
                    binding.rvRecyc.adapter = mListAdapter
                }
                // With a total of 0 on page 1, two adapters are created in a row, and only the
                // second one gets the list and stays attached.
                if (it.page!!.page == 1) {
                    mListAdapter = ListAdapter()
                    mListAdapter.setHasStableIds(true)
                    binding.rvRecyc.adapter = mListAdapter
                    mListAdapter.setList(it.data)
                } else {
                    // The !! means a later page whose data is null throws, and the catch below
                    // ends the update.
                    mListAdapter.addData(it.data!!)
                }
                // Rewires clicks on whichever adapter is now current, including one created just
                // above.
                setAdapterClick()
                // Passes the paging numbers and an empty-state view from empty_rank_no_order_data
                // to MemberUtils.loadRecycFooterView. Nothing is passed if the page block is
                // missing.
                it.page?.let { page ->
                    MemberUtils.loadRecycFooterView(
                        binding.swRefresh,
                        mListAdapter,
                        BaseListModel(
                            page.page,
                            page.limit,
                            page.total_page,
                            page.total_record
                        ),
                        View.inflate(
                            AppUtils.getApplication(),
                            R.layout.empty_rank_no_order_data,
                            null
                        )
                    )
                }
                // Redraws every row after the adapter change.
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

        // A reject counts as successful only when data is exactly true. Any other value shows the
        // server message instead.
        mViewModel.technicianRejectOrderData.observe(this, {
            try {
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_reject_order_tips))
                    // autoRefresh fires the refresh listener set in initListener, which reloads
                    // page one with the current rank type.
                    binding.swRefresh.autoRefresh()
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        })

        // Shows the contact details of the technician's superior (avatar, nickname, phone, WeChat)
        // in a dialog whose listener does nothing. A null payload shows the server message.
        mViewModel.trainingMySuperiorInfo.observe(this, {
            try {
                if (it.data != null) {
                    DialogManage.contactHeadTechnicianDialog(
                        mContext, it.data!!.avatar, it.data!!.nick_name,
                        it.data!!.tel, it.data!!.wechat, listener = {
                        }
                    )
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { ToastUtils.showShortToast(UIUtil.getString(R.string.text_server_busy)) })

        // After a successful accept, the list reloads and the service specification is fetched for
        // clickItemData. That is the row whose tvTakingOrder was tapped, unless another row was
        // tapped before the result came back.
        mViewModel.technicianAcceptOrderData.observe(this, {
            try {
                if (it.data == true) {
                    binding.swRefresh.autoRefresh()
                    // The specification result is handled by the technicianSeriviceSpecificationr
                    // observer below.
                    mViewModel.technicianSeriviceSpecificationr(clickItemData.order_id.toString())
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { ToastUtils.showShortToast(UIUtil.getString(R.string.text_server_busy)) })
        // 项目规范
        mViewModel.technicianSeriviceSpecificationr.observe(this, {
            try {
                // A null or empty specification list shows nothing, not even a toast.
                if (it.data != null && it.data!!.list != null && it.data!!.list!!.size > 0) {
                    serviceSpResult = StringBuilder()
                    // Indexes start at 0, so 1 is added to number the entries from 1.
                    it.data!!.list!!.forEachIndexed { index, item ->
                        serviceSpResult.append("${index + 1}.${item.name}\n\n")
                    }
                    DialogManage.teServiceSpecificationDialog(
                        mContext, serviceSpResult.toString(), listener = {
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { ToastUtils.showShortToast(UIUtil.getString(R.string.text_server_busy)) })

        // The !! means a null data field throws, the exception is printed, and no message is
        // shown.
        mViewModel.technicianUserScore.observe(this, {
            try {
                if (it.data!!) {
                    binding.swRefresh.autoRefresh()
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { ToastUtils.showShortToast(UIUtil.getString(R.string.text_server_busy)) })

        // The refund agree and refund reject observers below behave the same way: exactly true
        // reloads the list, and anything else shows the server message.
        mViewModel.technicianRefundAgreeData.observe(this, {
            try {
                if (it.data == true) {
                    binding.swRefresh.autoRefresh()
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { ToastUtils.showShortToast(UIUtil.getString(R.string.text_server_busy)) })

        mViewModel.technicianRefundRejectData.observe(this, {
            try {
                if (it.data == true) {
                    binding.swRefresh.autoRefresh()
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { ToastUtils.showShortToast(UIUtil.getString(R.string.text_server_busy)) })

        // A successful alarm call shows the platform notice and then reloads.
        mViewModel.technicianCallPoliceData.observe(this, {
            try {
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_platform_order_tips))
                    binding.swRefresh.autoRefresh()
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { ToastUtils.showShortToast(UIUtil.getString(R.string.text_server_busy)) })

        // 出发接口
        mViewModel.technicianDepartureOrderData.observe(this, {
            // Success reloads through getOrderList directly, without the refresh animation. Any
            // other result is ignored silently.
            try {
                if (it.data == true) {
                    getOrderList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { ToastUtils.showShortToast(UIUtil.getString(R.string.text_server_busy)) })

        // 用户联系方式
        mViewModel.technicianGetTel.observe(this, {
            try {
                // The loading dialog is dismissed before the check, so it closes on both the empty
                // and the non-empty reply.
                LoadingDialog.getInstance().dismiss()
                if (!it.data.isNullOrEmpty()) {
                    // A non-empty number opens the phone dialog. TechnicianOrderDialCustomerAction
                    // gets this fragment and the whole reply.
                    DialogManage.telPhoneDialog(mContext, it.data, TechnicianOrderDialCustomerAction(this, it))
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, TechnicianOrderGetTelFailToast)

        // After a successful delete, the list reloads here and the refresh code is also posted on
        // the event bus.
        mViewModel.technicianDeleteOrder.observe(this, {
            try {
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_deletion_sueecess_order))
                    binding.swRefresh.autoRefresh()
                    // onReceiveEvent handles this code by reloading, so every registered fragment
                    // of this class refreshes, this one included.
                    EventBusUtils.post(EventCode.REFRESH_THE_ORDER_LIST)
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { ToastUtils.showShortToast(UIUtil.getString(R.string.text_server_busy)) })

        // 技师加入黑名单接口
        mViewModel.technicianAddBlackData.observe(this, {
            try {
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_technicianaddblack_order_tips))
                    binding.swRefresh.autoRefresh()
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { ToastUtils.showShortToast(UIUtil.getString(R.string.text_server_busy)) })

        // 送达接口
        mViewModel.technicianArriveOrder.observe(this, {
            try {
                // The !! turns a null data field into an exception that is printed, and the
                // arrival flag stays as it was.
                if (it.data!!) {
                    technicianArrival = false
                    binding.swRefresh.autoRefresh()
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, { ToastUtils.showShortToast(UIUtil.getString(R.string.text_server_busy)) })

        // 完成订单接口
        mViewModel.userBeforeFinishOrder.observe(this, { it ->
            try {
                // When before is true the finish confirm dialog comes first. Either way the service
                // is ended through face recognition (type 1) after the camera permission is
                // granted.
                if (it.data!!.before) {
                    // The confirm action is built and called at once with this fragment and the
                    // reply.
                    TechnicianOrderFinishConfirmAction(this, it)()
                } else {
                    PermissionUtils.permissionRequest(arrayOf("android.permission.CAMERA"),
                        TechnicianOrderFinishFaceStart(this))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(UIUtil.getString(R.string.text_server_busy))
        })
    }

    /**
     * Refresh always requests the first page, and load-more passes false so the view model moves
     * past it.
     */
    override fun initListener() {
        binding.apply {
            swRefresh.setOnRefreshListener { getOrderList() }
            swRefresh.setOnLoadMoreListener { getOrderList(false) }
        }
    }


    /**
     * 定位接口
     */
    fun startLocation() {
        // The permission is checked with the blankj utility. The request below uses the project's
        // own PermissionUtils.
        val isGranted = com.blankj.utilcode.util.PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")
        LogUtils.e("是否有定位权限$isGranted")
        if (isGranted) {
            LocationUtils.startLocation()
        } else {
            // If permission is missing, TechnicianOrderStartLocationAction is the request
            // callback. Any pending departure or arrival flag stays set until a SINGLE_LOCATION
            // event arrives.
            PermissionUtils.permissionRequest(
                arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                TechnicianOrderStartLocationAction
            )
        }
    }

    /**
     * Does nothing until an adapter exists. Because page 1 replaces the adapter, initData calls
     * this after every list result.
     */
    fun setAdapterClick() {
        if (this::mListAdapter.isInitialized) {
            // Only the view ids registered in ListAdapter's init reach this listener. The row is
            // stored before the branch is picked, so every branch below works on that row.
            mListAdapter.setOnItemChildClickListener { adapter, view, i ->
                clickItemData = adapter.getItem(i) as TechnicianOrderListModel
                // 只有点击的是“更多”按钮时才能找到该控件
                val tvOrderMore = view.findViewById<TextView>(R.id.tvOrerMore)
                when (view.id) {
                    R.id.tvOrerMore -> {
                        // The menu dialog is anchored to the tapped button and receives the row's
                        // order_status. TechnicianOrderMenuClick gets this fragment.
                        DialogManage.teAttachedViewDialog(mContext, tvOrderMore,
                            clickItemData.order_status, TechnicianOrderMenuClick(this))
                    }

                    // 个人详情
                    R.id.ivHead, R.id.tvName -> {
                        TechnicianUserDetailActivity.start(clickItemData.uid.toString())
                    }

                    R.id.tvOrderSteta -> {
                        // These cases match the labels convert puts on tvOrderSteta: 1 is depart,
                        // 2 is arrive, 3 is start service, 4 is end service and 6 is contact
                        // support. Any other status does nothing.
                        when (clickItemData.service_status) {
                            // 待出发
                            1 -> {
                                // Departure is sent from the next 1004 event after this tap, only
                                // while clickItemData has order_status 1 and service_status 1.
                                technicianDeparture = true
                                startLocation()
                            }

                            // 已出发
                            2 -> {
                                // Unlike departure, the arrival path in onReceiveEvent does not
                                // check the row's status again before sending.
                                technicianArrival = true
                                startLocation()
                            }

                            // 等待服务
                            3 -> {
                                // Starting the service requires the camera permission, with
                                // TechnicianOrderStartFaceDefault as its callback.
                                PermissionUtils.permissionRequest(
                                    arrayOf("android.permission.CAMERA"),
                                    TechnicianOrderStartFaceDefault(this)
                                )
                            }

                            // 服务中
                            4 -> {

                                // Finishing is refused while any service time remains; zero or
                                // less allows the face-recognition step that ends the service.
                                if (clickItemData.remaining_service_duration > 0) {
                                    // For example, remaining_service_duration 120 shows this
                                    // message, while 0 or -5 moves on to the permission request.
                                    ToastUtils.showShortToast(getString(R.string.text_not_cant_finish_tipe))
                                } else {
                                    PermissionUtils.permissionRequest(
                                        arrayOf("android.permission.CAMERA"),
                                        TechnicianOrderStartFaceOne(this)
                                    )
                                }
                            }

                            // 联系客服
                            6 -> {
                                UIUtil.popContactCustomerDialog()
                            }
                        }
                    }

                    R.id.tvRejectOrder -> {
                        // Shows the reject dialog with title, content and two button texts.
                        // TechnicianOrderRejectAction and TechnicianOrderSuperiorInfoAction each
                        // receive this fragment.
                        DialogManage.technicianRejectOrderDialog(
                            mContext,
                            getString(R.string.text_reject_titile_tips),
                            getString(R.string.text_reject_content_tips),
                            getString(R.string.str_cancel),
                            getString(R.string.str_submit),
                            TechnicianOrderRejectAction(this), TechnicianOrderSuperiorInfoAction(this))
                    }

                    R.id.tvTakingOrder -> {
                        mViewModel.technicianAcceptOrder(
                            clickItemData.order_id.toString()
                        )
                    }

                    R.id.tvTaxiOrder -> {
                        // The button works only if the named package is installed. Otherwise a
                        // hint is shown.
                        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
                            // The dialog is shown only while a context exists. On confirm, the app
                            // starts only if the package manager returns a launch intent for it.
                            mContext?.let { context ->
                                DialogManage.universalDialog(mContext,
                                    getString(R.string.text_reminde),
                                    getString(R.string.str_taxi_tips),
                                    getString(R.string.str_cancel),
                                    getString(R.string.str_confirm), listener = {
                                        context.packageManager
                                            .getLaunchIntentForPackage("com.autonavi.minimap")
                                            ?.let { startActivity(it) }
                                    })
                            }
                        } else {
                            ToastUtils.showShortToast(getString(R.string.str_taxi_hint))
                        }
                    }

                    R.id.tvCustomerImpression -> {
                        DialogManage.customerImpressionDialog(mContext, TechnicianOrderScoreAction(this))
                    }

                    R.id.tvReasonRejection -> {
                        // A null or empty reason is shown as "--".
                        DialogManage.reasonRejectionDialog(
                            mContext,
                            if (clickItemData.reject_reason.isNullOrEmpty()) "--" else clickItemData.reject_reason
                        )
                    }

                    R.id.tvReasonRefund -> {
                        // Opens the order details page with the same false flag the row tap uses.
                        UserOrderDetailsActivity.start(
                            clickItemData.order_id.toString(), false
                        )
                    }

                    R.id.tvRefundReject -> {
                        // The results of refund reject and agree are handled by the
                        // technicianRefundRejectData and technicianRefundAgreeData observers.
                        mViewModel.technicianRefundReject(
                            clickItemData.order_id.toString()
                        )
                    }

                    R.id.tvRefundAgree -> {
                        mViewModel.technicianRefundAgree(
                            clickItemData.order_id.toString()
                        )

                    }

                    R.id.tvAlarmOrder -> {
                        DialogManage.universalDialog(mContext,
                            getString(R.string.text_alarm_titile_tips),
                            getString(R.string.text_alarm_content_tips),
                            getString(R.string.str_cancel),
                            getString(R.string.text_alarm_continm_tips),
                            TechnicianOrderPoliceAction(this))
                    }

                    R.id.tvTakingContactCustomer -> {
                        DialogManage.universalDialog(mContext,
                            getString(R.string.text_customer_titile_tips),
                            getString(R.string.text_customer_content_tips),
                            getString(R.string.str_cancel),
                            getString(R.string.text_customer_continm_tips),
                            TechnicianOrderContactCustomerAction(this))
                    }
                }
            }

            // A tap anywhere else on the row opens the order details. A failed cast or start is
            // caught and printed.
            mListAdapter.setOnItemClickListener { adapter, _, i ->
                try {
                    val listModel = adapter.getItem(i) as TechnicianOrderListModel
                    UserOrderDetailsActivity.start(
                        listModel.order_id.toString(), false
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * The default true asks for the first page. The rank type is the only filter sent.
     */
    fun getOrderList(isFirstPage: Boolean = true) {
        mViewModel.technicianOrderList(getTechnicianParamsData(), isFirstPage)
    }

    /**
     * Builds a one-key map. For example, newInstance() leads to {"type": "ALL"}.
     */
    private fun getTechnicianParamsData(): MutableMap<String, Any> {
        val mutableMapOf = mutableMapOf<String, Any>()
        mutableMapOf["type"] = rankType
        return mutableMapOf
    }

    companion object {
        /**
         * Builds the fragment without arguments, so the rankType read in initView has nothing to
         * find.
         */
        fun get(): TechnicianOrderPolyListFragment = TechnicianOrderPolyListFragment()
        /**
         * Set in initView, so it holds whichever fragment of this class ran initView last.
         */
        lateinit var instance: TechnicianOrderPolyListFragment

        /**
         * Stores the rank type in the arguments bundle, which initView reads.
         */
        fun newInstance(rankType: String = "ALL"): TechnicianOrderPolyListFragment {
            val bundle = bundleOf("rankType" to rankType)
            val fragment = TechnicianOrderPolyListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Registers for event bus delivery, so onReceiveEvent receives location and refresh codes.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            // 定位信息
            EventCode.SINGLE_LOCATION -> {
                // 出发
                val departureRequested = technicianDeparture
                technicianDeparture = false
                // The flag is copied and cleared first, so the request is used up even when the
                // checks fail. Example: flag true, order_status 1 and service_status 1 sends
                // departure with the stored longitude, latitude and street. If the row now has
                // service_status 2, nothing is sent and the flag is still cleared.
                if (departureRequested && this::clickItemData.isInitialized && clickItemData.order_status == 1
                    && clickItemData.service_status == 1
                ) {
                    // 出发接口
                    mViewModel.technicianDepartureOrder(
                        clickItemData.order_id.toString(), Constant.appLongitude,
                        Constant.appLatitude, Constant.appStreet
                    )
                }

                // 送达
                if (this.technicianArrival) {
                    this.technicianArrival = false
                    mViewModel.technicianArriveOrder(
                        clickItemData.order_id.toString()
                    )
                }
            }

            // 刷新订单列表
            EventCode.REFRESH_THE_ORDER_LIST -> {
                // The animation is only visual; getOrderList performs the first-page reload.
                binding.swRefresh.autoRefreshAnimationOnly()
                getOrderList()
            }
        }

    }

    /**
     * Binds one order row from item_technician_order_state_layout. Each row's visible buttons
     * follow its order_status and service_status, and the click handling in setAdapterClick
     * depends on those same values.
     */
    class ListAdapter :
        BaseQuickAdapter<TechnicianOrderListModel, BaseViewHolder>(
            R.layout.item_technician_order_state_layout
        ) {

        init {
            // Child clicks fire only for the ids listed here. A new button needs both an id here
            // and a case in setAdapterClick.
            addChildClickViewIds(
                R.id.tvOrerMore,

                R.id.tvRejectOrder, R.id.tvTakingOrder,

                R.id.tvTaxiOrder,

                R.id.tvCustomerImpression,

                R.id.tvReasonRejection,

                R.id.tvRefundReject, R.id.tvRefundAgree, R.id.tvReasonRefund,

                R.id.tvAlarmOrder, R.id.tvTakingContactCustomer,

                R.id.tvOrderSteta, R.id.ivHead, R.id.tvName
            )
        }

        /**
         * Sets every field from the item and reveals only the buttons that fit the row's state.
         * Any exception while binding is printed, and the row keeps whatever was set before it.
         */
        override fun convert(holder: BaseViewHolder, item: TechnicianOrderListModel) {
            try {
                GlideUtils.setImgCircleCrop(
                    holder.getView(R.id.ivHead),
                    com.almedex.library_base.R.drawable.icon_app_no_head, item.avatar
                )
                GlideUtils.roundedPictureornersBorder(
                    context, item.cover, holder.getView(R.id.ivAvter), 8
                )
                // 昵称
                holder.setText(R.id.tvName, "${item.nickname ?: "--"}")
                // A count above 1 shows the "served before" tag. A count of 1 or less shows the
                // "first order" tag.
                holder.setText(
                    R.id.tvStreta,
                    if (item.technician_order_cnt > 1) "【服务过】" else "【第1次下单】"
                )
                // 评分
                holder.setText(R.id.tvStarNum, "${StringUtils.Keep2DecimalPlaces3(item.score)}")
                // 年下单
                holder.setText(R.id.tvAnnualOrder, "年下单 ${item.order_cnt_year}")
                // 加钟
                if (item.add_clock_cnt > 0 && item.order_type == 0 && item.order_status == 5) {
                    holder.setGone(R.id.tvAdditional, false)
                    holder.setText(R.id.tvAdditional, "加钟次数*${item.add_clock_cnt}")
                } else {
                    holder.setGone(R.id.tvAdditional, true)
                }
                // 加钟方式
                if (item.order_type == 0) {
                    holder.setGone(R.id.tvAddBellType, true)
                } else if (item.order_type == 1) {
                    holder.setGone(R.id.tvAddBellType, false)
                }
                //提成
                holder.setText(R.id.tvRoyalty, "提成￥${StringUtils.Keep2DecimalPlaces3(item.technician_price)}")
                // Joins the item name, the separator string resource and the quantity.
                holder.setText(
                    R.id.tvProjectName,
                    "${item.item_name.plus(UIUtil.getString(R.string.text_cha_fuhao)).plus(item.quantity) ?: "--"}"
                )
                holder.setText(R.id.tvAmount, StringUtils.Keep2DecimalPlaces3(item.price))
                // 预约时间
                if (item.service_status == 6) {
                    holder.setText(
                        R.id.tvAppointmentTime, SpannableStringUtils.getBuilder()
                            .appendStr("预约时间：")
                            .setForegroundColor(UIUtil.getColor(R.color.cl_A9A9A9))
                            .appendStr("未预约")
                            .setForegroundColor(UIUtil.getColor(R.color.cl_FF2D51))
                            .create()
                    )
                } else {
                    holder.setText(
                        R.id.tvAppointmentTime, "预约时间：" +
                            (if (item.appoint_time > 0) DateUtil.format6(item.appoint_time) else "未预约")
                    )
                }
                // Maps order_status to the visible status text and buttons: 1 pending or in
                // progress, 2 rejected, 3 refund requested, 4 refunded, 5 completed.
                when (item.order_status) {
                    // 待接单
                    1 -> {
                        // While order_status is 1, service_status picks the stage. 0 shows reject,
                        // accept and contact, and statuses 1 to 4 and 6 each set a label on
                        // tvOrderSteta.
                        when (item.service_status) {
                            0 -> {
                                holder.setGone(R.id.tvRejectOrder, false)
                                holder.setGone(R.id.tvTakingOrder, false)
                                holder.setGone(R.id.tvTakingContactCustomer, false)
                                holder.setGone(R.id.tvOrderStatusTips, false)
                                holder.setText(R.id.tvOrderStatusTips, "待接单")
                            }
                            // 已接单，待出发
                            1 -> {
                                holder.setGone(R.id.tvTakingContactCustomer, false)
                                holder.setGone(R.id.tvTaxiOrder, false)
                                holder.setGone(R.id.tvOrderStatusTips, false)
                                holder.setText(R.id.tvOrderStatusTips, "已接单")
                                // 按钮
                                holder.setGone(R.id.tvOrderSteta, false)
                                holder.setText(R.id.tvOrderSteta, "已出发")
                            }
                            // 已出发，待到达
                            2 -> {
                                holder.setGone(R.id.tvTakingContactCustomer, false)
                                holder.setGone(R.id.tvOrderStatusTips, false)
                                holder.setText(R.id.tvOrderStatusTips, "等待到达")

                                // 按钮
                                holder.setGone(R.id.tvOrderSteta, false)
                                holder.setText(R.id.tvOrderSteta, "已到达")
                            }
                            // 已到达，待开始服务
                            3 -> {
                                holder.setGone(R.id.tvTakingContactCustomer, false)

                                holder.setGone(R.id.tvOrderStatusTips, false)
                                holder.setText(R.id.tvOrderStatusTips, "等待服务")
                                // 开始服务
                                holder.setGone(R.id.tvOrderSteta, false)
                                holder.setText(R.id.tvOrderSteta, "开始服务")

                            }
                            // 服务中
                            4 -> {
                                holder.setGone(R.id.tvAlarmOrder, false)
                                holder.setGone(R.id.tvOrderStatusTips, false)
                                holder.setText(R.id.tvOrderStatusTips, "服务中")
                                // 提前结束服务
                                holder.setGone(R.id.tvOrderSteta, false)
                                holder.setText(R.id.tvOrderSteta, "结束服务")
                            }
                            // 已停止
                            6 -> {
                                holder.setGone(R.id.tvOrderStatusTips, false)
                                holder.setText(R.id.tvOrderStatusTips, "已停止")
                                holder.setGone(R.id.tvOrderSteta, false)
                                holder.setText(R.id.tvOrderSteta, "联系客服")
                                holder.setGone(R.id.tvTakingContactCustomer, false)
                            }
                        }
                    }

                    // 已拒单
                    2 -> {
                        holder.setGone(R.id.tvReasonRejection, false)
                        holder.setGone(R.id.tvOrderStatusTips, false)
                        holder.setText(R.id.tvOrderStatusTips, "已拒单")
                    }

                    // 申请退款
                    3 -> {
                        // A refund request shows the reject, agree and reason buttons; the reason
                        // button opens the order details.
                        holder.setGone(R.id.tvRefundReject, false)
                        holder.setGone(R.id.tvRefundAgree, false)
                        holder.setGone(R.id.tvReasonRefund, false)
                        holder.setGone(R.id.tvOrderStatusTips, false)
                        holder.setText(R.id.tvOrderStatusTips, "用户申请退单")
                    }

                    // 已退单
                    4 -> {
                        holder.setGone(R.id.tvOrderStatusTips, false)
                        holder.setText(R.id.tvOrderStatusTips, "已退单")
                    }

                    //已完成
                    5 -> {
                        holder.setGone(R.id.tvOrderStatusTips, false)
                        holder.setText(R.id.tvOrderStatusTips, "已完成")
                        // The customer impression button shows only while user_score is null, so
                        // it is hidden once a score exists.
                        if (item.user_score != null) {
                            holder.setGone(R.id.tvCustomerImpression, true)
                        } else {
                            holder.setGone(R.id.tvCustomerImpression, false)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


}
