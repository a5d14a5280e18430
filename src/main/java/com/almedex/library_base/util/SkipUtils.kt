package com.almedex.library_base.util

import android.content.Intent
import android.net.Uri

object SkipUtils {
    //打开浏览器
    fun openBrowser(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK is required because the activity is started from the application context.
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            AppUtils.getApplication().startActivity(intent)
        } catch (e: Exception) {
            LogUtils.e("openBrowser", "连接配置错误=$url")
            e.printStackTrace()
        }
    }
}
