/*
 * Shows one shop's list in a swipe-refresh recycler. When rankType is 1 it pages through
 * technicians, queried with the app's coordinates and shopId; otherwise it loads the shop's
 * service items. The recycler's adapter is swapped to whichever list answered. newInstance stores
 * the arguments, initView reads them back, and initLazy subscribes to RxBus and starts the first
 * load. Booking goes through shared fields: a technician's button stores technicianId and calls
 * AppApplication.getTechnicianCanService, while a CURRENT_TECHNICIAN_CAN_WORK event fetches that
 * technician's items into a dialog. Picking an item requests a price, and confirming opens the
 * order screen only after a price response set netWorkAppointmentOrderSuccess.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.event.RxBus
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.AppointmentOrderDialog
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.FragmentShopDetailsPolyListBinding
import com.almedex.uphomemassage.model.TechnicianSteta
import com.almedex.uphomemassage.model.UserTechnicianListModel
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.userend.baseadapter.BaseUserTechnicianAdapter
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeRecycAdapter
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.ui.main.userend.technician.buy.UserAppointmentOrderActivity
import com.almedex.uphomemassage.utils.MemberUtils

/**
 * The primary constructor takes nothing; every setting arrives through the arguments bundle built
 * by newInstance.
 */
class ShopDetailsPolyListFragment(
) : BaseFragment<UserHomeViewModel, FragmentShopDetailsPolyListBinding>() {
    /**
     * Assigned anew each time a non-empty bookable-item list arrives, so the price observer and
     * confirm callback always act on the latest dialog.
     */
    lateinit var appointmentOrderDialog: AppointmentOrderDialog
    var isGranted = false
    /**
     * Gate for the confirm button. Set to false when a price is requested or the request fails,
     * and set to true only by a successful price response.
     */
    var netWorkAppointmentOrderSuccess = false
    var networkSuccess =  false
    /**
     * These defaults match newInstance's defaults, but initView overwrites all three from the
     * arguments.
     */
    var rankType: Int = 1
    var shopId: String = ""
    var isClick: Boolean = true

    companion object{
        /**
         * The bundle keys here must equal the keys read back in initView, or those reads fail.
         */
        fun newInstance(rankType:Int = 1, shopId:String = "", isClick:Boolean = true): ShopDetailsPolyListFragment {
            val bundle = bundleOf("rankType" to rankType, "shopId" to shopId,"isClick" to isClick)
            val fragment = ShopDetailsPolyListFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Gives a fragment with all defaults: the technician list (rankType 1), an empty shopId
         * and clicks enabled.
         */
        fun get(): ShopDetailsPolyListFragment {
            return newInstance()
        }
    }

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShopDetailsPolyListBinding {
        return FragmentShopDetailsPolyListBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Bundle.getInt returns 0 for a missing key, so the `!!` throws only when arguments is
        // null. getString yields null for a missing key, so the shopId read also throws then.
        rankType = arguments?.getInt("rankType")!!
        shopId =  arguments?.getString("shopId")!!
        isClick =  arguments?.getBoolean("isClick")!!
    }

    /**
     * The RxBus subscription is set up before any data loads, so a booking event can reach this
     * fragment from the start.
     */
    override fun initLazy() {
        initRxBus()
        binding.swRefresh.autoRefresh()
        if (rankType == 1) {
            getTechnicianList(true)
        } else {
            mViewModel.userShopItemList(shopId)
        }
    }

    //技师信息
    private val mTeListAdapter: BaseUserTechnicianAdapter by lazy {
        BaseUserTechnicianAdapter()
    }
    /**
     * Both adapters are created once, lazily. The recycler can then swap between them on every
     * response while keeping the click listeners attached in initListener.
     */
    private val mServiceAdapter: UserHomeRecycAdapter by lazy {
        UserHomeRecycAdapter("\u53bb\u9884\u7ea6")
    }

    /**
     * Written when a technician's booking button is clicked. Read by the RxBus handler, the price
     * parameters and the order screen launch.
     */
    var technicianId = ""
    override fun initData() {

        // A technician page with page 1 replaces the list (a refresh); any later page, e.g. page
        // 3, is appended. A null page or data throws into the catch, which still resets the
        // footer, just without paging counts.
        mViewModel.userShopTechnicianListData.observe(
            this,
            {
                try {
                    binding.rvRecyc.adapter = mTeListAdapter
                    val page = it.page!!
                    if (page.page == 1) {
                        mTeListAdapter.setList(it.data)
                    } else {
                        mTeListAdapter.addData(it.data!!)
                    }
                    // Passes the response's paging counts so MemberUtils can set the footer and
                    // load-more state for this adapter.
                    MemberUtils.loadRecycFooterView(
                        binding.swRefresh, mTeListAdapter, BaseListModel(
                            page = page.page,
                            limit = page.limit,
                            total_page = page.total_page,
                            total_record = page.total_record
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    MemberUtils.loadRecycFooterView(binding.swRefresh, mTeListAdapter)
                }
            },
            {
                // On failure the technician adapter is still attached, so the recycler shows this
                // list's footer state instead of the previous adapter's.
                binding.rvRecyc.adapter = mTeListAdapter
                MemberUtils.loadRecycFooterView(binding.swRefresh, mTeListAdapter)
            }
        )

        // The service list is not paged: refresh and load-more both end here. Each response ends
        // both animations and replaces the whole list.
        mViewModel.userShopItemListData.observe(
            this,
            {
                try {
                    binding.swRefresh.finishRefresh()
                    binding.swRefresh.finishLoadMore()
                    binding.rvRecyc.adapter = mServiceAdapter
                    // Null or empty data sets the empty view and clears the list.
                    if (it.data != null && it.data!!.isNotEmpty()) {
                        mServiceAdapter.setList(it.data)
                    } else {
                        mServiceAdapter.setList(it.data)
                        mServiceAdapter.setEmptyView(
                            View.inflate(
                                AppUtils.getApplication(),
                                R.layout.empty_rank_no_data,
                                null
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            {
                binding.rvRecyc.adapter = mServiceAdapter
                MemberUtils.loadRecycFooterView(binding.swRefresh, mServiceAdapter)
            }
        )

        // A non-empty item list opens the appointment dialog with three callbacks: choosing an
        // item and count requests its price, confirming checks the price flag, and the third does
        // nothing. An empty list only shows a toast.
        mViewModel.userTechnicianItemListData.observe(
            this,
            {
                try {
                    if (it.data != null && it.data!!.isNotEmpty()) {
                        LoadingDialog.getInstance().dismiss()
                        // 预约订单弹框
                        appointmentOrderDialog = DialogManage.appointmentOrderDialog(
                            mContext,
                            it.data,
                            false,
                            { serviceItemId, serviceSmallId, serviceItemNumber ->
                                LoadingDialog.getInstance().show()
                                // Cleared before each price request, so a success from an earlier
                                // choice cannot let confirm proceed while the new price is still
                                // pending.
                                netWorkAppointmentOrderSuccess = false
                                mViewModel.userGetOrderPrice(
                                    getAppointmentOrderParamsData(serviceItemId, serviceSmallId, serviceItemNumber),
                                )
                            },
                            { appointmentOrderModel ->
                                if (!netWorkAppointmentOrderSuccess) {
                                    // Shown when confirm is pressed before any price request for
                                    // the current choice has succeeded.
                                    ToastUtils.showShortToast("\u83b7\u53d6\u4ef7\u683c\u5931\u8d25,\u8bf7\u91cd\u8bd5")
                                } else {
                                    UserAppointmentOrderActivity.start(
                                        appointmentOrderModel,
                                        technicianId
                                    )
                                    // The dialog is closed only after the order screen has been
                                    // started with the confirmed model and technicianId.
                                    appointmentOrderDialog.dismiss()
                                }
                            },
                            {
                            }
                        )
                    } else {
                        LoadingDialog.getInstance().dismiss()
                        // Reached when the technician has no bookable items; the loading dialog is
                        // closed first so the toast is not hidden.
                        ToastUtils.showShortToast("\u8be5\u6280\u5e08\u6682\u65e0\u53ef\u9884\u7ea6\u9879\u76ee")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            },
            {
                LoadingDialog.getInstance().dismiss()
                ToastUtils.showShortToast(it.msg)
            }
        )

        // A successful price sets the flag and pushes the amount into the open dialog. Failure
        // clears the flag and shows the server message.
        mViewModel.userGetOrderPriceData.observe(
            this,
            {
                try {
                    netWorkAppointmentOrderSuccess = true
                    LoadingDialog.getInstance().dismiss()
                    appointmentOrderDialog.setOrderAmount(it.data!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            },
            {
                netWorkAppointmentOrderSuccess = false
                LoadingDialog.getInstance().dismiss()
                ToastUtils.showShortToast(it.msg)
            }
        )
    }

    /**
     * The fragment is the subscriber tag. The event payload is ignored: the item request uses the
     * technicianId stored by the last booking click.
     */
    fun initRxBus() {
        RxBus.getDefault().subscribe(
            this@ShopDetailsPolyListFragment,
            "CURRENT_TECHNICIAN_CAN_WORK",
            object :
                RxBus.Callback<TechnicianSteta>() {
                override fun onEvent(t: TechnicianSteta) {
                    mViewModel.userTechnicianItemList(technicianId)
                }
            })
    }

    override fun initListener() {

        // Refresh reloads technicians from the first page, or reloads all service items.
        binding.swRefresh.setOnRefreshListener {
            if (rankType == 1) {
                getTechnicianList(true)
            } else {
                mViewModel.userShopItemList(shopId)
            }
        }

        // Load-more asks for the next technician page (isFirstPage false); for services it fetches
        // the same full list again.
        binding.swRefresh.setOnLoadMoreListener {
            if (rankType == 1) {
                getTechnicianList(false)
            } else {
                mViewModel.userShopItemList(shopId)
            }
        }

        // With isClick false no listeners are attached, so both lists are display-only.
        if(isClick == true) {
            // 技师列表点击
            mTeListAdapter.setOnItemClickListener { adapter, view, i ->
                try {
                    val item = adapter.getItem(i)
                    item as UserTechnicianListModel
                    // When not logged in, the tap does nothing here.
                    if (Constant.login()) {
                        item.id
                        UserTechnicianDetailsActivity.start(
                            item.id, item.appoint_time.takeIf { !it.isNullOrEmpty() } ?: ""
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // 去预约
            mTeListAdapter.setOnItemChildClickListener { adapter, view, i ->
                val item = mTeListAdapter.getItem(i)
                when (view.id) {
                    R.id.tvSelectTechnician -> {
                        if (Constant.login()) {
                            // Stored before the app-level call so the later RxBus handler and
                            // price parameters use this technician.
                            technicianId = item.id.toString()
                            //用户端-去预约技师可服务项目列表
                            AppApplication.getInstance().getTechnicianCanService(item.id.toString())
                        }
                    }
                }
            }

            // 去预约
            mServiceAdapter.setOnItemChildClickListener { adapter, view, i ->
                when (view.id) {
                    R.id.tvSelectTechnician -> {
                        // The service adapter's booking button hands off to
                        // MainActivity.backActivity(1) instead of opening a dialog in this
                        // fragment.
                        MainActivity.backActivity(1)
                    }
                }
            }
        }
    }

    /**
     * Pass true for a refresh and false for load-more; the observer then replaces or appends based
     * on the returned page number.
     */
    fun getTechnicianList(isFirstPage: Boolean) {
        //技师列表
        mViewModel.userShopTechnicianList(
            getTechnicianParamsData(),
            isFirstPage
        )
    }

    /**
     * 技师列表接口参数
     */
    private fun getTechnicianParamsData(): MutableMap<String, Any> {
        // x carries longitude and y latitude, along with shop_id to limit results to this shop.
        return mutableMapOf<String, Any>().apply {
            this["x"] =
                Constant.appLongitude
            this["y"] = Constant.appLatitude
            this["shop_id"] = shopId
        }
    }

    /**
     * 获取项目价格接口参数
     */
    fun getAppointmentOrderParamsData(
        item_id: String,
        small_item_id: String,
        serviceItemNumber: Int
    ): Map<String, Any> {
        // technician_id comes from the stored field, so it is only meaningful after a booking
        // click has set it. quantity is the count chosen in the dialog.
        return mutableMapOf<String, Any>().apply {
            this["technician_id"] = technicianId
            this["item_id"] = item_id
            this["small_item_id"] = small_item_id
            this["quantity"] = serviceItemNumber
            this["user_x"] = Constant.appLongitude
            this["user_y"] = Constant.appLatitude
        }
    }

    /**
     * Returns true, so BaseFragment treats this fragment as registered for events.
     */
    override fun isRegisteredEventBus(): Boolean = true

}
