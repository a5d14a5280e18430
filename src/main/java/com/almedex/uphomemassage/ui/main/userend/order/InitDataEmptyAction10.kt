/*
 * Another no-op () -> Unit callback; invoking it does nothing.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal object InitDataEmptyAction10 : () -> Unit { override fun invoke() {

}}
