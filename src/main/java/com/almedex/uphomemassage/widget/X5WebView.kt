/*
 * Wraps the X5 web view with fixed settings and reports load progress, load completion and the URL
 * at title time to lambda hooks that the host may set. Each hook is checked with isInitialized
 * before it is called, so unset hooks are skipped. When a page opens a popup window, a new
 * instance is created and added to the same parent. When a page asks for a file, its callback is
 * stored in a field and an image picker is started from the host Activity with request code 1 or
 * 2. The host must then return the picked Uri through mUploadMessage or mUploadMessageForAndroid5.
 */
package com.almedex.uphomemassage.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.util.AttributeSet
import android.view.ViewGroup
import com.almedex.library_base.util.LogUtils
import com.almedex.uphomemassage.ui.h5.CommonHtmlActivity
import com.almedex.uphomemassage.ui.h5.DetailsJsMethod
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class X5WebView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, val isShouldOverrideUrlLoading: Boolean = true) : WebView(context, attributeSet) {
    /**
     * These hooks are optional: every call site checks isInitialized first, so the host may set
     * any subset of them.
     */
    lateinit var mOnProgressComplete: () -> Unit
    lateinit var mOnProgressChanged: (progress: Int) -> Unit
    lateinit var mOnUrlComplete: (url: String) -> Unit
    lateinit var mOnResourceSelection: (android.webkit.ValueCallback<Array<Uri>>) -> Unit

    /**
     * Holds the multi-Uri callback from onShowFileChooser until the host Activity handles the
     * result for request code 2.
     */
    var mUploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null
    /**
     * Holds the single-Uri callback from openFileChooser, which pairs with request code 1.
     */
    var mUploadMessage: ValueCallback<Uri>? = null

    /**
     * Runs before chromeBoolean's initializer, which is harmless because chromeBoolean is only
     * read later, inside onCreateWindow.
     */
    init {
        init()
    }

    var chromeBoolean = true//为true时新窗口注入AndroidMethod接口

    /**
     * Only affects popup windows created after this call.
     */
    fun setchromeBoolean(bo: Boolean) {
        chromeBoolean = bo
    }

    private fun init() {
        val webSetting = settings
        WebView.setWebContentsDebuggingEnabled(true)
        webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        webSetting.domStorageEnabled = true
        webSetting.databaseEnabled = true
        webSetting.allowFileAccess = true
        webSetting.setSupportZoom(false)
        webSetting.builtInZoomControls = false
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.setSupportMultipleWindows(true)
        // With no cache, every load goes to the network.
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        //适应屏幕
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        // The marker is appended without a separator, so a default agent ending in "Safari/537.36"
        // becomes "Safari/537.36douchacha".
        webSetting.userAgentString = webSetting.userAgentString + "douchacha"
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        // 0xffffff has zero alpha bits, so this is fully transparent white, and the alpha line
        // below keeps the background transparent.
        setBackgroundColor(0xffffff)
        background.alpha = 0 // 设置填充透明度 范围：0-255
        requestFocus()// 该函数主要是用来为给定的View指定焦点，而后给定焦点的View将一直处于获得焦点的状态，除非它所在的父级为INVISIBLE，此时会将focuse拿走
        requestFocusFromTouch()
        webViewClient = object : WebViewClient() {
            // Returning false lets X5 load every link inside this view; the log shows the current
            // page URL, not the requested one.
            override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
                LogUtils.e("webView", webView?.url.toString())
                return false
            }

            override fun onReceivedError(p0: WebView?, p1: WebResourceRequest?, p2: WebResourceError?) {
                super.onReceivedError(p0, p1, p2)

            }

            override fun onPageFinished(p0: WebView?, p1: String?) {
                super.onPageFinished(p0, p1)
                p0?.run {
                    // Completion is only reported once the view's progress has reached 100, so
                    // calls with partial progress are skipped.
                    if (this@X5WebView::mOnProgressComplete.isInitialized && this.progress == 100) {
                        mOnProgressComplete.invoke()
                    }
                }

            }

            override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                super.onPageStarted(p0, p1, p2)
            }
        }

        webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                // The popup is wrapped in the engine's transport: the new view is set on it and
                // the message is sent back, and returning true tells the engine that the window
                // was created.
                val transport = resultMsg?.obj as WebView.WebViewTransport
                val newWebView = X5WebView(context)
                if (chromeBoolean) {
                    // This cast requires the context to be a CommonHtmlActivity; pages reach the
                    // bridge under the name AndroidMethod.
                    newWebView.addJavascriptInterface(DetailsJsMethod(context as CommonHtmlActivity), "AndroidMethod")
                }
                newWebView.setBackgroundColor(0xffffff )
                (view?.parent as ViewGroup).addView(newWebView)
                transport.webView = newWebView
                resultMsg?.sendToTarget()
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (this@X5WebView::mOnProgressChanged.isInitialized) {
                    mOnProgressChanged.invoke(newProgress)
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (this@X5WebView::mOnUrlComplete.isInitialized){
                    // Passes the view's current URL, not the received title.
                    mOnUrlComplete.invoke(view!!.url)
                }
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                // This is the single-Uri chooser path.
                openFileChooserImpl(uploadMsg!!)
            }

            override fun onShowFileChooser(webView: WebView, valueCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                if (this@X5WebView::mOnResourceSelection.isInitialized) {
                    // The host hook receives the same callback that the internal picker stores,
                    // and the picker is still started afterwards; returning true means the
                    // callback will be answered.
                    mOnResourceSelection(valueCallback)
                }
                onenFileChooseImpleForAndroid(valueCallback)
                return true
            }
        }
    }

    private fun openFileChooserImpl(uploadMsg: ValueCallback<Uri>) {
        mUploadMessage = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        // Only images are offered.
        i.type = "image/*"
        (context as Activity).startActivityForResult(
            Intent.createChooser(i, "File Chooser"),
            1
        )
    }

    private fun onenFileChooseImpleForAndroid(filePathCallback: ValueCallback<Array<Uri>>) {
        mUploadMessageForAndroid5 = filePathCallback
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"
        // The content intent is wrapped in ACTION_CHOOSER so that the titled chooser is shown.
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        (context as Activity).startActivityForResult(
            chooserIntent,
            2
        )
    }

}
