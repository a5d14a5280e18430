/*
 * Draws comment tags as chips in a FlowLayout and keeps the selection in each model's isSelect
 * flag rather than in the adapter. setSelect toggles one tag freely, setOneSelect clears every
 * other tag first, and getSelectItem reads the selection back. Both setters call
 * notifyDataChanged, so the chips are rebuilt through getView and pick up the bold or medium
 * typeface.
 */
package com.almedex.uphomemassage.ui.main.userend.technician

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.UserCommentTagListModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.widget.FlowLayout
import com.almedex.uphomemassage.widget.TagAdapter

class ReviewsTagAdapter(private val mContext: Context, datas: List<UserCommentTagListModel>?) :
    TagAdapter<UserCommentTagListModel>(datas) {
    lateinit var data: List<UserCommentTagListModel>

    init {
        // A null list throws a NullPointerException here at construction.
        data = datas!!
    }

    override fun getView(parent: FlowLayout?, position: Int, t: UserCommentTagListModel?): View {
        val tv = LayoutInflater.from(mContext).inflate(R.layout.item_reviews_tag, null, false)
        tv.findViewById<TextView>(R.id.tv_label_name).run {
            this.isSelected = t!!.isSelect

            // A tag named Quiet with value 5 shows as "Quiet (5)".
            text = "${t.name} (${t.value})"

            typeface = if (t.isSelect) {
                AppApplication.instance.getLatoBold()
            } else {
                AppApplication.instance.getLatoMedium()
            }
        }
        return tv
    }

    fun setSelect(item: UserCommentTagListModel): UserCommentTagListModel? {
        item.isSelect = !item.isSelect

        var selectItem: UserCommentTagListModel? = null
        // Keeps the last selected tag in list order, so when several are selected the later one
        // wins; the result is null when none is selected.
        data.forEach {
            if (it.isSelect) {
                selectItem = it
            }
        }
        notifyDataChanged()

        return selectItem
    }

    fun setOneSelect(item: UserCommentTagListModel): UserCommentTagListModel? {
        data.forEach {
            // Tags are matched by name, so tags sharing item's name keep their state; item itself
            // is then toggled.
            if (it.name != item.name) {
                it.isSelect = false
            }
        }
        item.isSelect = !item.isSelect

        var selectItem: UserCommentTagListModel? = null
        data.forEach {
            if (it.isSelect) {
                selectItem = it
            }
        }
        notifyDataChanged()

        return selectItem
    }

    fun getSelectItem(): UserCommentTagListModel {
        var selectItem: UserCommentTagListModel? = null
        data.forEach {
            if (it.isSelect) {
                selectItem = it
            }
        }

        // With nothing selected, returns a fresh placeholder model with value 0 and not selected,
        // so the result is never null.
        return selectItem ?: UserCommentTagListModel("无", 0, false)
    }
}
