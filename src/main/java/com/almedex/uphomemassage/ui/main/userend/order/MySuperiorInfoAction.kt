/*
 * Triggers the view model's trainingMySuperiorInfo request, which takes no order data.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class MySuperiorInfoAction(private val activity: UserOrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.trainingMySuperiorInfo()
    }
}
