/*
 * Hosts an H5 page in a WebView and connects it to native features through a JavaScript bridge.
 * initView reads the URL argument, configures the WebView, creates the bridge, registers the
 * native handlers, starts the load, and then attaches the clients. Native work is delegated to
 * WebViewJsBridge. The one piece of state that outlives a call is wxCall. The page's weChatLogin
 * call stores its reply callback there, and onReceiveEvent later answers it with the WeChat code
 * from the event bus.
 */
package com.almedex.uphomemassage.ui.h5

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.LogUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.databinding.FragmentWebBinding
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel
import com.housenkui.sdbridgekotlin.Callback
import com.housenkui.sdbridgekotlin.ConsolePipe
import com.housenkui.sdbridgekotlin.WebViewJavascriptBridge

class WebHtmlFragment : BaseFragment<TechnicianHomeViewModel, FragmentWebBinding>() {
    private var mBridge: WebViewJavascriptBridge? = null
    /**
     * Reply channel for the page's latest weChatLogin call. It stays null until the page makes
     * that call, so a login event that arrives first is dropped. It is never cleared, so a later
     * event reuses the same callback.
     */
    var wxCall: Callback? = null

    lateinit var url: String

    companion object {
        /**
         * Passes the URL under the "url" key, which is the key initView reads back.
         */
        fun newInstance(url: String): WebHtmlFragment {
            val args = bundleOf("url" to url)
            val fragment = WebHtmlFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): FragmentWebBinding {
        return FragmentWebBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // A missing argument does not fail here: Kotlin's nullable toString turns null into the
        // literal string "null", and that string is what gets loaded.
        this.url = arguments?.getString("url").toString()
        val webSetting = binding.webView.settings
        webSetting.apply {
            javaScriptEnabled = true
            useWideViewPort = true //将图片调整到适合webView的大小
            loadWithOverviewMode = true // 缩放至屏幕的大小
            defaultTextEncodingName = "utf-8"
            domStorageEnabled = true //开启DOM storage API功能
            allowFileAccess = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Handlers must be registered on this bridge before the page can call them, which is why
        // registerMethods runs before loadUrl.
        mBridge = WebViewJavascriptBridge(mContext, binding.webView)
        registerMethods()
        binding.webView.loadUrl(this.url)

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                LogUtils.e("Resource  $url")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                LogUtils.e("开始加载:  $url")
                // Injects the bridge script again on every page start, because each navigation
                // gives the page a fresh JavaScript context with no bridge.
                mBridge?.injectJavascript()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                LogUtils.e("结束加载:  $url")
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                LogUtils.e("errorCode: $errorCode   $failingUrl")
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                LogUtils.e("sslError: ${error?.primaryError}   ${error?.url}")
                // Cancelling stops loading any resource whose certificate fails. Nothing is
                // retried or shown to the user.
                handler?.cancel()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
            }
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            EventCode.EVENT_WEIXIN_LOGIN_STATE -> {
                event.data?.let {
                    if (it is String) {
                        // Wraps the code as {"code": value}. For example, event data "abc" reaches
                        // the page as {code=abc}. Data that is not a String is ignored.
                        val hashMap = hashMapOf<String, Any>()
                        hashMap["code"] = it
                        LogUtils.e("wechat code received")
                        wxCall?.call(hashMap)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Opting in is what routes bus events to onReceiveEvent. Without it, the WeChat code never
     * reaches wxCall.
     */
    override fun isRegisteredEventBus(): Boolean = true

    fun registerMethods() {
        // Forwards the page's console output to the log.
        mBridge?.apply {
            setConsolePipe(object : ConsolePipe {
                override fun post(string: String) {
                    LogUtils.e("consolePipe:  $string")
                }
            })
        }
        WebViewJsBridge.getInfo(mBridge, binding.webView)
        WebViewJsBridge.shareImg(mContext, mBridge)
        WebViewJsBridge.copyLink(mBridge)
        WebViewJsBridge.saveImg(mBridge)
        // Registered only while the fragment has an activity, since the login flow needs one. The
        // lambda keeps the page's callback so onReceiveEvent can reply later.
        activity?.let {
            WebViewJsBridge.weChatLogin(it, mBridge) {
                wxCall = it
            }
        }
        WebViewJsBridge.useCoupon(mBridge)
        WebViewJsBridge.toMargin(mBridge)
    }
}
