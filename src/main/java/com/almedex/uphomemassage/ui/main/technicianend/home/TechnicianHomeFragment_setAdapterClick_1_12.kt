/*
 * Shows the shared loading dialog, then asks the view model for the phone number tied to the
 * selected order.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.uphomemassage.common.dialog.LoadingDialog

/**
 * 服务中拨打电话
 */
internal class TechnicianHomeFragment_setAdapterClick_1_12(private val fragment: TechnicianHomeFragment) : () -> Unit {
    override fun invoke() {
        // The dialog is shown before the request is made, and nothing in this class hides it
        // again.
        LoadingDialog.getInstance().show()
        fragment.mViewModel.technicianGetTel(fragment.clickItemData?.order_id.toString())
    }
}
