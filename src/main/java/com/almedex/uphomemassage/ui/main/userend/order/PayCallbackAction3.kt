/*
 * Passes the integer it receives unchanged to the activity's payCallBack.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class PayCallbackAction3(
        private val activity: UserOrderDetailsActivity
) : (Int) -> Unit { override fun invoke(i: Int) {
    activity.payCallBack(i)
}}
