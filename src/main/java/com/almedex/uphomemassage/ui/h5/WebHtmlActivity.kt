/*
 * Hosts a WebView page whose URL, title and bar visibility come from intent extras, and links its
 * JavaScript to native handlers through a WebViewJavascriptBridge. initView does the setup in
 * order: it configures the settings, creates mBridge, registers the handlers on it and loads the
 * URL. The page client injects the bridge script again at each page start. The contract-signature
 * handler keeps the string from the page in imgUrl, records a capped video with the camera app,
 * and onActivityResult uploads it; the observers set in initData then pass the upload result to
 * the contract call and close the page on success. Event bus messages carry the chosen city and
 * the login code back to the page through the stored cityCall and wxCall callbacks.
 */
package com.almedex.uphomemassage.ui.h5

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.content.Intent
import android.net.http.SslError
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.FileUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.PermissionUtils
import com.almedex.library_base.util.StatusBarUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityWebHtmlBinding
import com.almedex.uphomemassage.utils.UIUtil
import com.almedex.uphomemassage.widget.video.ThreadExecutor
import com.blankj.utilcode.util.PermissionUtils as BlankjPermissionUtils
import com.housenkui.sdbridgekotlin.Callback
import com.housenkui.sdbridgekotlin.ConsolePipe
import com.housenkui.sdbridgekotlin.WebViewJavascriptBridge
import java.io.File

/**
 * js、native 交互方式
 */

open class WebHtmlActivity : BaseActivity<CommonHtmlViewModel, ActivityWebHtmlBinding>() {

    lateinit var url: String
    lateinit var title: String
    var isShowBar: Boolean = true

    override fun getBindingRoot() {
        binding = ActivityWebHtmlBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        url = intent?.getStringExtra("url").toString()
        title = intent?.getStringExtra("title").toString()
        // The default of true applies both when the extra is missing and when intent is null.
        isShowBar = intent?.getBooleanExtra("isShowBar", true) ?: true
        // Without the title bar the status bar is made translucent and ivNext is the only visible
        // control; it walks back through page history through onBackPressed instead of closing at
        // once.
        if (!isShowBar) {
            StatusBarUtils.setTranslucentStatus(this)
        }
        binding.flBar.visibility = if (isShowBar) View.VISIBLE else View.GONE
        binding.ivNext.visibility = if (!isShowBar) View.VISIBLE else View.GONE

        val settings = binding.webView.settings
        // JavaScript must be on for the bridge script to run; DOM storage is on for pages that use
        // web storage.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.defaultTextEncodingName = "utf-8"
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        //混合模式
        settings.mixedContentMode = (
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                )
//        ALWAYS_ALLOW：一直允许
//        COMPATIBILITY_MODE：兼容模式，尽可能使用兼容模式下的非信任内容，而不是阻止非信任内容（https的页面允许加载http的资源）
//        NEVER_ALLOW：禁止加载非信任来源的资源（https的页面禁止加载http的资源）
        mBridge = WebViewJavascriptBridge(this, binding.webView)
        // Must follow the mBridge assignment, because every registration goes through mBridge?.
        // and would do nothing while it is still null.
        registerMethods()
        binding.tvTitele.text = title
        binding.webView.loadUrl(url)
        // ivBack closes the screen directly and ignores WebView history, unlike ivNext.
        binding.ivBack.clickDelay {
            finish()
        }
        binding.ivNext.clickDelay {
            onBackPressed()
        }
        binding.webView.webViewClient = object : WebViewClient() {

            override fun onLoadResource(view: WebView?, url: String?) {
                LogUtils.e("Resource  $url")
            }

            override fun onPageStarted(view: WebView?, urls: String?, favicon: Bitmap?) {
                LogUtils.e("开始加载:  $urls")
                // The bridge script is injected at every page start, so each navigation, including
                // goBack, gets the JavaScript side again.
                mBridge?.injectJavascript()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                LogUtils.e("结束加载:  $url")
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                LogUtils.e("errorCode: $errorCode   $failingUrl")
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Defers to the default, which returns false and lets this WebView load the link
                // itself.
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                LogUtils.e("sslError: ${error?.primaryError}   ${error?.url}")
                // Any certificate error cancels the request, so that resource or page does not
                // load.
                handler?.cancel()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, t: String?) {
                // The document title replaces the bar text only when no title was passed in.
                if (TextUtils.isEmpty(title))
                    binding.tvTitele.text = t
            }

            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                // A window.close() from the page acts like a back press.
                onBackPressed()
            }
        }
    }


    @SuppressLint("JavascriptInterface")
    private var mBridge: WebViewJavascriptBridge? = null

    override fun onBackPressed() {
        // Steps back through page history first and only leaves the activity when there is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        fun start(
            url: String,
            title: String,
            isWhite: Boolean = false,
            isShouldOverrideUrlLoading: Boolean = true,
            isBrowsing: Boolean = true,
            isShowBar: Boolean = true
        ) {
            // Packs the arguments as extras keyed by parameter name; initView reads url, title and
            // isShowBar back by these keys.
            val bundle = bundleOf(
                "url" to url,
                "title" to title,
                "isWhite" to isWhite,
                "isShouldOverrideUrlLoading" to isShouldOverrideUrlLoading,
                "isBrowsing" to isBrowsing,
                "isShowBar" to isShowBar
            )
            AppManager.startActivity(WebHtmlActivity::class.java, bundle)
        }
    }

    override fun initData() {
        // Second step of the contract flow: when the upload returns data and imgUrl has been set,
        // both go to contract and the loading dialog stays up until contractStatus reports; the
        // second lambda handles upload failure by dismissing and showing a toast.
        mViewModel.uploadVideo.observe(this, {
          try {
              it.data?.let {urls->
                  imgUrl?.let {
                      mViewModel.contract(it,urls)
                  }
              }
          }catch (e:Exception){
              LoadingDialog.getInstance().dismiss()
              e.printStackTrace()
          }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(getString(R.string.str_upload_video_failed))
        })

        mViewModel.contractStatus.observe(this, {
            try {
                LoadingDialog.getInstance().dismiss()
                // A null data makes the !! throw, which the catch below turns into a silent
                // dismiss.
                if (it.data!!){
                    // On success EVENT_UPDATE is posted on the event bus before this page
                    // finishes.
                    EventBusUtils.post(EventCode.EVENT_UPDATE)
                    showShortToast(getString(R.string.str_submit_success))
                    finish()
                }else{
                    showShortToast(it.msg)
                }
            }catch (e:Exception){
                LoadingDialog.getInstance().dismiss()
                e.printStackTrace()
            }
        },{
            LoadingDialog.getInstance().dismiss()
            showShortToast(it.msg)
        })

    }

    /**
     * Each WebViewJsBridge call attaches a handler to mBridge; the calls that take a lambda hand
     * back a Callback, which is stored so a later event can reply to the page.
     */
    fun registerMethods() {
        mBridge?.setConsolePipe(object : ConsolePipe {
            override fun post(string: String) {
                //接收 js 的 console 输出
                LogUtils.e("consolePipe:  $string")
            }
        })
        //  获取用户信息
        WebViewJsBridge.getInfo(mBridge, binding.webView)
        //  分享图片
        WebViewJsBridge.shareImg(mContext, mBridge)
        //  复制链接
        WebViewJsBridge.copyLink(mBridge)

        //  保存图片
        WebViewJsBridge.saveImg(mBridge)
        //  授权
        WebViewJsBridge.authorize(this, mBridge)
        //  唤起微信登陆
        WebViewJsBridge.weChatLogin(this, mBridge){callback->
            wxCall = callback
        }

        //拍摄视频上传认证
        WebViewJsBridge.contractSignature(mBridge){
            // Asks for confirmation, then checks permissions by SDK level: on Android 13 and above
            // CAMERA and READ_MEDIA_VIDEO, below that CAMERA plus both external storage
            // permissions.
            DialogManage.universalDialog(this, getString(R.string.str_my_contract_video), getString(R.string.str_my_contract_video_tips), getString(R.string.str_cancel),
                getString(R.string.str_confirm)) {
                if(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BlankjPermissionUtils.isGranted(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) else BlankjPermissionUtils.isGranted(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )) {
                    // imgUrl is set before recording so the upload observer can pair it with the
                    // uploaded video.
                    imgUrl = it
                    starVideo()
                }else{
                    DialogManage.universalDialog(this,UIUtil.getString(R.string.str_request_permission), UIUtil.getString(R.string.str_permission_video_hint), UIUtil.getString(R.string.str_cancel),
                        UIUtil.getString(R.string.str_agree)) {
                        imgUrl = it
                        // The request asks for CAMERA, WRITE_EXTERNAL_STORAGE and this video
                        // permission, and recording starts only from the grant callback.
                        val videoPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_EXTERNAL_STORAGE
                        PermissionUtils.permissionRequest(arrayOf(
                            android.Manifest.permission.CAMERA,
                           videoPermission,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )) {
                            starVideo()
                        }
                    }
                }
            }
        }
        //使用优惠券
        WebViewJsBridge.useCoupon(mBridge)
        WebViewJsBridge.toMargin(mBridge)
        //选择城市
        WebViewJsBridge.selectCity(mBridge){
            cityCall = it
        }
        //返回  js 点击触发
        WebViewJsBridge.onBack(mBridge){
            // Posted to the UI thread because onBackPressed works on the WebView, which Android
            // requires to be used from the main thread.
            ThreadExecutor.executeOnUI {
                onBackPressed()
            }
        }
    }

    /**
     * Both stay null until the page calls the matching bridge method; onReceiveEvent uses safe
     * calls, so events that arrive before then are dropped.
     */
    var cityCall:Callback? =  null
    var wxCall:Callback? =  null

    /**
     * 调起相机录制视频
     */
    fun starVideo() {
        // Recording limits: quality 0, size 20 * 1024 * 1024 = 20,971,520 bytes, and 15 seconds.
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

        //录像保存的画质：0 低质； 1 高质
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
        intent.addCategory(Intent.CATEGORY_DEFAULT)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        //视频的大小限制,单位是字节，为long类型
        intent.putExtra(
            MediaStore.EXTRA_SIZE_LIMIT,
            20 * 1024 * 1024L
        )

        //最大时长限制，s为单位
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
        // Request code 250 must match the check in onActivityResult.
        startActivityForResult(intent, 250)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 250){
            // A cancelled recording with no result URI, or a URI that uriToFile cannot turn into a
            // file, leaves everything unchanged and uploads nothing.
            data?.data?.let {
                FileUtils.uriToFile(it,this)?.let {file->
                    videoFile = file
                    LoadingDialog.getInstance().show(mContext)
                    // Starts the upload observed in initData, tagged with the type string
                    // TECHNICIAN_CONTRACT.
                    mViewModel.uploadVideo(file,"TECHNICIAN_CONTRACT")
                }
            }
        }
    }

    var imgUrl: String? = null
    var videoFile:File? = null


    fun showShortToast(msg: String?) {
        // Null or empty messages are skipped, which is what keeps the !! below from throwing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShortToast(msg!!)
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            // A String payload is sent to the page as a map {city: name}; any other payload type
            // is ignored.
            EventCode.USER_CHOOSES_CITY_WEB -> {
                if (event.data is String){
                    val map = hashMapOf<String,String>()
                    map["city"] = event.data
                    LogUtils.e("select city:"+event.data)
                    cityCall?.call(map)
                }
            }
            // The login code is sent the same way, under the key code, through the callback stored
            // by weChatLogin.
            EventCode.EVENT_WEIXIN_LOGIN_STATE -> {
                if (event.data is String){
                    val map = hashMapOf<String,String>()
                        map["code"] = event.data
                    LogUtils.e("wechat code received")
                    wxCall?.call(map)
                }
            }

        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

}
