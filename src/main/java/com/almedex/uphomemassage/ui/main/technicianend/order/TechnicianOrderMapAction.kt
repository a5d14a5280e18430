/*
 * Opens a map marker at the clicked order's user_x and user_y as strings, titled with the app name
 * and showing the user's address.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import android.content.Context
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.utils.map.MapAppUtils

/**
 * 操作地图
 */
 class TechnicianOrderMapAction(private val context: Context, private val fragment: TechnicianOrderPolyListFragment) : () -> Unit {
    override fun invoke() {
        // Each clickItemData!! throws if no order was clicked yet.
        MapAppUtils.openGaodeMarkerMap(
                context,
                fragment.clickItemData!!.user_x.toString(), fragment.clickItemData!!.user_y.toString(), fragment.getString
                (R.string
                        .app_name), fragment.clickItemData!!.user_address)
    }
}
