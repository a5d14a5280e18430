/*
 * Stateless callback that forwards every invocation to LocationUtils.startLocation.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.uphomemassage.utils.LocationUtils

object StartLocationHandler : () -> Unit {

    override fun invoke() {
        LocationUtils.startLocation()
    }
}
