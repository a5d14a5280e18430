/*
 * Starts location through LocationUtils; it keeps no state, so one object serves every caller.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.uphomemassage.utils.LocationUtils

/**
 * 开始定位
 */
object TechnicianOrderStartLocationAction : () -> Unit {
    override fun invoke() {
        LocationUtils.startLocation()
    }
}
