package com.almedex.uphomemassage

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
 * The phone's positioning as AMap's location client meets it, in every test (robolectric.properties): each start
 * answers once, at once, on the main thread, as the client does on a phone. The answer is [fix], or while there is none
 * (each test starts without one, [AppRule]) AMap's error 13 (no cell, Wi-Fi or satellite), and the app falls back to its
 * default place. The real client would answer only after AMap's servers, which can't be reached here, fail to answer:
 * at some later moment of a test.
 */
@Implements(AMapLocationClient::class)
class Positioning {
    companion object {
        var fix: AMapLocation? = null

        /** A fix at ([x], [y]) in Beijing's Chaoyang park. */
        fun inChaoyangPark(x: Double, y: Double) = AMapLocation("lbs").apply {
            longitude = x; latitude = y; errorCode = 0
            province = "北京市"; city = "北京市"; cityCode = "010"; district = "朝阳区"; street = "麦子店街道"; aoiName = "朝阳公园"
            address = "北京市朝阳区朝阳公园南路1号"
        }
    }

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
        val answer = fix ?: AMapLocation("lbs").apply { errorCode = 13 }
        Handler(Looper.getMainLooper()).post { listener?.onLocationChanged(answer) }
    }

    @Implementation
    protected fun stopLocation() {}

    @Implementation
    protected fun onDestroy() {}
}
