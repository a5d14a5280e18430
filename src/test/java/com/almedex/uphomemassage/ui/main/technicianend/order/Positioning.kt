package com.almedex.uphomemassage.ui.main.technicianend.order

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The phone's positioning as AMap's location client meets it (the real client finds no cell or
 * Wi-Fi here and waits on AMap's servers, which can't be reached, before it answers): each start gives one fix at
 * [OrderStand.NEAR_X], [OrderStand.NEAR_Y] in Beijing's Chaoyang park, on the main thread, as the client does on a phone.
 * Use with `@Config(shadows = [Positioning::class])`.
 */
@Implements(AMapLocationClient::class)
class Positioning {
    private var listener: AMapLocationListener? = null

    @Implementation
    protected fun __constructor__(context: Context) {}

    @Implementation
    protected fun setLocationOption(option: AMapLocationClientOption) {}

    @Implementation
    protected fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    @Implementation
    protected fun startLocation() {
        val fix = AMapLocation("lbs").apply {
            longitude = OrderStand.NEAR_X; latitude = OrderStand.NEAR_Y; errorCode = 0
            province = "北京市"; city = "北京市"; cityCode = "010"; district = "朝阳区"; street = "麦子店街道"; aoiName = "朝阳公园"
            address = "北京市朝阳区朝阳公园南路1号"
        }
        Handler(Looper.getMainLooper()).post { listener?.onLocationChanged(fix) }
    }

    @Implementation
    protected fun stopLocation() {}

    @Implementation
    protected fun onDestroy() {}
}

/**
 * A phone that finds no position: each start of AMap's location client answers its error 13 (no
 * cell, Wi-Fi or satellite), on the main thread, so the app falls back to its default place.
 * Use with `@Config(shadows = [NoPosition::class])`.
 */
@Implements(AMapLocationClient::class)
class NoPosition {
    private var listener: AMapLocationListener? = null

    @Implementation
    protected fun __constructor__(context: Context) {}

    @Implementation
    protected fun setLocationOption(option: AMapLocationClientOption) {}

    @Implementation
    protected fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    @Implementation
    protected fun startLocation() {
        Handler(Looper.getMainLooper()).post { listener?.onLocationChanged(AMapLocation("lbs").apply { errorCode = 13 }) }
    }

    @Implementation
    protected fun stopLocation() {}

    @Implementation
    protected fun onDestroy() {}
}
