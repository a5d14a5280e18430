package com.almedex.uphomemassage.ui.main.technicianend.home.wallet

/**
 * Runs block and only logs what it throws, so a bad field in one response (or one row) cannot
 * crash the wallet screen.
 */
inline fun safetyApply(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
