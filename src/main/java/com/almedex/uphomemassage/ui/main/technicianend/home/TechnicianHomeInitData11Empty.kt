/*
 * A shared no-op callback for places that need a no-argument action.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

/**
 * 空操作
 */
object TechnicianHomeInitData11Empty : () -> Unit {

    override fun invoke() {
    }
}
