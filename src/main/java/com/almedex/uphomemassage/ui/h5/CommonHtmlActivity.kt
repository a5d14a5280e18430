/*
 * Shows a web page in an X5WebView placed inside the layout's container. start() packs the url,
 * the title and three flags into a bundle and opens this activity through AppManager. initView()
 * reads those extras back, sets the title text, builds the web view with the override-loading
 * flag, registers a DetailsJsMethod bridge under the name AndroidMethod, and then loads the url.
 */
package com.almedex.uphomemassage.ui.h5

import androidx.core.os.bundleOf
import com.almedex.library_base.AppManager
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.StatusBarUtils
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityCommonHtmlBinding
import com.almedex.uphomemassage.widget.X5WebView

class CommonHtmlActivity : BaseActivity<CommonHtmlViewModel, ActivityCommonHtmlBinding>() {

    /**
     * Filled from the intent extras in initView; reading title or url before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var url: String

    private lateinit var x5WebView: X5WebView

    companion object {
        const val FILECHOOSER_RESULTCODE = 1
        const val FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2
        const val REQUEST_IMAGE = 10001

        fun start(
            url: String,
            title: String,
            isWhite: Boolean = false,
            isShouldOverrideUrlLoading: Boolean = true,
            isBrowsing: Boolean = true
        ) {
            // These keys must match the strings read in initView, and the defaults used there
            // (false, true, true) match the defaults here, so an omitted flag resolves the same on
            // both sides.
            val bundle = bundleOf(
                "url" to url,
                "title" to title,
                "isWhite" to isWhite,
                "isShouldOverrideUrlLoading" to isShouldOverrideUrlLoading,
                "isBrowsing" to isBrowsing
            )
            AppManager.startActivity(CommonHtmlActivity::class.java, bundle)
            LogUtils.e("跳转到了详情页=$url")
        }


        /**
         * 验证地址是否合法
         */
        fun isURL(url: String): Boolean {
            val regex =
                "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]"
            return Regex(regex).matches(url)
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityCommonHtmlBinding.inflate(layoutInflater))
    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this)
        val intent = intent
        // A missing extra gives null, and toString() on a nullable String turns it into the text
        // "null", not an empty string, so url and title are never null.
        url = intent?.getStringExtra("url").toString()
        title = intent?.getStringExtra("title").toString()
        val isWhite = intent?.getBooleanExtra("isWhite", false)
        val isShouldOverrideUrlLoading = intent?.getBooleanExtra("isShouldOverrideUrlLoading", true)
        val isBrowsing = intent?.getBooleanExtra("isBrowsing", true)
        binding.tvHtmlTitle.text = title
        // The safe calls on intent make the flag a nullable Boolean, so the elvis falls back to
        // true. The context falls back to the activity itself when mContext is null.
        x5WebView = X5WebView(mContext ?: this, null, isShouldOverrideUrlLoading ?: true)
        val frameLayout = binding.flX5Container
        frameLayout.addView(x5WebView)
        val androidMethod =
            DetailsJsMethod(this)//html中需要和H5交互的方法对象
        x5WebView.addJavascriptInterface(androidMethod, "AndroidMethod")//将需要的和H5交互的方法放入需要交互的页面中，并设置个名字（AndroidMethod）
        x5WebView.loadUrl(url)
    }
    override fun isRegisteredEventBus() = true

}
