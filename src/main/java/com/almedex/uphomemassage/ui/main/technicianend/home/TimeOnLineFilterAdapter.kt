/*
 * Renders time filter options as selectable text items whose look follows each model's state
 * field. The caller can flip that field and redraw the list.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import android.widget.TextView
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.TimeSelectModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Package: com.almedex.uphomemassage.ui.main.technicianend.home
 * FileName: TimeOnLineFilterAdapter
 * Description: 上下班时间筛选adapter
 */
class TimeOnLineFilterAdapter: BaseQuickAdapter<TimeSelectModel, BaseViewHolder>(R.layout.item_time_filtrate)  {

    override fun convert(holder: BaseViewHolder, item: TimeSelectModel) {
        var textView = holder.getView<TextView>(R.id.tv_item_all_filtrate_content)
        // State 1 means selected. Any other value draws the item unselected with the medium
        // typeface.
        textView.isSelected = item.state == 1
        if(item.state == 1){
            textView.typeface = AppApplication.instance.latoBold
        }else{
            textView.typeface = AppApplication.instance.latoMedium
        }

        // The tag holds the row's position at bind time.
        holder.itemView.tag = holder.layoutPosition
        textView.text = item.text
    }

    /**
     * Flips state in place: 0 becomes 1, and every other value (1, 2 or more) becomes 0. The full
     * refresh then rebinds every row, not just this one.
     */
    fun setSelect(item: TimeSelectModel){
        if(item.state == 0){
            item.state = 1
        }else{
            item.state = 0
        }
        notifyDataSetChanged()
    }
}
