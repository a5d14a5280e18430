/*
 * Binds each TechnicianWalletListModel row of the wallet ledger: the title, a price whose colour
 * and prefix depend on type, and a time line and hint that depend on whether the entry is still
 * pending or already recorded.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.wallet.account

import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemTechnicianWalletIncomeExpenseLayoutBinding
import com.almedex.uphomemassage.model.TechnicianWalletListModel
import com.almedex.uphomemassage.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvatec.recoups.common.util.DateUtil

/**
 * 我的账目 收入开支
 */
class TechnicianWalletIAccountExpenseAdapter :
    BaseQuickAdapter<TechnicianWalletListModel, BaseDataBindingHolder<ItemTechnicianWalletIncomeExpenseLayoutBinding>>(
        R.layout.item_technician_wallet_income_expense_layout
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTechnicianWalletIncomeExpenseLayoutBinding>,
        item: TechnicianWalletListModel
    ) {
        try {
            holder.dataBinding?.apply {
                tvTitle.text = item.title
                // Type 1 shows the price in black with an explicit "+" prefix. Every other type
                // shows it in red as stored, so any minus sign must come from the value itself.
                if (item.type == 1) {
                    tvPrice.setTextColor(UIUtil.getColor(R.color.cl_000000))
                    tvPrice.text = "+"+item.price
                } else {
                    tvPrice.setTextColor(UIUtil.getColor(R.color.cl_FF2D51))
                    tvPrice.text = item.price.toString()
                }

                // Status 0 shows the creation time followed by the forecast time from
                // estimate_recorded_time; status 1 shows the actual recorded_time. Any other
                // status leaves tvTime and tvOverage untouched, so a recycled view keeps the text
                // of an earlier row.
                if (item.status == 0) {
                    tvTime.text = DateUtil.format(item.create_time, "MM月dd日 HH:mm")+ context.getString(R.string.str_recorded_forecast_time, DateUtil.format(item.estimate_recorded_time, "MM月dd日 HH:mm"))
                    tvOverage.text = UIUtil.getString(R.string.str_recorded_hint)
                } else if (item.status == 1) {
                    tvTime.text = UIUtil.getString(R.string.str_recorded_time)+ DateUtil.format(item.recorded_time, "MM月dd日 HH:mm")
                    tvOverage.text = UIUtil.getString(R.string.str_recorded_ok_hint)
                }
            }
        } catch (e: java.lang.Exception) {
            // An exception is only logged, which can leave the row partly bound.
            e.printStackTrace()
        }
    }



}
