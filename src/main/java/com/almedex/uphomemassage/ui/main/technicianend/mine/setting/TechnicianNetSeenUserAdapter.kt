package com.almedex.uphomemassage.ui.main.technicianend.mine.setting

import androidx.core.content.ContextCompat

import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemTechnicianNotSeenUserListLayoutBinding
import com.almedex.uphomemassage.model.TechnicianBlackListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Binds each row with avatar, nickname and a check icon; one selection is kept in select, and each
 * row compares itself against it while being bound.
 */
class TechnicianNetSeenUserAdapter :BaseQuickAdapter<TechnicianBlackListModel,BaseDataBindingHolder<ItemTechnicianNotSeenUserListLayoutBinding>>(R.layout.item_technician_not_seen_user_list_layout) {

    /**
     * The selected row; null until checkSelect or updateSelect assigns it.
     */
    var select: TechnicianBlackListModel?=null

    override fun convert(
        holder: BaseDataBindingHolder<ItemTechnicianNotSeenUserListLayoutBinding>,
        item: TechnicianBlackListModel
    ) {
        try {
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

                tvName.text=item.nickname
                select.run {
                    // checkSelect can set select as a side effect, so binding may seed the
                    // selection with data[0].
                    val selectIcon= if(checkSelect(item)) R.mipmap.icon_login_select else R.mipmap.icon_login_select_n
                    ivSelect.setImageResource(selectIcon)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /** Falls back to the first item when nothing is selected yet. */
    fun checkSelect(item: TechnicianBlackListModel):Boolean{
        if (select==null&&data.size>0){
            select=data[0]
        }
        // Compared with ==, so any item equal to select counts as selected.
        return select==item
    }

    fun updateSelect(index:Int){
        // An index at or past data.size keeps the old selection (index 5 with 3 items), yet every
        // row is still redrawn.
        if (index<data.size){
            select=data[index]
        }
        // Rebinding all rows lets the previously selected row lose its check icon.
        notifyDataSetChanged()
    }
}
