/*
 * Opens a map app at its root screen, titled with this app's name, when that app's package is
 * installed. Otherwise it shows a hint toast.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.utils.map.MapAppUtils

/**
 * 打开高德地图，未安装时提示
 */
internal class TechnicianHomeFragment_initListener_12_1_1(private val fragment: TechnicianHomeFragment) : () -> Unit {
    override fun invoke() {
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            // activity is null when the fragment is not attached. In that case no map opens and no
            // toast is shown.
            fragment.activity?.let { MapAppUtils.openGaodeRootmapMap(it, fragment.getString(R.string.app_name)) }
        } else ToastUtils.showShortToast(fragment.getString(R.string.str_taxi_hint))
    }
}
