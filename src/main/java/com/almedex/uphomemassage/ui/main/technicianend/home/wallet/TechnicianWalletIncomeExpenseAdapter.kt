/*
 * Binds one wallet income or expense entry to its row, showing the title, a signed and coloured
 * amount, the balance after the entry and the creation time.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.wallet

import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemTechnicianWalletIncomeExpenseLayoutBinding
import com.almedex.uphomemassage.model.TechnicianWalletListModel
import com.almedex.uphomemassage.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvatec.recoups.common.util.DateUtil

/**
 *
 * 技师端--钱包收支明细适配器
 */
class TechnicianWalletIncomeExpenseAdapter() :
    BaseQuickAdapter<TechnicianWalletListModel, BaseDataBindingHolder<ItemTechnicianWalletIncomeExpenseLayoutBinding>>(
        R.layout.item_technician_wallet_income_expense_layout
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTechnicianWalletIncomeExpenseLayoutBinding>,
        item: TechnicianWalletListModel
    ) {
        safetyApply {
            holder.dataBinding?.run {
                tvTitle.text = item?.title

                // Only type 1 is shown as income, in black with a leading "+", so a price of 50.0
                // reads "+50.0". Every other type, null included, is shown in red with the price
                // as stored.
                if (item?.type == 1) {
                    tvPrice.setTextColor(UIUtil.getColor(R.color.cl_000000))
                    tvPrice.text = "+" + item?.price.toString()
                } else {
                    tvPrice.setTextColor(UIUtil.getColor(R.color.cl_FF2D51))
                    tvPrice.text = item?.price.toString()
                }
                // The balance label from resources and the value are joined with one space.
                tvOverage.text =
                    UIUtil.getString(R.string.str_overage) + " " + item?.balance.toString()
                // create_time is formatted down to the minute in the pattern "yyyy年MM月dd日 HH:mm".
                tvTime.text = DateUtil.format(item.create_time, "yyyy年MM月dd日 HH:mm")
            }
        }
    }
}
