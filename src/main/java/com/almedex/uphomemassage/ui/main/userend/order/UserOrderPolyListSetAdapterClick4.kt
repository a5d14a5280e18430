/*
 * Asks the fragment's view model to send a reminder for the id of the currently clicked order.
 */
package com.almedex.uphomemassage.ui.main.userend.order

/**
 * @Description:  催单
 */
class UserOrderPolyListSetAdapterClick4(private val p: UserOrderPolyListFragment) : () -> Unit {

    override fun invoke() {
        p.mViewModel.userRemindOrder(p.itemClickModel.order_id.toString())
    }

}
