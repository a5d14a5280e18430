/*
 * Asks the view model to finish the clicked order at once, with no confirmation dialog in between.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class FinishOrderNow(private val fragment:UserOrderPolyListFragment):()->Unit{
    override fun invoke() {
        fragment.mViewModel.userFinishOrder(fragment.itemClickModel.order_id.toString())
    }
}
