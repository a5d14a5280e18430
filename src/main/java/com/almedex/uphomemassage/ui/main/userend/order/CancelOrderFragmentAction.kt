/*
 * Asks the fragment's view model to cancel an order, reading the id from itemClickModel at call
 * time, so it uses the most recently clicked item.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class CancelOrderFragmentAction(private val fragment: UserOrderPolyListFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.userCancelOrder(fragment.itemClickModel.order_id.toString())
    }
}
