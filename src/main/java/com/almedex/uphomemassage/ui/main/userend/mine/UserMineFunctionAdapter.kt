/*
 * Binds each MineFunctionInfo entry of the profile grid to one cell, setting its title text and
 * image resource in the item layout; a failure while binding is printed and that cell is left as
 * it was.
 */
package com.almedex.uphomemassage.ui.main.userend.mine

import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.base.MineFunctionInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserMineFunctionAdapter : BaseQuickAdapter<MineFunctionInfo, BaseViewHolder>(R.layout.item_user_mine_function_layout) {

    override fun convert(holder: BaseViewHolder, item: MineFunctionInfo) {
        try {
            holder.setText(R.id.tv_function_name,item.title)
            holder.setImageResource(R.id.iv_function,item.img)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
