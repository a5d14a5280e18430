/*
 * Requests WeChat authorization from an activity through the shared API object from CommonKey, or
 * shows a toast and stops when WeChat is not installed.
 */
package com.almedex.uphomemassage.ui.login.helper

import android.app.Activity
import android.content.Context
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.pay.CommonKey
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI

class WechatLoginHelper {
    private var api: IWXAPI? = null

    fun init() {
    }

    fun login(activity: Activity) {
        api = CommonKey.getWxApi()
        // The != true check also treats a null api as not installed.
        if (api?.isWXAppInstalled != true) {
            ToastUtils.showLongToast(activity.getString(R.string.text_not_pay_wx))
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "app_wechat"
        api?.sendReq(req)
    }

    fun logout(context: Context) {

    }
}
