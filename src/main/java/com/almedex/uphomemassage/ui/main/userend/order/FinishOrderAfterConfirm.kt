/*
 * Callback that FinishOrderConfirm hands to the confirmation dialog. When invoked, it asks the
 * view model to finish the clicked order.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class FinishOrderAfterConfirm(private val fragment: UserOrderPolyListFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.userFinishOrder(fragment.itemClickModel.order_id.toString())
    }
}
