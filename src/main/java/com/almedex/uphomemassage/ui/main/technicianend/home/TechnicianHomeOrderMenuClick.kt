/*
 * Handles a pick from an order's menu by position. Position 0 hides the order through the view
 * model, position 1 opens a block-user dialog, and any other position does nothing.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.uphomemassage.common.dialog.DialogManage

/**
 * 点击屏蔽
 */
internal class TechnicianHomeOrderMenuClick(private val fragment: TechnicianHomeFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // For position 1, the nickname shown falls back to "--" when it is null or empty. The
        // dialog receives the block action and the blacklist opener as its two callbacks.
        when (position) {
            // 屏蔽订单
            0 -> fragment.mViewModel.technicianDeleteOrder(fragment.clickItemData?.order_id.toString())

            // 屏蔽用户
            1 -> DialogManage.shieldUserDialog(
                fragment.mContext, if (fragment.clickItemData!!.nickname.isNullOrEmpty()) "--" else fragment.clickItemData!!.nickname, TechnicianHomeAddBlackAction(fragment), TechnicianHomeOpenBlackList
                )
        }
    }
}
