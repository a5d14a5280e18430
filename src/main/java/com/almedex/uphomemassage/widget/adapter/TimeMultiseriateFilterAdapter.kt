/*
 * Shows TimeSelectModel time slots, where isSelect drives the text's selected state and its bold
 * or medium typeface, and state picks the slot's look. State 0 shows the plain text in black on
 * the selectable background. States 1 and 2 add a second line, "休息" (rest) or "已约满" (fully
 * booked), in grey on their own backgrounds. setSelect keeps a single slot selected by clearing
 * every flag, setting one, and redrawing all rows.
 */
package com.almedex.uphomemassage.widget.adapter

import android.widget.TextView

import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.TimeSelectModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述：各种筛选多列Adapter
 */
class TimeMultiseriateFilterAdapter :
    BaseQuickAdapter<TimeSelectModel, BaseViewHolder>(R.layout.item_time_filtrate) {

    override fun convert(holder: BaseViewHolder, item: TimeSelectModel) {
        val content: TextView = holder.getView(R.id.tv_item_all_filtrate_content)
        content.isSelected = item.isSelect
        if (item.isSelect) {
            content.typeface = AppApplication.instance.getLatoBold()
        } else {
            content.typeface = AppApplication.instance.getLatoMedium()
        }
        // The tag holds the position at bind time, so it is refreshed only when this row is bound
        // again.
        holder.itemView.tag = holder.layoutPosition
        // A state other than 0, 1 or 2 sets neither text nor background, so the row keeps whatever
        // the previous item bound to this view set.
        when (item.state) {
            0 -> {
                content.setBackgroundResource(R.drawable.mult_selet_time_filtrate)
                content.text = item.text
                content.setTextColor(UIUtil.getColor(R.color.black))
            }
            1 -> {
                content.setBackgroundResource(R.drawable.bg_ebebeb_r40)
                content.text = "${item.text}\n休息"
                content.setTextColor(UIUtil.getColor(R.color.cl_BDBDBD))
            }
            2 -> {
                content.setBackgroundResource(R.drawable.bg_000000_r40)
                content.text = "${item.text}\n已约满"
                content.setTextColor(UIUtil.getColor(R.color.cl_BDBDBD))
            }
        }
    }

    /** 选中 */
    fun setSelect(item: TimeSelectModel) {
        for (model in data) {
            model.isSelect = false
        }
        // item is expected to be an element of data; otherwise every shown slot ends up
        // unselected.
        item.isSelect = true
        notifyDataSetChanged()
    }

    /** 选中 */
    fun setSelect(position: Int) {
        for (model in data) {
            model.isSelect = false
        }
        // position must be a valid index into data, and by this point every flag has already been
        // cleared.
        getItem(position).isSelect = true
        notifyDataSetChanged()
    }
}
