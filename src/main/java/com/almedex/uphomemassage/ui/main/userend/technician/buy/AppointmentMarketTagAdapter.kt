/*
 * Shows remark choices as tags in a flow layout, with each model's isSelect flag as the only
 * record of selection. getView styles each tag from that flag, setSelect flips one item's flag and
 * asks the layout to redraw, and getSelectItem and getSelectList read the flags back from the same
 * list.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.buy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.RemarkSelectModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.widget.FlowLayout
import com.almedex.uphomemassage.widget.TagAdapter

class AppointmentMarketTagAdapter(private val mContext: Context, datas: MutableList<RemarkSelectModel>?) : TagAdapter<RemarkSelectModel>(datas) {

    lateinit var data: MutableList<RemarkSelectModel>

    init {
        // A null list throws here, so the adapter must be built with a real list.
        data = datas!!
    }

    override fun getView(parent: FlowLayout?, position: Int, t: RemarkSelectModel?): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_remark_tag, null, false)
        view.findViewById<TextView>(R.id.tv_label_name).apply {
            // The item must be non-null; selected tags get the bold font and the rest get the
            // medium font.
            isSelected = t!!.isSelect
            text = t.remark
            if (t.isSelect) {
                typeface = AppApplication.instance.latoBold
            } else {
                typeface = AppApplication.instance.latoMedium
            }
        }
        return view
    }

    fun setSelect(item: RemarkSelectModel, isSmall: Boolean = false): ArrayList<RemarkSelectModel> {
        val list = ArrayList<RemarkSelectModel>()
        // This toggles rather than sets, so two calls on the same item restore it; the returned
        // list holds every item still selected, or is empty if none are.
        item.isSelect = !item.isSelect

        data.forEach {
            if (it.isSelect) {
                list.add(it)
            }
        }
        notifyDataChanged()
        return if (list.size > 0) {
            list
        } else {
            ArrayList<RemarkSelectModel>()
        }
    }

    fun getSelectItem(): RemarkSelectModel? {

        var selectItem: RemarkSelectModel? = null
        data.forEach {
            if (it.isSelect) {
                // Later matches overwrite earlier ones, so with several selected the last in list
                // order is returned, or null if none are.
                selectItem = it
            }
        }
        return selectItem
    }

    fun getSelectList(): ArrayList<RemarkSelectModel> {
        val list = ArrayList<RemarkSelectModel>()
        data.forEach {
            if (it.isSelect) {
                list.add(it)
            }
        }
        return if (list.size > 0) {
            list
        } else {
            ArrayList<RemarkSelectModel>()
        }
    }
}
