/*
 * Describes one entry in the mine-page function list, pairing an icon resource, a localized title
 * and a numeric id. It also builds the fixed set of entries from app resources.
 */
package com.almedex.uphomemassage.model.base

import android.content.Context
import com.almedex.uphomemassage.R

//我的功能项
data class MineFunctionInfo(
    var img:Int=0,
    var title:String?=null,
    var id:Int=0

){
    /**
     * This is a member function, so callers need an instance, but it never reads that instance's
     * own fields; each call builds and returns a fresh list.
     */
    fun getVipPrivilegeList(context: Context):List<MineFunctionInfo>{
        val list = mutableListOf<MineFunctionInfo>()

        // Ids run 1 to 9 in insertion order, so index 0 carries id 1 and index 8 carries id 9.
        list.add(MineFunctionInfo(R.mipmap.icon_mine_collect, context.getString(R.string.str_mine_collect),1))
        list.add(MineFunctionInfo(R.mipmap.icon_mine_coupon, context.getString(R.string.str_mine_coupon),2))
        list.add(MineFunctionInfo(R.mipmap.icon_mine_refund, context.getString(R.string.str_mine_refund),3))
        list.add(MineFunctionInfo(R.mipmap.icon_mine_complaint, context.getString(R.string.str_mine_complaint),4))
        list.add(MineFunctionInfo(R.mipmap.icon_mine_comment, context.getString(R.string.str_mine_comment),5))
        list.add(MineFunctionInfo(R.mipmap.icon_mine_address, context.getString(R.string.str_mine_address),6))
        list.add(MineFunctionInfo(R.mipmap.icon_mine_contact, context.getString(R.string.str_mine_contact),7))
        list.add(MineFunctionInfo(R.mipmap.icon_mine_join, context.getString(R.string.str_mine_join),8))
        list.add(MineFunctionInfo(R.mipmap.icon_mine_feedback, context.getString(R.string.str_mine_feedback),9))
        return list
    }
}
