/*
 * When invoked, reads the clicked order's id from the fragment and asks the view model to delete
 * that order.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class DeleteOrderAction(private val fragment: UserOrderPolyListFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.userDeleteOrder(fragment.itemClickModel.order_id.toString())
    }
}
