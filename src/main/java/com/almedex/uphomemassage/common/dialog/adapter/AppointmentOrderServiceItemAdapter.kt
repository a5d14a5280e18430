/*
 * Shows service items as tags in a FlowLayout and tracks which ones are selected through each
 * item's own isSelect flag. getView draws each tag with its selected state and a bold or medium
 * typeface. setSelect changes the flags and then calls notifyDataChanged so the layout redraws.
 * getSelectItem and getSelectItemList read the flags back. The selection state lives on the model
 * objects, so anyone else holding the same list sees the same flags.
 */
package com.almedex.uphomemassage.common.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.UserRecommendItemListModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.widget.FlowLayout
import com.almedex.uphomemassage.widget.TagAdapter

class AppointmentOrderServiceItemAdapter(
    private val mContext: Context,
    datas: List<UserRecommendItemListModel>?
) :
    TagAdapter<UserRecommendItemListModel>(datas) {


    lateinit var data: List<UserRecommendItemListModel>

    init {
        // A null list passed to the constructor throws here, even though the superclass accepts
        // null.
        data = datas!!
    }

    override fun getView(parent: FlowLayout?, position: Int, item: UserRecommendItemListModel?): View {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_service_dialog, null, false)
        val label = view.findViewById<TextView>(R.id.tv_label_name)
        label.isSelected = item!!.isSelect
        label.text = item.item_name
        if (item.isSelect){
            label.typeface = AppApplication.getInstance().latoBold
        }else{
            label.typeface = AppApplication.getInstance().latoMedium
        }

        return view
    }

    /**
     * In the default mode, every flag is cleared and then the tapped item is set, so a tap always
     * leaves that one item selected. With isSmall or isAddClock true, tapping an item that is
     * already selected clears it, so nothing may be selected afterwards. For example, with A
     * selected, setSelect(A) keeps A selected, while setSelect(A, isSmall = true) leaves no item
     * selected.
     */
    fun setSelect(item: UserRecommendItemListModel,isSmall:Boolean = false,isAddClock:Boolean = false) {
        if (isSmall){
            if (item.isSelect){
                item.isSelect = false
            }else{
                for (data in data){
                    data.isSelect = false
                }

                if (!item.isSelect){
                    item.isSelect =true
                }
            }

        }else{
            if (isAddClock){
                if (item.isSelect){
                    item.isSelect = false
                }else{
                    for (data in data){
                        data.isSelect = false
                    }

                    if (!item.isSelect){
                        item.isSelect =true
                    }
                }
            }else{
                for (data in data){
                    data.isSelect = false
                }

                if (!item.isSelect){
                    item.isSelect =true
                }
            }


        }

        notifyDataChanged()
    }

    /**
     * Returns the last selected item in list order, or null when none is selected.
     */
    fun getSelectItem():UserRecommendItemListModel?{
        var mdel:UserRecommendItemListModel ?=null
        for (data in data){
            if (data.isSelect){
                mdel = data
            }
        }
        return mdel
    }
     /**
      * Builds a new list on each call and returns an empty list when no item is selected.
      */
     fun getSelectItemList():MutableList<UserRecommendItemListModel>{
         val list = mutableListOf<UserRecommendItemListModel>()
         for (data in data){
             if (data.isSelect){
                 list.add(data)
             }
         }
         return list
    }


}
