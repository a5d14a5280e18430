/*
 * Lets a user add a new service address or edit an existing one by picking a place on an AMap map
 * and then filling in contact details. Setup creates a one-shot location client, and the map
 * starts it when the location layer is enabled. A good fix and every finished camera move set
 * latlng, and camera moves run a nearby POI search limited to appCity. Results go to the inline
 * list while the keyboard is open, otherwise to the search dialog, and a pick is stored in
 * selectPOILocation before the address dialog reopens. Submitting builds the request from that
 * place plus the typed fields, and a successful view-model result closes the screen.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.address

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.KeyboardUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.NumberFormatUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.SearchPOILocationDialog
import com.almedex.uphomemassage.common.dialog.UserAddAddressDialog
import com.almedex.uphomemassage.databinding.ActivityUserAddAddressBinding
import com.almedex.uphomemassage.model.AddressOpenItemModel
import com.almedex.uphomemassage.model.SearchPOILocationListModel
import com.almedex.uphomemassage.model.UserMyAddressListModel
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.utils.StatisticsUtils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.LocationSource
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Acts as the map's location source, the location client's listener, the camera listener and the
 * POI search listener at once, so all four kinds of callback share the fields below.
 */
class UserAddAddressActivity :
    BaseActivity<UserHomeViewModel, ActivityUserAddAddressBinding>(),
    LocationSource,
    AMapLocationListener,
    AMap.OnCameraChangeListener,
    PoiSearch.OnPoiSearchListener {

    /**
     * Created once in setUpMap and started by activate. onPause stops it, and deactivate destroys
     * it and sets it to null. It also stays null when setUpMap threw.
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Request code for the city picker; onActivityResult only acts when this code and RESULT_OK
     * come back together.
     */
    val USERSELECTADDRESS_CODE = 100
    private var latj: String? = null
    private var longaj: String? = null
    private val deepType = ""
    /**
     * City that bounds every POI query; it starts as Constant.appCity and is replaced by the name
     * chosen in the city picker.
     */
    private var appCity: String = ""
    /**
     * Address being edited, read from the intent extra. It stays null in add mode or when the
     * extra fails the cast. getParamsData dereferences it whenever isEditAddress is true.
     */
    var isEditData: UserMyAddressListModel? = null
    var isEditAddress = false
    lateinit var searchPOILocationDialog: SearchPOILocationDialog
    /**
     * The place that will be saved. In add mode it is only assigned when a POI is picked, so
     * getParamsData must not run before a pick. In edit mode it is prefilled from the stored
     * address.
     */
    lateinit var selectPOILocation: SearchPOILocationListModel
    lateinit var userAddAddressDialog: UserAddAddressDialog
    /**
     * Border and fill of the accuracy circle around the location dot; the fill's alpha of 10 keeps
     * it almost transparent.
     */
    private val STROKE_COLOR = Color.argb(180, 3, 145, 255)
    private val FILL_COLOR = Color.argb(10, 0, 0, 180)
    private lateinit var aMap: AMap
    /**
     * Last successful fix, replayed to mListener after aMap.clear() wipes the map in
     * onCameraChangeFinish.
     */
    private var mapLocation: AMapLocation? = null

    /**
     * Shared search centre, written by onLocationChanged and onCameraChangeFinish. doSearchQuery
     * reads it, and addMarkersToMap uses it as the marker position.
     */
    private var latlng: LatLng? = null
    private var address: String? = null
    private var city: String? = null
    private var province: String? = null
    /**
     * Keyboard state as detected by the layout listener; onPoiSearched uses it to choose between
     * the inline list and the dialog.
     */
    private var isKeyboardShowing = false
    /**
     * Set by activate and cleared by deactivate; fixes that arrive while it is null are dropped.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Replaced by a fresh list on each matching POI result, so older results are never merged in.
     */
    lateinit var searchPOILocationResutList: ArrayList<SearchPOILocationListModel>

    /**
     * onPoiSearched drops any result whose query is not this latest one, so a slow earlier search
     * can't overwrite newer results.
     */
    private var query: PoiSearch.Query? = null// Poi查询条件类
    private var poiSearch: PoiSearch? = null// POI搜索
    private var poiResult: PoiResult? = null// poi返回的结果

    companion object {
        /**
         * Opens the screen through AppManager. isEditData goes in as a Serializable because
         * initHaveInstanceView reads it back with getSerializableExtra under the same key.
         */
        fun start(isEdit: Boolean = false, isEditData: UserMyAddressListModel? = null) {
            val bundle = bundleOf(
                "isEdit" to isEdit,
                "isEditData" to isEditData,
            )
            AppManager.startActivity(UserAddAddressActivity::class.java, bundle)
        }
    }

    override fun getBindingRoot() {
        binding = ActivityUserAddAddressBinding.inflate(layoutInflater)
    }

    override fun initHaveInstanceView(savedInstanceState: Bundle?) {
        // The map view must get onCreate before anything touches aMap, so this runs first.
        initMapView(savedInstanceState)
        binding.ivHtmlBack.clickDelay {
            finish()
        }
        isEditAddress = intent.getBooleanExtra("isEdit", false)
        if (isEditAddress) {
            // A failed cast is only printed; isEditData then stays null and the prefill block
            // below is skipped.
            try {
                isEditData =
                    intent?.getSerializableExtra("isEditData") as UserMyAddressListModel
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.tvTitle.text = "修改地址"
        } else {
            binding.tvTitle.text = "新增服务地址"
        }
        StatisticsUtils.request("addAddressPage")
        binding.rvReycy.adapter = mListAdapter
        appCity = Constant.appCity
        // There are three callbacks. The first submits house number, contact name, gender and
        // phone, routed to update or add by mode. The second asks for another place and opens the
        // POI search. The third finishes the activity.
        userAddAddressDialog = DialogManage.userAddAddressDialog(
            mContext, { detailsAddress, name, sex, phone ->
                if (isEditAddress) {
                    //修改
                    updateAddress(detailsAddress, name, sex, phone)
                } else {
                    //新增
                    addAdress(detailsAddress, name, sex, phone)
                }


            }, {
                conductSearchLocation()

            }, {
                finish()
            })
        if (isEditAddress && isEditData != null) {
            val address = isEditData!!.detail
            val longitude = isEditData!!.coordinate_x
            val latitude = isEditData!!.coordinate_y
            val pName = isEditData!!.province
            val cName = isEditData!!.city
            val adName = isEditData!!.district
            // Rebuilds the stored place with distance 0 and an empty description. Saving without
            // picking a new place therefore keeps the stored coordinates, province, city and
            // district.
            selectPOILocation = SearchPOILocationListModel(address,"", 0, longitude, latitude, pName, cName, adName)
            userAddAddressDialog.setEditAdressDataa(isEditData!!)
        }
    }

    var networkAddressSuccess = false;
    override fun initData() {
        // A true data flag gives a toast, closes the screen and posts ADRESS_SUCCESSFULLY on the
        // event bus; any other value does nothing. The second callback shows the msg it receives.
        mViewModel.userAddAddressData.observe(this@UserAddAddressActivity, {
            try {
                if (it?.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_adress_successfully))
                    finish()
                    EventBusUtils.post(EventCode.ADRESS_SUCCESSFULLY)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })
        // Same handling for edits, with the update-specific success text.
        mViewModel.updateAddressData.observe(this@UserAddAddressActivity, {
            try {
                if (it?.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_adress_update_successfully))
                    finish()
                    EventBusUtils.post(EventCode.ADRESS_SUCCESSFULLY)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })

    }

    override fun initListener() {
        binding.tvPositionLocation.text = Constant.appCity
        // Opens the city picker; its answer comes back through onActivityResult and changes the
        // search city.
        binding.tvPositionLocation.clickDelay() {
            startActivityForResult(
                Intent(
                    this@UserAddAddressActivity,
                    UserAddAddressSearchCItyActivity::class.java
                ), USERSELECTADDRESS_CODE
            )
        }
        // Tapping the overlay leaves search mode but keeps the typed text, unlike tvCancelEd
        // below.
        binding.reSerachaddree.clickDelay {
            binding.etSearch.clearFocus()
            binding.reSerachaddree.visibility = View.GONE
            binding.tvCancelEd.visibility = View.GONE
            KeyboardUtils.hideKeyboard(mContext)
        }

        binding.tvCancelEd.clickDelay {
            // Clearing the text fires afterTextChanged with an empty value, which hides the clear
            // icon and starts no search.
            binding.etSearch.setText("")
            binding.etSearch.clearFocus()
            binding.reSerachaddree.visibility = View.GONE
            binding.tvCancelEd.visibility = View.GONE
            KeyboardUtils.hideKeyboard(mContext)
        }


        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every non-empty edit starts a new search, so fast typing issues several. The query
            // check in onPoiSearched keeps only the newest result.
            override fun afterTextChanged(editable: Editable?) {
                if((editable.toString() ?: "").isNotEmpty()){
                    binding.ivSearchClear.visibility = View.VISIBLE
                    doSearchQuery(editable.toString())
                }else{
                    binding.ivSearchClear.visibility = View.GONE
                }
            }
        })

        binding.ivSearchClear.clickDelay {
            binding.etSearch.setText("")
        }

        // Infers the soft keyboard from how much shorter the content view is than the root view.
        // At density 3 the threshold is 600 px, so a 2400 px root with 1500 px of content gives a
        // difference of 900 and counts as open. The flag makes each branch run once per change,
        // not on every layout pass.
        val contentView = findViewById<View>(android.R.id.content)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val contentViewHeight: Int = contentView.rootView.height
                val layoutViewHeight: Int = contentView.height
                val heightDiff = contentViewHeight - layoutViewHeight

                // 根据实际情况调整键盘显示的阈值
                val thresholdHeight = (200 * resources.displayMetrics.density).toInt()
                if (heightDiff > thresholdHeight && !isKeyboardShowing) {
                    // 键盘开启
                    binding.reSerachaddree.visibility = View.VISIBLE
                    binding.tvCancelEd.visibility = View.VISIBLE
                    isKeyboardShowing = true
                } else if (heightDiff <= thresholdHeight && isKeyboardShowing) {
                    // 键盘关闭
                    binding.etSearch.clearFocus()
                    // Closing the keyboard resets the whole search: text, inline list and overlay.
                    // Results that arrive afterwards go to the dialog path.
                    binding.etSearch.setText("")
                    mListAdapter.setList(arrayListOf())
                    binding.reSerachaddree.visibility = View.GONE
                    binding.rvReycy.visibility = View.GONE
                    binding.tvCancelEd.visibility = View.GONE
                    isKeyboardShowing = false
                }
            }
        })

        // Mirrors the dialog's pick callback in conductSearchLocation. It stores the place, closes
        // the search dialog, fades out the panel and reopens the address dialog with the place's
        // address.
        mListAdapter.setOnItemClickListener { _, _, position ->
            selectPOILocation = mListAdapter.getItem(position);
            searchPOILocationDialog.isKeDismiss = true
            searchPOILocationDialog.dismiss()
            hideLinearLayout(binding.llSearhAdress)
            userAddAddressDialog.show()
            userAddAddressDialog.setAdress(selectPOILocation.address)
        }
    }

    fun addAdress(detailsAddress: String, name: String, sex: Int, phone: String) {
        mViewModel.userAddAddress(getParamsData(detailsAddress, name, sex, phone))
    }

    fun updateAddress(detailsAddress: String, name: String, sex: Int, phone: String) {
        mViewModel.updateAddress(getParamsData(detailsAddress, name, sex, phone))
    }

    /**
     * Builds the request body, with coordinate_x holding the longitude and coordinate_y the
     * latitude, matching how the edit prefill reads them. A pick at longitude 116.4, latitude 39.9
     * gives coordinate_x=116.4 and coordinate_y=39.9. detail is the picked place's address,
     * house_number is the text typed in the dialog, and id is added only when editing.
     */
    private fun getParamsData(
        address: String,
        name: String,
        gender: Int,
        tel: String
    ): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["coordinate_x"] = selectPOILocation.longitude
        map["coordinate_y"] = selectPOILocation.latitude
        map["province"] = selectPOILocation.province
        map["city"] = selectPOILocation.city
        map["contact"] = name
        map["tel"] = tel
        map["gender"] = gender
        if (isEditAddress) {
            map["id"] = isEditData!!.id
        }
        map["district"] = selectPOILocation.adName
        map["detail"] = selectPOILocation.address
        map["house_number"] = address
        return map
    }


    /**
     * 初始化
     */
    fun initMapView(savedInstanceState: Bundle?) {
        try {
            binding.mapView.onCreate(savedInstanceState) // 此方法必须重写
            // The guard limits setUpMap to a single run even if this is called again; map
            // exceptions are only printed.
            if (!this@UserAddAddressActivity::aMap.isInitialized) {
                aMap = binding.mapView.map
                aMap.setOnCameraChangeListener(this)
                setUpMap()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置一些amap的属性
     */
    private fun setUpMap() {
        try {
            // The client is created once here, before the location layer is enabled; activate
            // starts it.
            if (mLocationClient == null) {
                //初始化定位
                mLocationClient = AMapLocationClient(applicationContext)
                //初始化定位参数
                val mLocationOption = AMapLocationClientOption()
                //设置定位回调监听
                mLocationClient!!.setLocationListener(this)
                //设置是否只定位一次,默认为false
                mLocationOption.isOnceLocation = true
                //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                //设置定位参数
                mLocationClient!!.setLocationOption(mLocationOption)
            }
            // Setting the source and then enabling the location layer lets the map call activate,
            // which starts the client created above.
            aMap.setLocationSource(this) // 设置定位监听
            aMap.uiSettings.isMyLocationButtonEnabled = true // 设置默认定位按钮是否显示
            aMap.isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            setupLocationStyle()

        } catch (
            e: Exception
        ) {
            e.printStackTrace()
        }
    }

    /**
     * Re-applied after every aMap.clear() in onCameraChangeFinish; the custom icon and the two
     * circle colours replace the default dot.
     */
    fun setupLocationStyle() { // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gps_point)) // 自定义定位蓝点图标
        myLocationStyle.strokeColor(STROKE_COLOR) // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeWidth(5f) // 自定义精度范围的圆形边框宽度
        myLocationStyle.radiusFillColor(FILL_COLOR) // 自定义精度范围的圆形填充颜色
        myLocationStyle.myLocationType(1)
        aMap.setMyLocationStyle(myLocationStyle)
    }


    /**
     * Camera moves and conductSearchLocation call this with no text, and the search box calls it
     * with the typed text. All calls share the same city and centre.
     */
    protected fun doSearchQuery(edText:String = "") {
        // Requires latlng, which is set by the first successful fix or a finished camera move.
        // Until then no search runs.
        if (latlng == null) return
        latj = latlng!!.latitude.toString()
        longaj = latlng!!.longitude.toString()
        aMap.setOnMapClickListener(null)
        query = PoiSearch.Query(
            edText,
            deepType,
            appCity
        )// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        //默认第一页（每页显示10条）
        query!!.pageSize = 10// 设置每页最多返回多少条poiItem
        query!!.pageNum = 0 //设置查询页码
        // The bound is centred on latlng. A new PoiSearch is built on each call, with this
        // activity as its listener.
        val lonlat: LatLonPoint = LatLonPoint(latlng!!.latitude, latlng!!.longitude)
        poiSearch = PoiSearch(this, query)
        poiSearch!!.setOnPoiSearchListener(this)
        poiSearch!!.setBound( PoiSearch.SearchBound(lonlat, 0, true))//  设置周边搜索的中心点以及半径
        poiSearch!!.searchPOIAsyn() //异步搜索
    }


    /**
     * Swaps the address dialog for the POI search dialog, which is re-created on every call. The
     * search then runs with no keyword around the current centre, and its results reach this
     * dialog while the keyboard is closed.
     */
    fun conductSearchLocation() {
        //显示列表
        userAddAddressDialog.isFinish = false
        userAddAddressDialog.dismiss()
        searchPOILocationDialog = DialogManage.searchPOILocationDialog(mContext
        ) {
            selectPOILocation = it;
            searchPOILocationDialog.isKeDismiss = true
            searchPOILocationDialog.dismiss()
            hideLinearLayout(binding.llSearhAdress)
            userAddAddressDialog.show()
            userAddAddressDialog.setAdress(it.address)
        }
        showLinearLayout(binding.llSearhAdress)
        doSearchQuery()
    }

    /**
     * Called by the map once the location layer is enabled; the listener it receives is what draws
     * the location dot.
     */
    override fun activate(p0: LocationSource.OnLocationChangedListener?) {
        mListener = p0
        // Starts nothing when setUpMap failed or deactivate has nulled the client.
        mLocationClient?.startLocation() //启动定位
    }

    /**
     * Stops, destroys and nulls the client, in that order. Later activate and lifecycle calls then
     * find null and skip it.
     */
    override fun deactivate() {
        mListener = null
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        mLocationClient = null
    }

    /**
     * Only fixes with errorCode 0 are used: each one is stored for replay, shown, made the search
     * centre, zoomed to and marked. Any other code gives a toast plus a log line with the code and
     * its info.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null) {
                if (aMapLocation.errorCode == 0) {
                    mapLocation = aMapLocation
                    mListener!!.onLocationChanged(aMapLocation) // 显示系统小蓝点
                    latlng = LatLng(
                        aMapLocation.latitude, aMapLocation.longitude
                    )
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17f)) // 设置地图中心点以及缩放级别（缩放级别1.0~20.0，越大约详细）
                    province = aMapLocation.province
                    city = aMapLocation.city
                    address = aMapLocation.address
                    addMarkersToMap(address.toString())
                } else {
                    Toast.makeText(mContext, "定位失败,请打开定位权限", Toast.LENGTH_SHORT).show()
                    Log.e(
                        "AmapErr",
                        "定位失败," + aMapLocation.errorCode + ": " + aMapLocation.errorInfo
                    )
                }
            }
        }
    }

    /**
     * 往地图上添加一个Marker
     */
    private fun addMarkersToMap(title: String) {
        // The marker is placed at latlng, so latlng must be set first. It is draggable and opens
        // its info window with the given title at once.
        val localMarkerOptions = MarkerOptions()
            .icon(BitmapDescriptorFactory.defaultMarker(210f))
            .position(latlng)
            .title(title)
            .draggable(true)
        aMap.addMarker(localMarkerOptions).showInfoWindow() //在地图上添加marker
    }


    // 地图移动后回调方法
    override fun onCameraChange(cameraPosition: CameraPosition?) {


    }

    //地图移动结束后回调函数
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        // Each finished pan or zoom makes the new centre the search centre. clear() wipes the
        // map's markers, so the style is re-applied and the last fix replayed to redraw the dot.
        latlng = cameraPosition?.target
        aMap.clear()
        doSearchQuery()
        setupLocationStyle()
        mapLocation?.let { mListener?.onLocationChanged(it) }
    }

    /**
     * Only result code 1000 is handled, and other codes end silently. A result whose query differs
     * from the current one is dropped. Matching results are rebuilt from each POI's title,
     * snippet, distance, coordinates and region names.
     */
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        if (rCode == 1000) {

            if (result != null && result.getQuery() != null) { // 搜索poi的结果
                if (result.getQuery().equals(query)) { // 是否是同一条
                    poiResult = result
                    searchPOILocationResutList = arrayListOf()
                    val poiItems = poiResult!!.pois// 取得第一页的poiItem数据，页数从数字0开始
                    val suggestionCities = poiResult!!.searchSuggestionCitys// 当搜索不到poiItem数据时，会返回含有搜索关键字的城市信息
                    if (poiItems != null && poiItems.size > 0) {
                        for (i in poiItems.indices) {
                            val poItem = poiItems[i]
                            LogUtils.e("高德地图,返回的POI="
                                    + "城市" + poItem.cityName + ",经度" + poItem.latLonPoint.longitude + ",纬度" + poItem.latLonPoint.latitude
                                    + ",位置" + poItem.title + ",snippet=" + poItem.distance);
                            if (this::searchPOILocationDialog.isInitialized) {
                                val distance = poItem.distance
                                searchPOILocationResutList.add(
                                    SearchPOILocationListModel(
                                        poItem.title,
                                        poItem.snippet,
                                        poItem.distance,
                                        poItem.latLonPoint.longitude,
                                        poItem.latLonPoint.latitude,
                                        poItem.provinceName,
                                        poItem.cityName,
                                        poItem.adName,
                                        false
                                    )
                                )
                            }

                        }
                        // With the keyboard open the list appears under the search box. Otherwise
                        // the first POI's title labels a marker at the centre and the dialog's
                        // list is replaced.
                        if (isKeyboardShowing) {
                            binding.rvReycy.visibility = View.VISIBLE
                            mListAdapter.setList(searchPOILocationResutList)
                        } else {
                            val title = poiItems[0].title;
                            addMarkersToMap(title)
                            if (this::searchPOILocationDialog.isInitialized) {
                                searchPOILocationDialog.setData(searchPOILocationResutList) //更新集合
                            }
                        }
                    } else {
                        // No POIs empties the list in view too, so an older search's places can't
                        // be picked.
                        if (isKeyboardShowing) {
                            mListAdapter.setList(searchPOILocationResutList)
                        } else if (this::searchPOILocationDialog.isInitialized) {
                            searchPOILocationDialog.setData(searchPOILocationResutList)
                        }
                        ToastUtils.showShortToast("无结果")
                    }
                }
            } else {
                ToastUtils.showShortToast("无结果")
            }
        }
    }

    /**
     * Only searchPOIAsyn is used here, so this callback just logs what it gets.
     */
    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
        LogUtils.e("高德地图onPoiItemSearched(PoiItem)=" + poiItem + ",---Int值=" + rCode)
    }


    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * Location updates stop while paused; the client itself is kept until deactivate or onDestroy.
     */
    override fun onPause() {
        super.onPause()
        mLocationClient?.stopLocation()
        binding.mapView.onPause()
    }

    /**
     * The location client and map view are released before the superclass teardown.
     */
    override fun onDestroy() {
        mLocationClient?.onDestroy()
        binding.mapView.onDestroy()
        super.onDestroy()
    }


    /**
     * Visibility is set to VISIBLE when the animation starts, so the 500 ms fade-in can be seen.
     */
    fun showLinearLayout(linearLayout: LinearLayout) {
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 500
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // 开始动画时显示
                linearLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        linearLayout.startAnimation(alphaAnimation)
    }

    /**
     * The view stays visible during the 500 ms fade-out and is only set to GONE when it ends.
     */
    fun hideLinearLayout(linearLayout: LinearLayout) {
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 500
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // 动画结束后隐藏
                linearLayout.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        linearLayout.startAnimation(alphaAnimation)
    }

    /**
     * A RESULT_OK from the city picker must carry an AddressOpenItemModel under SelectResult, or
     * the cast throws. Its name becomes both the shown city and the city for later POI searches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == USERSELECTADDRESS_CODE && resultCode == RESULT_OK) {
            val model: AddressOpenItemModel =
                data?.getSerializableExtra("SelectResult") as AddressOpenItemModel
            binding.tvPositionLocation.text = model.name
            appCity = model.name
        }
    }

    /**
     * Created lazily on first use, which is the binding to rvReycy in initHaveInstanceView.
     */
    private val mListAdapter by lazy { ListAdapter() }


    inner class ListAdapter :
        BaseQuickAdapter<SearchPOILocationListModel, BaseViewHolder>(R.layout.item_seach_pol_location_layout) {
        /**
         * setGone with false keeps the distance view shown. A binding error is printed and leaves
         * that row partly filled.
         */
        override fun convert(helper: BaseViewHolder, item: SearchPOILocationListModel) {
            try {
                helper.setGone(R.id.tvAddressDistance,false)
                helper.setText(R.id.tvAddressDistance, NumberFormatUtils.formatDistance(item.distance))
                helper.setText(R.id.tvAddress, item.address)
                helper.setText(R.id.tvAddressPosition, item.description)
                helper.getView<ImageView>(R.id.ivSelect).setSelected(item.isSelect)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true;
    }
}
