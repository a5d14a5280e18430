/*
 * Launches external activities for a browser URL, a phone call or an AMap route from the
 * application context, logging and swallowing any launch failure.
 */
package com.almedex.library_base.util

import android.content.Intent
import android.net.Uri

object SkipUtils {
    //打开浏览器
    fun openBrowser(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Starting an activity from the application context rather than an activity requires
            // FLAG_ACTIVITY_NEW_TASK; every method here sets it.
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            AppUtils.getApplication().startActivity(intent)
        } catch (e: Exception) {
            LogUtils.e("openBrowser", "连接配置错误=$url")
            e.printStackTrace()
        }
    }

    //拨打电话(需 CALL_PHONE 权限)
    fun callActivity(phone: String?) {
        try {
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            AppUtils.getApplication().startActivity(intent)
        } catch (e: Exception) {
            LogUtils.e("callActivity", "拨打电话失败=$phone")
            e.printStackTrace()
        }
    }

    //打开高德地图规划前往该地址的路线
    fun openAMap(address: String?) {
        try {
            // The destination is URI-encoded and a null address becomes an empty dname. setPackage
            // limits the intent to AMap, so if AMap is not installed the launch fails into the
            // catch.
            val uri = Uri.parse("amapuri://route/plan/?sourceApplication=${AppUtils.getApplicationId()}&dname=${Uri.encode(address ?: "")}&dev=0&t=0")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.autonavi.minimap")
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            AppUtils.getApplication().startActivity(intent)
        } catch (e: Exception) {
            LogUtils.e("openAMap", "打开高德地图失败=$address")
            e.printStackTrace()
        }
    }
}
