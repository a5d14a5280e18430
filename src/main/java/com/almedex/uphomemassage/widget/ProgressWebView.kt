/*
 * A Tencent X5 WebView that draws a thin horizontal progress bar over the page while it loads. The
 * bar is added as a child view during construction, and a WebChromeClient updates it on each
 * progress callback, hiding it when loading reaches 100.
 */
package com.almedex.uphomemassage.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.almedex.uphomemassage.R
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class ProgressWebView(context: Context, attr: AttributeSet) : WebView(context, attr) {

    private val progressbar: ProgressBar

    init {

        //在上面添加horizontal progressBar
        progressbar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        progressbar.progressDrawable = context.resources.getDrawable(R.drawable.webview_hori_progress)
        // Full width, 10 raw pixels tall, gravity 0.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10, 0)
        progressbar.layoutParams = params
        addView(progressbar)

        //设置webview监听
        webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(webview: WebView, progress: Int) {
                super.onProgressChanged(webview, progress)
                //设置progress
                Log.d("progressView", progress.toString())
                // At 100 the bar hides, and any lower value, such as 40 on a new navigation, shows
                // it again with that value.
                if (progress == 100) {
                    progressbar.visibility = View.GONE
                } else {
                    progressbar.visibility = View.VISIBLE
                    progressbar.progress = progress
                }
            }
        }
    }
}
