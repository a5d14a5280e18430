/*
 * Fills each bank-card row from a TechnicianBankCardModel with the bank name, the card's last four
 * characters and the card type. It also registers the delete view so that its clicks reach a
 * child-click listener.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.wallet

import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemTechnicianBankCardLayoutBinding
import com.almedex.uphomemassage.model.TechnicianBankCardModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TechnicianBankCardAdapter :
    BaseQuickAdapter<TechnicianBankCardModel, BaseDataBindingHolder<ItemTechnicianBankCardLayoutBinding>>(
        R.layout.item_technician_bank_card_layout
    ) {
    init {
        // Registering tv_delete sends its clicks to the adapter's child-click listener instead of
        // the item click.
        addChildClickViewIds(R.id.tv_delete)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemTechnicianBankCardLayoutBinding>,
        item: TechnicianBankCardModel
    ) {
        // A card_no shorter than four characters throws in subSequence. The catch then leaves that
        // row partly filled, with only the title set.
        try {
            val binding = holder.dataBinding

            // dataBinding can be null, and then the row is left as inflated.
            if (binding != null) {
                binding.tvTitle.text = item.bank_name
                // Keeps only the last four characters. For example, a 16-character card_no shows
                // the characters at indexes 12 to 15.
                binding.tvCardNum.text =
                    item.card_no.subSequence(item.card_no.length - 4, item.card_no.length)
                binding.tvDes.text = item.card_type
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
