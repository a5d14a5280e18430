/*
 * Zero-argument callback that opens a marker map at the selected item's user coordinates and
 * address, passing the app name as well.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import android.content.Context
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.utils.map.MapAppUtils

class OpenMapHandler (private val context: Context, private val fragment: TechnicianHomeFragment) : () -> Unit {

    override fun invoke() {
        // Each !! throws NullPointerException when clickItemData is null, so invoke only after
        // clickItemData is set.
        MapAppUtils.openGaodeMarkerMap(
            context,
            fragment.clickItemData!!.user_x.toString(),
            fragment.clickItemData!!.user_y.toString(),
            fragment.getString(R.string.app_name),
            fragment.clickItemData!!.user_address,
        )
    }
}
