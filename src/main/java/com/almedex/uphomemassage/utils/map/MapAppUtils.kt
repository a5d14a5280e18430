package com.almedex.uphomemassage.utils.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.almedex.library_base.util.ToastUtils
import com.blankj.utilcode.util.AppUtils

/**
 * Hands a place to the AMap (Gaode) app. x is the longitude and y the latitude, as in the order
 * models. Without the app installed it only says so.
 */
object MapAppUtils {
    private const val AMAP_PACKAGE = "com.autonavi.minimap"

    /** Shows the point (x, y) on AMap's map, labelled with the address. */
    fun openGaodeMarkerMap(context: Context, x: String, y: String, appName: String, address: String?) {
        val uri = Uri.parse("androidamap://viewMap?sourceApplication=" + Uri.encode(appName) +
                "&poiname=" + Uri.encode(address ?: "") + "&lat=" + y + "&lon=" + x + "&dev=0")
        open(context, uri)
    }

    /** Opens AMap's route planning from where the user is. */
    fun openGaodeRootmapMap(context: Context, appName: String) {
        val uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + Uri.encode(appName) + "&dev=0&t=0")
        open(context, uri)
    }

    private fun open(context: Context, uri: Uri) {
        if (!AppUtils.isAppInstalled(AMAP_PACKAGE)) {
            ToastUtils.showShortToast("您尚未安装高德地图")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage(AMAP_PACKAGE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
