/*
 * Rejects the clicked order, sending the string given to invoke along with the order id.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

/**
 * 拒绝接收
 */
class TechnicianOrderRejectAction(private val fragment: TechnicianOrderPolyListFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.mViewModel.technicianRejectOrder(fragment.clickItemData!!.order_id.toString(), it)
    }
}
