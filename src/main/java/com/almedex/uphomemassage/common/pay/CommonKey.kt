/*
 * Holds identifiers for the WeChat, Umeng and Bugly SDKs and lazily creates one shared WeChat API
 * handle.
 */
package com.almedex.uphomemassage.common.pay

import com.almedex.library_base.util.AppUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object CommonKey {
    /** 微信AppId  */
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    /** 微信AppSecret  */
    const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"
    /** 友盟id */
    const val UM_APP_ID = "YOUR_UM_APP_ID"
    const val BuglyID="YOUR_BUGLY_ID"
    private var wxApi: IWXAPI? = null

    /**
     * The first call creates the handle and registers it with WX_APP_ID; later calls return the
     * cached handle.
     */
    fun getWxApi(): IWXAPI {
        if (null != wxApi) {
            return wxApi as IWXAPI
        }
        wxApi = WXAPIFactory.createWXAPI(AppUtils.getApplication(), WX_APP_ID, true)
        wxApi?.registerApp(WX_APP_ID)
        return wxApi ?: WXAPIFactory.createWXAPI(AppUtils.getApplication(), WX_APP_ID, true)
    }
}
