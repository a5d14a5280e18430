package com.almedex.uphomemassage.ui.main.technicianend.order

/**
 * Zero-argument callback whose invoke does nothing when it is called.
 */
internal object NoopAction5 : () -> Unit {
    override fun invoke() {
    }
}
