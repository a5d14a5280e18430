/*
 * Shows the loading dialog, saves the pay type on the fragment, then asks the view model to pay
 * for the clicked order with that type.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.common.dialog.LoadingDialog

internal class PayOrderAction(private val fragment:UserOrderPolyListFragment):(Int)->Unit{
    override fun invoke(payType: Int) {
        LoadingDialog.getInstance().show()
        fragment.payType = payType
        fragment.mViewModel.userPayOrder(fragment.itemClickModel.order_id.toString(), payType)
    }
}
