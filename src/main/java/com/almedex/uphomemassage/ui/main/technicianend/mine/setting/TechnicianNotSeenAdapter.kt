/*
 * Adapter that shows each blocked user as one row with the nickname and phone joined by a space.
 * It registers tv_relieve as a child-click view, so taps on it reach the activity's item-child
 * listener with the row position.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.setting

import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemTechnicianNotSeenLayoutBinding
import com.almedex.uphomemassage.model.TechnicianBlackListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TechnicianNotSeenAdapter : BaseQuickAdapter<TechnicianBlackListModel, BaseDataBindingHolder<ItemTechnicianNotSeenLayoutBinding>>(R.layout.item_technician_not_seen_layout) {
    init {
        addChildClickViewIds(R.id.tv_relieve)

    }

    override fun convert(holder: BaseDataBindingHolder<ItemTechnicianNotSeenLayoutBinding>, item: TechnicianBlackListModel) {

        try {

            holder.dataBinding?.run {
                // An exception while binding is only printed, which leaves the row's previous text
                // in place.
                tvName.text = item.nickname+" "+ item.tel
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }
}
