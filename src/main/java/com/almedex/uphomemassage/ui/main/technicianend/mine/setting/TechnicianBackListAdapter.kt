/*
 * Shows one blocked user per row, loading the avatar into a rounded image view and setting the
 * nickname. It registers the tv_relieve view as a child click target, so taps on it reach the host
 * screen's item-child-click listener.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.setting

import androidx.core.content.ContextCompat
import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemTechnicianBlackListLayoutBinding
import com.almedex.uphomemassage.model.TechnicianBlackListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TechnicianBackListAdapter :
    BaseQuickAdapter<TechnicianBlackListModel, BaseDataBindingHolder<ItemTechnicianBlackListLayoutBinding>>(
        R.layout.item_technician_black_list_layout
    ) {
    init {
        // Without this registration, taps on tv_relieve would not reach
        // setOnItemChildClickListener, and the unblock button would do nothing.
        addChildClickViewIds(R.id.tv_relieve)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemTechnicianBlackListLayoutBinding>,
        item: TechnicianBlackListModel
    ) {
        try {
            // If dataBinding is null, nothing is bound for this row.
            holder.dataBinding?.apply {
                GlideUtils.roundedPictureornersBorder(
                    context,
                    item.avatar,
                    ivAvatar,
                    60,
                    ContextCompat.getColor(context, R.color.cl_F2F2F2),
                    0,
                    com.almedex.library_base.R.drawable.icon_app_no_head
                )
                tvName.text = item.nickname
            }
        } catch (e: Exception) {
            // Binding errors are only printed, so convert returns normally and the rest of the
            // list still binds.
            e.printStackTrace()
        }
    }

}
