/*
 * Shows the loading dialog, then asks the view model for a telephone number tied to the clicked
 * order's id.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.common.dialog.LoadingDialog

/**
 * @Description:  拨打电话
 */
class UserOrderPolyListSetAdapterClick5(private val p: UserOrderPolyListFragment) : () -> Unit {

    override fun invoke() {
        LoadingDialog.getInstance().show()
        p.mViewModel.userGetTel(p.itemClickModel.order_id.toString())
    }

}
