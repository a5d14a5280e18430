package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.uphomemassage.common.dialog.DialogManage

/**
 * 订单菜单点击：删除订单或加入黑名单
 */
class TechnicianOrderMenuClick(private val fragment: TechnicianOrderPolyListFragment) : (Int) -> Unit {
    /**
     * Tags other than 0 and 1 do nothing.
     */
    override fun invoke(it: Int) {
        when (it) {
            0 -> { //删除订单
                fragment.mViewModel.technicianDeleteOrder(fragment.clickItemData!!.order_id.toString())
            }
            1 -> { //加入黑名单
                // The name shown is the user's nickname, or "--" when it is null or empty.
                DialogManage.shieldUserDialog(fragment.mContext,
                        if (fragment.clickItemData!!.nickname.isNullOrEmpty()) "--" else fragment.clickItemData!!.nickname,
                        TechnicianOrderAddBlackAction(fragment), TechnicianOrderBlackListAction)
            }
        }
    }
}
