/*
 * Asks the fragment's view model to blacklist the uid of the order in clickItemData, which must
 * not be null here.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

/**
 * 订单列表添加黑名单点击事件
 */
class TechnicianOrderAddBlackAction(private val fragment: TechnicianOrderPolyListFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.technicianAddBlack(fragment.clickItemData!!.uid.toString())
    }
}
