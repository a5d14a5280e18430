/*
 * Stateless callback that starts location through LocationUtils, so it needs no screen.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.utils.LocationUtils

//开始定位
object StartLocationAction : () -> Unit {
    override fun invoke() {
          LocationUtils.startLocation()
    }
}
