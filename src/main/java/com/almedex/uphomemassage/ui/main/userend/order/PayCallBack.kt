/*
 * Passes the chosen pay type, unchanged, to the fragment's payCallBack method.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class PayCallBack(private val fragment: UserOrderPolyListFragment) : (Int) -> Unit {
    override fun invoke(payType: Int) {
        fragment.payCallBack(payType)
    }
}
