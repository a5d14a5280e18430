/*
 * A no-op callback for places that require a () -> Unit.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal object InitDataEmptyAction : () -> Unit { override fun invoke() {

}}
