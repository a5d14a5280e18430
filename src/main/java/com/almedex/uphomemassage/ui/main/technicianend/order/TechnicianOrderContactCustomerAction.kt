/*
 * Shows the shared loading dialog, then calls technicianGetTel with the id of the fragment's
 * clickItemData, which must be set before invoke runs.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.uphomemassage.common.dialog.LoadingDialog

internal class TechnicianOrderContactCustomerAction(
    private val fragment: TechnicianOrderPolyListFragment
) : () -> Unit {
    override fun invoke() {
        LoadingDialog.getInstance().show()
        fragment.mViewModel.technicianGetTel(fragment.clickItemData.order_id.toString())
    }
}
