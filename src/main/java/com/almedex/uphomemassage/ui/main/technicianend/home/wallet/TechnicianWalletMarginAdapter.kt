/*
 * Renders wallet margin records in a list: BaseQuickAdapter inflates the income/expense row layout
 * and calls convert for each TechnicianMarginListModel, which fills the data-bound title, amount,
 * balance and time views.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.wallet

import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemTechnicianWalletIncomeExpenseLayoutBinding
import com.almedex.uphomemassage.model.TechnicianMarginListModel
import com.almedex.uphomemassage.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvatec.recoups.common.util.DateUtil

class TechnicianWalletMarginAdapter :
    BaseQuickAdapter<TechnicianMarginListModel, BaseDataBindingHolder<ItemTechnicianWalletIncomeExpenseLayoutBinding>>(R.layout.item_technician_wallet_income_expense_layout){

    override fun convert(holder: BaseDataBindingHolder<ItemTechnicianWalletIncomeExpenseLayoutBinding>, item: TechnicianMarginListModel) {
        try {
            holder.dataBinding?.run {
                tvTitle.text = item.title
                // Type 1 is shown in black with a plus sign added. Any other type is shown in red
                // with the price as stored. For example, price 50 shows "+50" for type 1 and "50"
                // otherwise.
                if (item.type==1){
                    tvPrice.setTextColor(UIUtil.getColor(R.color.cl_000000))
                    tvPrice.text = "+${item.price}"
                }else{
                    tvPrice.setTextColor(UIUtil.getColor(R.color.cl_FF2D51))
                    tvPrice.text = "${item.price}"
                }
                // The margin value is appended after a space to the localized balance label.
                tvOverage.text = UIUtil.getString(R.string.str_overage)+" "+item.margin
                tvTime.text = DateUtil.format(item.create_time,"yyyy年MM月dd日 HH:mm")
            }
        }catch (e:Exception){
            // Any exception while binding is only printed, so the row keeps whatever fields were
            // set before the failure.
            e.printStackTrace()
        }
    }

}
