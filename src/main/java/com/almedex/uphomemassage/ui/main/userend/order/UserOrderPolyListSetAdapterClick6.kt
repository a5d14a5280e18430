/*
 * Rewards the clicked order: it stores the pay type on the fragment, shows the loading dialog,
 * then sends the order id, pay type and reward amount to the view model.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.common.dialog.LoadingDialog

/**
 * @Description:  打赏订单
 */
class UserOrderPolyListSetAdapterClick6(private val p: UserOrderPolyListFragment) : (Int, Int) -> Unit {

    override fun invoke(payType: Int, reward: Int) {
        p.payType = payType
        LoadingDialog.getInstance().show()
        p.mViewModel.userRewardOrder(p.itemClickModel.order_id.toString(), payType, reward)
    }

}
