/*
 * Callback that opens the customer's location as a marker in the map app, labelled with the app
 * name.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.content.Context
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.utils.map.MapAppUtils

//打开地图
class OpenMapAction(private val context: Context, private val activity: UserOrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        // Coordinates become strings through templates, and orderDetailModel must be loaded before
        // invoke, or !! throws.
        MapAppUtils.openGaodeMarkerMap(context, "${activity.orderDetailModel!!.user_x}", "${activity.orderDetailModel!!.user_y}", activity.getString(R.string.app_name), activity.orderDetailModel!!.user_address)
    }
}
