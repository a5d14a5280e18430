/*
 * Shows SortModel items as a single-choice list, where isSelect marks the text and check icon as
 * selected and switches the text to the bold typeface. Both setSelect overloads clear the flag on
 * every item, set it on one, and redraw the whole list, so at most one item stays selected.
 */
package com.almedex.uphomemassage.widget.adapter

import android.widget.ImageView
import android.widget.TextView

import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.SortModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SingleRowFiltrateAdapter(data: ArrayList<SortModel>? = null) :
    BaseQuickAdapter<SortModel, BaseViewHolder>(
        R.layout.item_filtrate, data
    ) {

    /**
     * Each branch sets both the selected state and the typeface, so a recycled row never keeps the
     * previous item's look.
     */
    override fun convert(holder: BaseViewHolder, item: SortModel) {
        holder.setText(R.id.tv_filtrate_content, item.text)
        holder.getView<TextView>(R.id.tv_filtrate_content).isSelected = item.isSelect
        holder.getView<ImageView>(R.id.iv_filtrate_select).isSelected = item.isSelect
        if (item.isSelect) {
            holder.getView<TextView>(R.id.tv_filtrate_content).typeface = AppApplication.instance.getLatoBold()
        } else {
            holder.getView<TextView>(R.id.tv_filtrate_content).typeface = AppApplication.instance.getLatoMedium()
        }
    }

    /** 选中 */
    fun setSelect(item: SortModel) {
        for (model in data) {
            model.isSelect = false
        }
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
