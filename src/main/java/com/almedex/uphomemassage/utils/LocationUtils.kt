/*
 * Wraps the AMap location client in a process-wide singleton that writes each fix into shared
 * fields on Constant and announces it through EventBusUtils. startLocation sets the
 * single-or-continuous flag first, because initLocation then builds the client option from that
 * flag, attaches locationListener and starts the client. On success the listener posts
 * SINGLE_LOCATION and stops the client, or posts CONTINUOUS_LOCATION and leaves it running at the
 * option's interval. On failure it fills Constant with fixed fallback values and posts
 * SINGLE_LOCATION. The remaining methods only query system location settings or open the settings
 * screen, and do not touch the client.
 */
package com.almedex.uphomemassage.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.almedex.Constant
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.ui.app.AppApplication
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

/**
 * 获取当前用户位置  工具类
 */
object LocationUtils {

    /**
     * Null before the first startLocation and after destroyLocation; stopLocation halts it but
     * keeps the object until the next initLocation replaces it.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Read by getDefaultOption when the client is built and by the listener on every result, so
     * changing it mid-run changes which event is posted but not the client's interval.
     */
    var isOnceLocation: Boolean = true //是否是单次定位  true 是 默认    false 不是


    /**
     * 开始定位
     */
    fun startLocation(b: Boolean? = true) {
        // A null argument throws here, before any client is touched.
        isOnceLocation = b!!
        initLocation()
    }


    /**
     * 初始化定位
     */
    private fun initLocation() {
        // Any exception while building or starting the client is only printed, so no event is
        // posted and locationClient may be left set but not started.
        try {
            // Every call destroys any previous client before building and storing a new one.
            destroyLocation()
            locationClient = AMapLocationClient(AppApplication.getInstance())
            locationOption = getDefaultOption()
            locationClient!!.setLocationOption(locationOption)
            locationClient!!.setLocationListener(locationListener)
            locationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取到定位结果
     */
    var locationListener: AMapLocationListener = AMapLocationListener { location ->
        LogUtils.e("高德地图定位错误代码：" + location?.errorCode)
        // Error code 0 is the only success case; a null result or any nonzero code takes the
        // fallback branch.
        if (location != null && location.errorCode == 0) {
            Constant.appLongitude = location.longitude
            Constant.appLatitude = location.latitude
            Constant.appProvince = location.province       //省份
            Constant.appCity = location.city               //城市
            Constant.appCityCode = location.cityCode       //城市编码
            Constant.appDistrict = location.district       //城区
            Constant.appAddress = location.address         //地址
            Constant.appStreet = location.street           //街道
            Constant.appAoiName = location.aoiName         //地点名
            // Lets readers of Constant tell a real fix from the fallback values written in the
            // else branch.
            Constant.appAddressTruePosition = true
            LogUtils.e("经度" + Constant.appLongitude + ",维度" + Constant.appLatitude + ",地址" + Constant.appAddress + ",省份" + Constant.appProvince + ",城市" + Constant.appCity)
            // In single mode the first successful result stops the client, so later results are
            // not expected until startLocation is called again.
            if (isOnceLocation) {
                EventBusUtils.post(EventCode.SINGLE_LOCATION)
                stopLocation() //停止定位
            } else {
                EventBusUtils.post(EventCode.CONTINUOUS_LOCATION)
            }
        } else {
            // The fallback always posts SINGLE_LOCATION, even in continuous mode, and does not
            // stop the client, so a later successful result can overwrite these values.
            Constant.appAddressTruePosition = false
            /**默认的经纬度（北京市）  */
            Constant.appLongitude = 116.39770030975343
            Constant.appLatitude = 39.90927537429098
            Constant.appProvince = "北京市"
            Constant.appCity = "北京市"
            Constant.appCityCode = "010"
            Constant.appDistrict = "朝阳区"
            Constant.appAddress = "北京市"
            Constant.appStreet = "麦子店街道"
            Constant.appAoiName = "朝阳公园"
            EventBusUtils.post(EventCode.SINGLE_LOCATION) //默认北京市
        }
    }

    /**
     * 默认的定位参数
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        // Every setting below is fixed except once-versus-interval, which follows isOnceLocation
        // at the moment the client is built.
        val option = AMapLocationClientOption()
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         */
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)

        /**
         * 不优先返回GPS定位结果
         */
        option.setGpsFirst(false)

        /**
         * 设置网络请求超时时间，单位毫秒
         */
        option.setHttpTimeOut((1000 * 30).toLong())

        /**
         * 单次定位，或每2分钟连续定位
         */
        if (isOnceLocation) {
            /**
             * 设置是否单次定位
             */
            option.setOnceLocation(true)
        } else {
            option.setOnceLocation(false)
            // Interval in milliseconds: 1000 * 60 * 2 = 120000, two minutes between continuous
            // fixes.
            option.setInterval(1000 * 60 * 2L)
        }

        /**
         * 设置是否返回地址信息
         */
        option.setNeedAddress(true)

        /**
         * 设置是否允许模拟位置，不允许模拟位置
         */
        option.setMockEnable(false)

        /**
         * 不等待获取最新的定位结果
         */
        option.setOnceLocationLatest(false)

        /**
         * 设置定位协议为HTTP
         */
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)

        /**
         * 不使用传感器
         */
        option.setSensorEnable(false)

        /**
         * 设置是否开启wifi扫描
         */
        option.setWifiScan(true)

        /**
         * 设置是否使用缓存定位
         */
        option.setLocationCacheEnable(true)

        /**
         * 设置逆地理信息的语言为默认语言
         */
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT)
        return option
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        try {
            // Throws a NullPointerException if no client was ever started; the catch below only
            // prints it.
            locationClient!!.stopLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 销毁定位
     */
    private fun destroyLocation() {
        // onDestroy releases the client, then both references are cleared so the next initLocation
        // starts from nothing.
        if (null != locationClient) {
            locationClient!!.onDestroy()
            locationClient = null
            locationOption = null
        }
    }


    /**
     * 判断GPS是否开启
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Checks only the GPS provider, so a device with network location on but GPS off returns
        // false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    /**
     * 判断定位服务是否开启
     */
    fun isLocationServiceEnabled(context: Context): Boolean {
        // A missing LOCATION_MODE setting reads as 0 and counts as off; any nonzero mode counts as
        // on, whichever providers it uses.
        return Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, 0) != 0
    }

    /**
     * 打开手机定位设置
     */
    fun openSetting(activity: Activity) {
        val intent = Intent()
        // The settings screen returns no result here, so callers must recheck the state themselves
        // when the activity resumes.
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        activity.startActivity(intent)
    }

}
