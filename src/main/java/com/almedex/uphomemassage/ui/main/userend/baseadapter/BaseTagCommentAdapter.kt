/*
 * Builds one tag chip per RemarkSelectModel for a FlowLayout and toggles selection. getView
 * derives each chip's selected state and its bold or medium font from isSelect. setSelect flips
 * one model, collects every selected model from data, and asks the layout to redraw. The models
 * themselves are mutated, so any caller holding them sees the change.
 */
package com.almedex.uphomemassage.ui.main.userend.baseadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.RemarkSelectModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.widget.FlowLayout
import com.almedex.uphomemassage.widget.TagAdapter

/**
 * Description : 标签适配器
 */

class BaseTagCommentAdapter : TagAdapter<RemarkSelectModel> {

    private val mContext: Context
    lateinit var data: List<RemarkSelectModel>

    constructor(mContext: Context, datas: List<RemarkSelectModel>?) : super(datas) {
        this.mContext = mContext
        // A null list throws NullPointerException here.
        this.data = datas!!

    }

    override fun getView(parent: FlowLayout?, position: Int, t: RemarkSelectModel?): View {
        // With no parent, the root's layout_ attributes are not resolved against the FlowLayout.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_reviews_tag, null, false)
        val tvTitle = view.findViewById<TextView>(R.id.tv_label_name)
        // A null model throws NullPointerException. The selected state drives the chip's
        // background selector.
        tvTitle.setSelected(t!!.isSelect)//选择的时候，设置背景色
        tvTitle.text = t.remark
        if (t.isSelect) {
            tvTitle.typeface = AppApplication.getInstance().latoBold
        } else {
            tvTitle.typeface = AppApplication.getInstance().latoMedium
        }
        return view

    }


    /**
     * Returns a new list of the selected items in data order. With tags A, B, C and A selected,
     * toggling C returns [A, C], and toggling A then returns [C].
     */
    fun setSelect(item: RemarkSelectModel, isSmall: Boolean = false): ArrayList<RemarkSelectModel> {
        item.isSelect = !item.isSelect
        val FileList: ArrayList<RemarkSelectModel> = ArrayList()
        for (remarkModel in data) {
            if (remarkModel.isSelect) {
                FileList.add(remarkModel)
            }
        }
        notifyDataChanged()

        // An empty selection still returns an empty list, never null.
        return if (FileList.size <= 0) {
            arrayListOf<RemarkSelectModel>()
        } else {
            FileList
        }

    }
}
