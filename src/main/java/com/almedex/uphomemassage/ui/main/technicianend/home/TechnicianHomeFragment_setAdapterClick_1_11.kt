/*
 * Sends a police-call request for the selected order. If clickItemData or its order_id is null,
 * nothing happens.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

/**
 *  拨打报警电话
 */
internal class TechnicianHomeFragment_setAdapterClick_1_11(private val fragment: TechnicianHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.clickItemData?.order_id?.let { fragment.mViewModel.technicianCallPolice(it.toString()) }
    }
}
