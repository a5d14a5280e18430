/*
 * Binds each sub-order item into a list row, showing its order id and its creation time as
 * formatted by DateUtil.format16.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.OrderDetailsSubOrderNumLayoutBinding
import com.almedex.uphomemassage.model.SubOrderNumberItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvatec.recoups.common.util.DateUtil

class OrderDetailsSubOrderNumAdapter : BaseQuickAdapter<SubOrderNumberItem, BaseDataBindingHolder<OrderDetailsSubOrderNumLayoutBinding>>(R.layout.order_details_sub_order_num_layout, null) {

    override fun convert(holder: BaseDataBindingHolder<OrderDetailsSubOrderNumLayoutBinding>, item: SubOrderNumberItem) {
        try {
            val dataBinding = holder.dataBinding
            // Without a binding the row is skipped and keeps whatever text it already had.
            if (dataBinding!=null){
                dataBinding.tvAddNellNumberOrderNum.text = item.order_id.toString()
                dataBinding.tvNumberOrderTime.text = DateUtil.format16(item.create_time.toLong())
            }

        } catch (e: Exception) {
            // A failure in the time conversion or formatting ends up here, so the order id may
            // already be set while the time is not.
            e.printStackTrace()
        }
    }
}
