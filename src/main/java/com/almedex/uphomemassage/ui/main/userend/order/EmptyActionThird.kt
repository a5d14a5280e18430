/*
 * Empty callback object; invoking it does nothing and needs no activity reference.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal object EmptyActionThird : () -> Unit {
    override fun invoke() {
    }
}
