/*
 * Shows a searchable, filterable, paged list of technicians and lets a logged-in user start
 * booking one. The three popup filters, the search box and the chosen city are gathered into a
 * request map each time search runs. The view model's results come back through the observers
 * registered in initData, which fill the shared adapter and switch between the result list, the
 * empty hint and the "recommend others" title. Booking is a chain of steps. Tapping a row's select
 * button loads that technician's items. Each plus tap in the booking dialog requests a price, and
 * confirm opens the order screen only after a price has arrived, as tracked by
 * netWorkAppointmentOrderSuccess. Location and city events from the event bus update the header
 * label and can rerun the search.
 */
package com.almedex.uphomemassage.ui.main.userend.technician

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.KeyboardUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.AppointmentOrderDialog
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.FragmentUserTechnicianBinding
import com.almedex.uphomemassage.model.AllScoringDrawerModel
import com.almedex.uphomemassage.model.ScoringItemDrawerModel
import com.almedex.uphomemassage.model.UserTechnicianListModel
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.main.userend.baseadapter.BaseUserTechnicianAdapter
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.ui.main.userend.technician.buy.UserAppointmentOrderActivity
import com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails.UserTechnicianDetailsActivity
import com.almedex.uphomemassage.utils.LocationUtils
import com.almedex.uphomemassage.utils.MemberUtils
import com.almedex.uphomemassage.utils.StatisticsUtils
import com.almedex.uphomemassage.widget.spinnernew.AllScreeningPopupView
import com.almedex.uphomemassage.widget.spinnernew.PeriodUtils
import com.almedex.uphomemassage.widget.spinnernew.SingleRowPartShadowPopupView
import com.almedex.uphomemassage.widget.spinnernew.TimePeriodSelectionPopupView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.PermissionUtils
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format

/**
 * Relies on BaseFragment for mViewModel, binding, mContext and the initView, initData and
 * initListener hooks overridden below.
 */
class UserTechnicianFragment : BaseFragment<UserHomeViewModel, FragmentUserTechnicianBinding>() {
    //数据绑定UI

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): FragmentUserTechnicianBinding {
        // Inflates without attaching to the container, so the parent container attaches the
        // returned root itself.
        return FragmentUserTechnicianBinding.inflate(inflater, container, false)
    }

    /**
     * The popups are lazy, so each is built on first use, when mContext is available. initPull
     * attaches them to the tab views and initListener gives them select listeners. The sort
     * options come from PeriodUtils.
     */
    val sortPopupView: SingleRowPartShadowPopupView by lazy {
        SingleRowPartShadowPopupView(
            mContext,
            PeriodUtils.getUserTechnicianSortValue()
        )
    }
    val timePopupView: TimePeriodSelectionPopupView by lazy {
        TimePeriodSelectionPopupView(
            mContext
        )
    }

    /**
     * Its filter groups start as the base set from PeriodUtils and are extended with service items
     * once the service item response arrives.
     */
    val allScreeningPopupView: AllScreeningPopupView by lazy {
        AllScreeningPopupView(
            mContext
        )
    }

    /**
     * Starts false and becomes true only in onReceiveEvent, once the recommended-technician
     * request has been sent. After that, location events no longer trigger list searches.
     */
    var isGranted: Boolean = false

    //是否继续获取当地技师
    var isResume = false
    /**
     * Clearing the flag keeps location events that arrive while the fragment is paused from
     * starting a list search.
     */
    override fun onPause() {
        super.onPause()
        isResume = false
    }

    override fun onResume() {
        super.onResume()
        isResume = true
    }
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    /**
     * The popups are attached before anything can open them, and the adapter is set before search
     * so that page 1 has a target. search(true) runs with whatever coordinates Constant holds at
     * that moment, before startAppLocation is called.
     */
    override fun initView() {
        initPull()
        StatisticsUtils.request("userTechnicianPage")
        //获取当地技师服务项目
        mViewModel.userTechnicianServiceItem()
        binding.rvRecyc.adapter = mListAdapter
        search(true)
        startAppLocation()
    }

    /**
     * If fine location is already granted, this starts location at once. Otherwise it asks for the
     * permission: a grant starts location, and a denial shows a dialog whose confirm button opens
     * the app's system settings page.
     */
    fun startAppLocation() {
        val granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        LogUtils.e("是否有定位权限" + granted)
        if (granted) {
            LocationUtils.startLocation()
        } else {
            com.almedex.library_base.util.PermissionUtils.permissionRequest(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), {
                    LocationUtils.startLocation()
                }, {
                    DialogManage.universalDialog(
                        mContext,
                        getString(R.string.text_reminde),
                        getString(R.string.text_denied_location_tipe),
                        getString(R.string.str_cancel),
                        getString(R.string.str_modify_to_settings),
                        {
                            PermissionUtils.launchAppDetailsSettings()
                        }
                    )
                }
            )
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData() {
        binding.inOtherTitile.tvGradientTitle.text = "为您推荐其他技师"
        // Rebuilds the service-item filter group on every response. Each item with a non-empty
        // name becomes one filter entry, and the group is added to a fresh base set from
        // PeriodUtils. An empty response or an error callback gives the popup only the base set.
        mViewModel.userTechnicianServiceItemData.observe(this, {
            try {
                scoringList = arrayListOf()
                if (it.data!!.isNotEmpty()) {
                    PeriodUtils.getAllScoringSelectValue().let { value ->

                        for (model in it.data) {
                            if (!model.item_name.isNullOrEmpty()) {

                                model.id
                                // Each entry carries the key "item_id" and the item's id as text,
                                // so an item with id 12 adds the value "12" under "item_id" once
                                // it is selected.
                                scoringList.add(ScoringItemDrawerModel(model.item_name, "item_id", model.id.toString()))
                            }

                        }
                        // The group is added only when at least one item had a name, so a response
                        // of unnamed items leaves just the base filters.
                        if (scoringList.size > 0) {
                            value.add(AllScoringDrawerModel("服务项目", scoringList))
                        }


                        allScreeningPopupView.setData(value)
                    }
                } else {
                    allScreeningPopupView.setData(PeriodUtils.getAllScoringSelectValue())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, {
            allScreeningPopupView.setData(PeriodUtils.getAllScoringSelectValue())
        })


        mViewModel.userTechnicianListData.observe(this, {
            try {
                LogUtils.e("获取技师列表1")
                // Page 1 replaces the list and picks which view to show; later pages only append
                // data, or data2 when data is null. A missing page throws and is swallowed by the
                // catch, leaving the list as it was.
                if (it.page!!.page == 1) {
                    LogUtils.e("获取技师列表2")
                    //第一页
                    if (it.data != null && it.data!!.isNotEmpty()) {
                        mListAdapter.setList(it.data!!)
                        binding.emptyRank.llEmptyRankNoSearch.visibility = View.GONE
                        binding.inOtherTitile.llTitle.visibility = View.GONE
                        binding.swRefresh.visibility = View.VISIBLE
                    } else if (it.data2 != null && it.data2!!.isNotEmpty()) {
                        binding.emptyRank.llEmptyRankNoSearch.visibility = View.VISIBLE
                        binding.inOtherTitile.llTitle.visibility = View.VISIBLE
                        binding.swRefresh.visibility = View.VISIBLE

                        mListAdapter.setList(it.data2!!)
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.swRefresh.setEnableLoadMore(true)
                        }, 150)
                    } else {
                        // Neither list has entries, so the whole refresh layout is hidden and only
                        // the empty hint remains.
                        if (it.data.isNullOrEmpty() && it.data2.isNullOrEmpty()) {
                            LogUtils.e("获取技师列表4")
                            binding.emptyRank.llEmptyRankNoSearch.visibility = View.VISIBLE
                            binding.swRefresh.visibility = View.GONE
                            binding.inOtherTitile.llTitle.visibility = View.GONE
                        }
                    }
                } else {
                    mListAdapter.addData(it.data ?: it.data2.orEmpty())
                }
                // After every successful page, the footer and load-more state are handed to
                // MemberUtils with the page, limit, total_page and total_record values. The error
                // callback below calls it without paging info.
                LogUtils.e("获取技师列表3")
                //更新底部
                MemberUtils.loadRecycFooterView(
                    binding.swRefresh,
                    mListAdapter,
                    BaseListModel(it.page!!.page, it.page!!.limit, it.page!!.total_page, it.page!!.total_record),
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, {
            //更新底部
            MemberUtils.loadRecycFooterView(binding.swRefresh, mListAdapter)
        })

        //获取当地技师列表提供的服务项目
        mViewModel.userTechnicianItemListData.observe(this, {
            try {
                // A non-empty item list builds the booking dialog and stores it in
                // appointmentOrderDialog. The price observer below writes into that stored dialog.
                if (it.data != null && it.data.isNotEmpty()) {
                    LoadingDialog.getInstance().dismiss()
                    appointmentOrderDialog = DialogManage.appointmentOrderDialog(
                        mContext,
                        it.data, false,
                        { serviceItemId, serviceSmallId, serviceNumber ->
                            //点击服务项目+号
                            LoadingDialog.getInstance().show()
                            // The flag is reset before each price request, so confirm stays
                            // blocked until the price for the current selection returns. Otherwise
                            // a price from an earlier selection could be accepted.
                            netWorkAppointmentOrderSuccess = false
                            mViewModel.userGetOrderPrice(
                                getAppointmentOrderParamsData(
                                    serviceItemId,
                                    serviceSmallId, serviceNumber
                                )
                            )
                        },
                        { advanceOrder ->
                            //点击确定预约
                            if (netWorkAppointmentOrderSuccess == false) {
                                ToastUtils.showShortToast("获取价格失败,请重试")
                            } else {
                                // technicianId here is the one recorded when the row's select
                                // button was tapped.
                                UserAppointmentOrderActivity.start(advanceOrder, technicianId)
                                appointmentOrderDialog.dismiss()
                            }
                        },
                        {
                            //点击关闭
                        })

                } else {
                    // The loading dialog is dismissed on every outcome, including an empty list.
                    LoadingDialog.getInstance().dismiss()
                    ToastUtils.showShortToast("该技师暂无可预约项目")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })


        //用户预约下单获取价格
        mViewModel.userGetOrderPriceData.observe(this, {
            try {
                // appointmentOrderDialog is always assigned by this point, because price requests
                // are only sent from inside that dialog.
                netWorkAppointmentOrderSuccess = true
                LoadingDialog.getInstance().dismiss()
                appointmentOrderDialog.setOrderAmount(it.data!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // A failed price request leaves the flag false, so the next confirm tap shows the
            // retry toast instead of opening the order screen.
            netWorkAppointmentOrderSuccess = false
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })


        //为您推荐其他服务技师
        mViewModel.userRecommendTechnicianListData.observe(this, {
            try {
                if (it.data != null && it.data.isNotEmpty()) {
                    // The result is stored globally. A null or empty response leaves
                    // Constant.userRecommendTechnicianList unchanged.
                    Constant.userRecommendTechnicianList = it.data
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {

        })
    }

    override fun initListener() {
        //点击切换城市
        binding.tvPositionLocation.clickDelay {
            // There are three paths. Location service off leads to a dialog offering system
            // settings or city selection. Service on with both fine and coarse permissions granted
            // opens the city picker with the current label. Any other case leads to a dialog
            // offering to enable location or to pick a city.
            if (LocationUtils.isLocationServiceEnabled(mContext)) {
                if (PermissionUtils.isGranted(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    SelectCityTechnicianActivity.start(binding.tvPositionLocation.text.toString())
                } else {
                    // The confirm action behaves differently in two cases. If fine location is
                    // already granted, it only starts location and does not open the picker. If
                    // the permission has to be requested, a grant opens the city picker.
                    DialogManage.universalDialog(mContext, "请开启定位权限", "为了给您精准匹配周边的理疗师,请您开启定位权限.", "选择城市", "去开启", {
                        //开启全局定位
                        val granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                        LogUtils.e("是否有定位权限" + granted)
                        if (granted) {
                            LocationUtils.startLocation()
                        } else {
                            com.almedex.library_base.util.PermissionUtils.permissionRequest(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ), {
                                    SelectCityTechnicianActivity.start(binding.tvPositionLocation.text.toString())
                                }, {
                                    DialogManage.universalDialog(
                                        mContext,
                                        getString(R.string.text_reminde),
                                        getString(R.string.text_denied_location_tipe),
                                        getString(R.string.str_cancel),
                                        getString(R.string.str_modify_to_settings),
                                        {
                                            PermissionUtils.launchAppDetailsSettings()
                                        }
                                    )
                                }
                            )
                        }
                    }, {
                        SelectCityTechnicianActivity.start(binding.tvPositionLocation.text.toString())

                    })
                }
            } else {
                DialogManage.universalDialog(mContext, "提示", "需开启手机定位服务功能哦!", "选择城市", "去开启", {
                    //去开启手机定位服务
                    LocationUtils.openSetting(AppManager.topActivity!!)
                }, {
                    SelectCityTechnicianActivity.start(binding.tvPositionLocation.text.toString())
                })
            }
        }
        //排序
        sortPopupView.setOnSelectListener {
            binding.tvCarrySorting.text = it.text
            // The value is sent as "sort". Its default, "INTELLIGENT", goes with the "智能排序" label
            // set in initPull.
            sortFilterSelect = it.value
            binding.tvCarrySorting.dismiss()
            search(true)
        }
        //时间筛选
        timePopupView.setOnSelectListener {
            timeSortValue = it.value
            search(true)
        }
        //全部筛选
        allScreeningPopupView.setOnSelectListener {
            // Each selection replaces the whole map instead of merging with the previous one.
            // getListParamsData copies it in last.
            allScreeningMap = it.toMutableMap()
            LogUtils.e(it.toString())
            search(true)
        }
        //刷新加载
        binding.swRefresh.setOnRefreshListener {
            // Pull-to-refresh asks for the first page and load-more asks for the next one. The
            // view model takes the isFirstPage flag and decides the page number.
            search(true)
        }
        binding.swRefresh.setOnLoadMoreListener {
            search(false)
        }

        //列表条目点击
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                // Details open only for a logged-in user. A null or empty appoint_time is passed
                // on as "".
                var model = adapter.getItem(position) as UserTechnicianListModel
                if (Constant.login()) {
                    UserTechnicianDetailsActivity.start(
                        model.id, if (!model.appoint_time.isNullOrEmpty()) model.appoint_time else ""
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //单个组建按钮
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            var model = mListAdapter.getItem(position)
            // Only the select-technician button is handled. The id it records is used by the price
            // parameters and by the order screen.
            when (view.id) {
                R.id.tvSelectTechnician -> { //点击立即选择技师
                    if (Constant.login()) {
                        technicianId = model.id.toString()
                        //获取技师所提供的服务项目
                        mViewModel.userTechnicianItemList(technicianId)
                    }
                }

            }
        }

        //键盘事件监听
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                // Runs on the IME search action or an Enter key-down. Returning true consumes the
                // event, and any other action returns false so the default handling runs.
                search(true)
                KeyboardUtils.hideKeyboard(mContext)
                binding.etSearch.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Current filter state, read fresh by getListParamsData on every search.
     */
    private var timeSortValue = ""
    private var keyword = ""
    private var userChoocesCity: String = ""
    private var sortFilterSelect: String = "INTELLIGENT"


    //当前服务的技师辅助
    internal var technicianId = ""
    /**
     * Assigned only in the item-list observer. It is read by the price observer and by the
     * dialog's confirm callback.
     */
    lateinit var appointmentOrderDialog: AppointmentOrderDialog
    /**
     * Set true only by a successful price response. It gates the dialog's confirm button.
     */
    var netWorkAppointmentOrderSuccess: Boolean = false

    /**
     * Replaced by a new list on each service-item response.
     */
    private lateinit var scoringList: ArrayList<ScoringItemDrawerModel>
    var allScreeningMap = mutableMapOf<String, Any>()
    /**
     * Builds the price request for one selection. user_x takes the longitude and user_y the
     * latitude, the same pairing as x and y in the list parameters. For example, two units of a
     * small item send quantity 2.
     */
    internal fun getAppointmentOrderParamsData(
        item_id: String,
        small_item_id: String,
        serviceItemNumber: Int
    ): MutableMap<String, Any> {
        val data = mutableMapOf<String, Any>()
        data["technician_id"] = technicianId //技师id
        data["item_id"] = item_id //大项目id
        data["small_item_id"] = small_item_id //小项目id
        data["quantity"] = serviceItemNumber //服务项目数量
        data["user_x"] = Constant.appLongitude //用户定位
        data["user_y"] = Constant.appLatitude //用户定位
        return data
    }

    /**
     * A single adapter shared by the list view, the list observer and both click listeners.
     */
    private val mListAdapter by lazy { BaseUserTechnicianAdapter() }

    /**
     * Binds each tab text view to its popup and sets its initial label. The time popup's day is
     * set to today (offset 0) in yyyy-MM-dd format.
     */
    fun initPull() {
        //排序
        binding.tvCarrySorting.createPopupView(sortPopupView)
        binding.tvCarrySorting.isClickEnabled { true }
        binding.tvCarrySorting.text = "智能排序"
        sortPopupView.isClickEnabled { true }
        //时间
        binding.tvCarryTime.createPopupView(timePopupView)
        binding.tvCarryTime.isClickEnabled { true }
        binding.tvCarryTime.text = "时段选择"
        timePopupView.setPeriodDay(DateUtil.somedayDate(0).format("yyyy-MM-dd"))
        //筛选
        binding.tvCarryScreening.createPopupView(allScreeningPopupView)
        binding.tvCarryScreening.isClickEnabled { true }
        binding.tvCarryScreening.text = "全部筛选"

    }

    /**
     * Clears the no-more-data state, so load-more works again after an earlier last page.
     * autoRefresh(100) starts the refresh indicator after a 100 ms delay.
     */
    fun search(isFirstPage: Boolean) {

        binding.swRefresh.setNoMoreData(false)
        binding.swRefresh.autoRefresh(100)
        mViewModel.userTechnicianList(getListParamsData(), isFirstPage)
    }

    //获取列表参数
    private fun getListParamsData(): MutableMap<String, Any> {
        // The keyword is read from the box on every call, so typed text also applies to refreshes
        // and filter changes, not only to the search key.
        keyword = binding.etSearch.text.toString()
        val data = mutableMapOf<String, Any>()
        data["real_name"] = keyword
        data["sort"] = sortFilterSelect
        data["service_time"] = timeSortValue
        data["x"] = Constant.appLongitude
        data["y"] = Constant.appLatitude
        // city is sent only when the global userSelectedCity flag is set and this fragment has
        // received a city name. Otherwise only coordinates locate the search.
        if (Constant.userSelectedCity && userChoocesCity.isNotEmpty()) {
            data["city"] = userChoocesCity
        }
        // Screening entries are copied last, so they overwrite same-named keys. For example, a
        // "sort" entry in the map would replace sortFilterSelect.
        try {
            for ((key, value) in allScreeningMap) {
                data[key] = value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data

    }

    //获取其他服务技师
    fun serviceableOtherTechnician() {
        //获取其他服务技师
        mViewModel.userRecommendTechnicianList()

    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        //定位街道更新
        if (event.code == EventCode.SINGLE_LOCATION) {
            // The street replaces the label only while no city is chosen, so a city name set by
            // the city event stays shown.
            if (!Constant.userSelectedCity) {
                binding.tvPositionLocation.text = Constant.appStreet
            }
            if (!isGranted) {
                //是否继续获取当地技师
                if (isResume) {
                    search(true)
                }
                // The recommendation request happens at most once. Setting isGranted here also
                // turns off the resumed-search branch above for every later location event.
                if (Constant.isLogin() && Constant.userRecommendTechnicianList == null) {
                    isGranted = true
                    serviceableOtherTechnician()
                }
            }
        }
        //选择城市
        if (event.code == EventCode.USER_CHOOSES_CITY_TE) {
            // The city name comes from the event data as text. It becomes both the label and the
            // city search parameter.
            userChoocesCity = event.data.toString()
            //搜索列表
            binding.tvPositionLocation.text = userChoocesCity
            search(true)
        }
        //无定位时使用默认位置
        if (event.code == 199) {
            // Marks the position as not real and writes a fixed set of default location fields
            // into Constant. It then posts SINGLE_LOCATION, so the branch above updates the label
            // and search with these values.
            Constant.appAddressTruePosition = false
            Constant.appLongitude = 116.39770030975343
            Constant.appLatitude = 39.90927537429098
            Constant.appProvince = "北京市"
            Constant.appCity = "北京市"
            Constant.appCityCode = "010"
            Constant.appDistrict = "朝阳区"
            Constant.appAddress = "北京市"
            Constant.appStreet = "北京市"
            Constant.appAoiName = "朝阳公园"
            EventBusUtils.post(EventCode.SINGLE_LOCATION)
        }
    }

    //是否开启eventBus
    override fun isRegisteredEventBus() = true
}
