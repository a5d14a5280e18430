package com.almedex.uphomemassage.ui.main.technicianend.order

/**
 * Zero-argument callback with an empty invoke, so calling it has no effect.
 */
internal object NoopAction9 : () -> Unit {
    override fun invoke() {
    }
}
