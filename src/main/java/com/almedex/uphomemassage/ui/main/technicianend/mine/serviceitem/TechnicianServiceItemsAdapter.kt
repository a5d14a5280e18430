/*
 * Binds each TechnicianServiceItemListModel to a card showing cover, name, effect tag, price and
 * duration, plus a listed/unlisted badge and a pair of up and down buttons. A status of 1 counts
 * as listed, and any other value is treated as unlisted. The init block registers the two button
 * containers for child clicks, so taps on them reach a child click listener set on this adapter.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.serviceitem

import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemTechnicianServiceItemsLayoutBinding
import com.almedex.uphomemassage.model.TechnicianServiceItemListModel
import com.almedex.uphomemassage.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TechnicianServiceItemsAdapter :
    BaseQuickAdapter<TechnicianServiceItemListModel, BaseDataBindingHolder<ItemTechnicianServiceItemsLayoutBinding>>(R.layout.item_technician_service_items_layout) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTechnicianServiceItemsLayoutBinding>,
        item: TechnicianServiceItemListModel
    ) {
        // Any exception raised while binding one row is caught and printed, so the other rows
        // still get bound.
        try {
            val binding = holder.dataBinding
            // With no data binding there are no views to fill, so the row is left unchanged.
            if (binding == null) return

            //封面
            GlideUtils.roundedPictureornersBorder(context, item.cover, binding.ivImage, 8)
            // Duration gets the minutes suffix appended, e.g. a duration of 30 shows as "30分钟".
            binding.apply {
                //名称
                tvName.text = item.item_name
                //标签
                tvTag.text =item.effect
                //金额
                tvAmount.text = item.price.toString()
                //时间
                tvTime.text = item.duration.toString() + "分钟"
                //已上架为1，其余为未上架

                if(item.status == 1){
                    // Listed: the up button is disabled and greyed out, while the down button is
                    // enabled and shown in red.
                    tvStatus.setBackgroundResource(R.mipmap.icon_t_service_bg)
                    tvStatus.text = UIUtil.getString(R.string.str_service_items_up_ok)
                    tvStatus.setTextColor(UIUtil.getColor(R.color.cl_010101))


                    // Both branches set every styled view, so a recycled holder never keeps the
                    // previous row's look.
                    lyUp.setEnabled(false)
                    lyDown.setEnabled(true)

                    lyUp.setBackgroundResource(R.drawable.bg_f7f8fa_r8)
                    lyDown.setBackgroundResource(R.drawable.bg_ffffff_stork_f4f4f4_r8)

                    ivUp.setImageResource(R.mipmap.icon_t_service_listing_n)
                    ivDown.setImageResource(R.mipmap.icon_t_service_dwon)

                    tvUp.setTextColor(UIUtil.getColor(R.color.cl_BDBDBD))
                    tvDown.setTextColor(UIUtil.getColor(R.color.cl_FF2D51))

                }else{
                    // Unlisted (status 0 or any value other than 1): the reverse, with up enabled
                    // in black and down disabled and greyed out.
                    tvStatus.setBackgroundResource(R.drawable.bg_ebebeb_l_t_r_b_r8)
                    tvStatus.text = UIUtil.getString(R.string.str_service_items_not_up)
                    tvStatus.setTextColor(UIUtil.getColor(R.color.cl_BDBDBD))

                    lyUp.setEnabled(true)
                    lyDown.setEnabled(false)

                    lyDown.setBackgroundResource(R.drawable.bg_f7f8fa_r8)
                    lyUp.setBackgroundResource(R.drawable.bg_ffffff_stork_f4f4f4_r8)

                    ivUp.setImageResource(R.mipmap.icon_t_service_listing)
                    ivDown.setImageResource(R.mipmap.icon_t_service_down_n)

                    tvUp.setTextColor(UIUtil.getColor(R.color.cl_000000))
                    tvDown.setTextColor(UIUtil.getColor(R.color.cl_BDBDBD))
                }
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    init {
        // Registers ly_down and ly_up so taps on them are reported through the adapter's child
        // click callback.
        addChildClickViewIds(R.id.ly_down,R.id.ly_up)
    }
}
