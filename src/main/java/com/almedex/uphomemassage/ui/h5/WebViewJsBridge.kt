/*
 * Registers named native handlers on a WebViewJavascriptBridge so that H5 pages can call into the
 * app. Each function registers one handler, and when the bridge is null it registers nothing. Most
 * handlers read arguments from the page's map, act natively, and never answer through the
 * callback. getInfo is the exception, since it replies with request headers. weChatLogin and
 * selectCity hand their callback to the caller to answer later. Image handlers load through Glide
 * and act only once the bitmap is ready. A failed load does nothing, because the targets only
 * override the ready and cleared callbacks.
 */
package com.almedex.uphomemassage.ui.h5

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import com.almedex.Constant
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.BitmapUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ShareUtils
import com.almedex.library_base.util.ShearPlateUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.pay.CommonKey
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.login.helper.WechatLoginHelper
import com.almedex.uphomemassage.ui.main.technicianend.home.verified.TechnicianVerifiedOneActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.wallet.TechnicianEarnestMoneyActivity
import com.almedex.uphomemassage.ui.main.userend.technician.SelectCityTechnicianActivity
import com.almedex.uphomemassage.utils.UIUtil
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.housenkui.sdbridgekotlin.Callback
import com.housenkui.sdbridgekotlin.Handler
import com.housenkui.sdbridgekotlin.WebViewJavascriptBridge
import com.ralvatec.recoups.common.device.DeviceUtil
import java.io.File

object WebViewJsBridge {
    /** Only a page from the app's own H5 address (H5_BASE_URL's scheme, host and port) gets the signed headers. */
    @JvmStatic
    fun getInfo(mBridge: WebViewJavascriptBridge?, webView: WebView) {
        mBridge?.register("getinfo", object : Handler {
            override fun handler(hashMap: HashMap<String, Any>?, callback: Callback) {
                LogUtils.e("Next line is javascript data->>>getinfo:$hashMap")
                // A null page URL is parsed as empty, which gives a null scheme, so it passes only
                // if the base URL also has none.
                val page = Uri.parse(webView.url ?: "")
                val app = Uri.parse(Constant.H5_BASE_URL)
                // Authority covers host and port, so a different port on the same host fails. If
                // the check fails or the map is null, the page gets no reply at all.
                if (hashMap != null && page.scheme == app.scheme && page.authority == app.authority) {
                    val baseUrl = hashMap["url"]
                    // queryString stays whatever type the page sent and is joined through its
                    // string form. A missing value becomes "".
                    var queryString = hashMap["queryString"]
                    queryString = queryString ?: ""
                    var bodyString = hashMap["bodyString"]?.toString() ?: ""
                    if (!TextUtils.isEmpty(bodyString)) {
                        // A non-empty body is replaced by its sgwork result before signing, so the
                        // signature covers that result rather than the raw body.
                        bodyString = DeviceUtil.sgwork(bodyString)
                    }

                    val header = hashMapOf<String, Any>()
                    header["p"] = AppApplication.instance.getPlatform()
                    // With no logged-in user the header is empty. A user with a null token yields
                    // the literal string "null".
                    header["Authorization"] = if (Constant.userLogin != null) {
                        Constant.userLogin?.token.toString()
                    } else ""
                    header["stn"] = "1a9b8a"
                    // The same t value goes into both the signature input and the "t" header, so
                    // the two always agree.
                    val t = System.currentTimeMillis().toString()
                    // Input order is url, query, body, t, then the fixed suffix. For example, url
                    // "/a" with no query or body at t "1700000000000" gives "/a1700000000000"
                    // followed by the suffix. A missing url contributes the text "null".
                    val s = DeviceUtil.sgwork(baseUrl.toString() + queryString + bodyString + t + "SIGN_SALT_PLACEHOLDER")
                    header["t"] = t
                    header["d-v"] = Constant.dv
                    header["v"] = AppApplication.instance.appVersionName
                    header["d"] = Constant.deviceId
                    header["s"] = s
                    header["o"] = "android"
                    header["os"] = AppApplication.instance.appPhoneAndroidOS
                    header["model"] = AppApplication.instance.appPhoneModel
                    header["User-Agent"] = AppApplication.instance.getUA()
                    callback.call(header)
                }
            }
        })
    }

    @JvmStatic
    fun shareImg(context: Context, mBridge: WebViewJavascriptBridge?) {
        mBridge?.register("shareImg", object : Handler {
            override fun handler(hashMap: HashMap<String, Any>?, callback: Callback) {
                LogUtils.e("Next line is javascript data->>>shareImg:$hashMap")
                // The WeChat check runs before the map is read, so even a community share (any
                // type other than 1.0) is refused when WeChat is not installed.
                if (!CommonKey.getWxApi().isWXAppInstalled) {
                    val errMsg = context.getString(R.string.text_not_pay_wx)
                    ToastUtils.showShortToast(errMsg)
                    return
                }
                if (hashMap != null) {
                    val baseUrl = hashMap["url"]
                    val type = hashMap["type"]
                    if (baseUrl is String) {
                        GlideUtils.getBitmapGlide(baseUrl, object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // The bitmap is first written to a timestamp-named PNG in the
                                // app's external files directory, and the share runs in the
                                // completion lambda with that result.
                                BitmapUtils.saveBitmap(
                                    resource,
                                    File(
                                        AppUtils.application.getExternalFilesDir(""),
                                        "${System.currentTimeMillis()}.png"
                                    )
                                ) {
                                    // type is compared with the Double 1.0, so an Int 1 or the
                                    // string "1" goes to the community share branch.
                                    if (type == 1.0) {
                                        ShareUtils.shareWX(context, it)
                                    } else {
                                        ShareUtils.shareToCommunity(context, it)
                                    }
                                }
                            }
                        })
                    }
                }
            }
        })
    }

    @JvmStatic
    fun copyLink(mBridge: WebViewJavascriptBridge?) {
        mBridge?.register("copyLink", object : Handler {
            override fun handler(hashMap: HashMap<String, Any>?, callback: Callback) {
                LogUtils.e("Next line is javascript data->>>copyLink:$hashMap")
                if (hashMap != null) {
                    val baseUrl = hashMap["url"]
                    // Only a String url is copied. Any other value is ignored without a toast.
                    if (baseUrl is String) {
                        ShearPlateUtils.copy(baseUrl)
                        ToastUtils.showShortToast(UIUtil.getString(R.string.str_copy_success))
                    }
                }
            }
        })
    }

    @JvmStatic
    fun saveImg(mBridge: WebViewJavascriptBridge?) {
        mBridge?.register("saveImg", object : Handler {
            override fun handler(hashMap: HashMap<String, Any>?, callback: Callback) {
                LogUtils.e("Next line is javascript data->>>saveImg:$hashMap")
                if (hashMap != null) {
                    val baseUrl = hashMap["url"]
                    if (baseUrl is String) {
                        GlideUtils.getBitmapGlide(baseUrl, object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // Runs only after Glide has delivered the bitmap, so the toast
                                // follows the save call rather than the request.
                                BitmapUtils.saveBitmapPhoto(resource, true)
                                ToastUtils.showShortToast(UIUtil.getString(R.string.str_save_success))
                            }
                        })
                    }
                }
            }
        })
    }

    @JvmStatic
    fun contractSignature(mBridge: WebViewJavascriptBridge?, listener: (callNo: String) -> Unit) {
        mBridge?.register("contractSignature", object : Handler {
            override fun handler(hashMap: HashMap<String, Any>?, callback: Callback) {
                LogUtils.e("Next line is javascript data->>>contractSignature:$hashMap")
                if (hashMap != null) {
                    val url = hashMap["url"]
                    // The listener gets the page's url value. A missing or non-String url does
                    // nothing.
                    if (url is String) {
                        listener(url)
                    }
                }
            }
        })
    }

    @JvmStatic
    fun authorize(activity: Activity, mBridge: WebViewJavascriptBridge?) {
        mBridge?.register("authorize", object : Handler {
            override fun handler(hashMap: HashMap<String, Any>?, callback: Callback) {
                LogUtils.e("Next line is javascript data->>>authorize:$hashMap")
                TechnicianVerifiedOneActivity.start()
                // The host activity is finished after starting verification, so going back does
                // not return to this page.
                activity.finish()
            }
        })
    }

    @JvmStatic
    fun weChatLogin(activity: Activity, mBridge: WebViewJavascriptBridge?, listener: (callback: Callback) -> Unit) {
        mBridge?.register("weChatLogin", object : Handler {
            override fun handler(hashMap: HashMap<String, Any>?, callback: Callback) {
                LogUtils.e("Next line is javascript data->>>weChatLogin:$hashMap")
                // Only starts the login. The result arrives elsewhere, so the callback is handed
                // to the listener, which must keep it until the code comes back.
                WechatLoginHelper().login(activity)
                listener(callback)
            }
        })
    }

    @JvmStatic
    fun useCoupon(mBridge: WebViewJavascriptBridge?) {
        mBridge?.register("useCoupon", object : Handler {
            override fun handler(hashMap: HashMap<String, Any>?, callback: Callback) {
                LogUtils.e("Next line is javascript data->>>useCoupon:$hashMap")
                // Navigates within MainActivity and sends nothing back to the page.
                MainActivity.backActivity(1)
            }
        })
    }

    @JvmStatic
    fun toMargin(mBridge: WebViewJavascriptBridge?) {
        mBridge?.register("toMargin", object : Handler {
            override fun handler(hashMap: HashMap<String, Any>?, callback: Callback) {
                LogUtils.e("Next line is javascript data->>>toMargin:$hashMap")
                TechnicianEarnestMoneyActivity.start()
            }
        })
    }

    @JvmStatic
    fun selectCity(mBridge: WebViewJavascriptBridge?, listener: (callback: Callback) -> Unit) {
        mBridge?.register("selectCity", object : Handler {
            override fun handler(hashMap: HashMap<String, Any>?, callback: Callback) {
                LogUtils.e("Next line is javascript data->>>selectCity:$hashMap")
                // isWeb marks the picker as opened from a page. The callback goes to the listener
                // so the chosen city can be returned to the page once the picker reports it.
                SelectCityTechnicianActivity.start(isWeb = true)
                listener(callback)
            }
        })
    }

    @JvmStatic
    fun onBack(mBridge: WebViewJavascriptBridge?, listener: () -> Unit) {
        mBridge?.register("onBack", object : Handler {
            override fun handler(hashMap: HashMap<String, Any>?, callback: Callback) {
                LogUtils.e("Next line is javascript data->>>onBack:$hashMap")
                // Back handling is left entirely to the caller, and the page's callback is never
                // answered.
                listener()
            }
        })
    }
}
