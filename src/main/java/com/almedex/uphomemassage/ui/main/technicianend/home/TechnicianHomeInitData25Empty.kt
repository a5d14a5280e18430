/*
 * A second shared no-op callback for places that need a no-argument action.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

/**
 * 空操作
 */
object TechnicianHomeInitData25Empty : () -> Unit {

    override fun invoke() {
    }
}
