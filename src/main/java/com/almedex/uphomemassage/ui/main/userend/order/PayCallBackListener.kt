/*
 * Function object that forwards each integer payment status straight to the fragment's
 * payCallBack.
 */
package com.almedex.uphomemassage.ui.main.userend.order

/**
 * 支付回调
 */
internal class PayCallBackListener(private val fragment: UserOrderPolyListFragment) : (Int) -> Unit {
    override fun invoke(status: Int) {
        fragment.payCallBack(status)
    }
}
