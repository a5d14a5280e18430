/*
 * A callback for the fare deduction popup that does nothing.
 */
package com.almedex.uphomemassage.ui.main.userend.order

//扣车费弹窗的空回调
object PopFareDeductionAction : () -> Unit {
    override fun invoke() {

    }
}
