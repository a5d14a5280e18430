/*
 * A no-argument callback whose invoke does nothing.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

internal object TechnicianHomeFragment_initListener_16_1_1 : () -> Unit {
    override fun invoke() {
    }
}
