/*
 * Binds each refund record to one list row. It loads the avatar and the cover image through
 * GlideUtils, turns the numeric status into a label, and fills in the price, technician name, item
 * and quantity, and the formatted application time. Taps on the registered child views go to the
 * child-click listener that BaseQuickAdapter exposes to the hosting screen. All binding runs in
 * one try block, so an exception on any field stops the rest of that row from being filled and is
 * only printed.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.refund

import android.view.View
import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemUserMineRefundLayoutBinding
import com.almedex.uphomemassage.model.UserRefundListModel
import com.almedex.uphomemassage.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvatec.recoups.common.util.DateUtil
import androidx.core.content.ContextCompat

class UserMineRefundAdapter :
    BaseQuickAdapter<UserRefundListModel, BaseDataBindingHolder<ItemUserMineRefundLayoutBinding>>(
        R.layout.item_user_mine_refund_layout
    ) {

    init {
        // Registers these four child views so that their taps reach the adapter's item-child click
        // listener, separate from a click on the whole row.
        addChildClickViewIds(R.id.cl_info, R.id.tv_one_more, R.id.ivHead, R.id.tvName)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemUserMineRefundLayoutBinding>,
        item: UserRefundListModel
    ) {
        try {
            // Returns without binding when the holder has no data-binding object, so a recycled
            // row keeps whatever it showed before.
            val binding = holder.dataBinding ?: return
            GlideUtils.roundedPictureornersBorder(
                context,
                item.avatar,
                binding.ivHead,
                60, ContextCompat.getColor(context, R.color.cl_F2F2F2), 0,
                com.almedex.library_base.R.drawable.icon_app_no_head
            )

            GlideUtils.roundedPictureornersBorder(
                context,
                item.cover,
                binding.ivAvter,
                6
            )

            // 0 = refunding, 1 = refunded, anything else = rejected
            binding.tvOrderStatus.text = when (item.status) {
                0 ->  UIUtil.getString(R.string.str_refunding)
                1 -> UIUtil.getString(R.string.str_refunded)
                else -> UIUtil.getString(R.string.str_rejected)
            }
            // The description line is visible only for status 1; for every other status it is
            // hidden, although its text is still set on the next line.
            binding.tvDes.visibility = if(item.status == 1) View.VISIBLE else View.GONE
            binding.tvDes.text = item.refund_goes
            // Converted with toString only, so no currency or decimal formatting is added here.
            binding.tvAmount.text = item.price.toString()
            binding.tvName.text = context.getString(R.string.str_technician_name, item.real_name)
            // Example: item_name "Back massage" with quantity 2 shows "Back massage x2".
            binding.tvProjectName.text = "${item.item_name} x${item.quantity}"
            // create_time is formatted by DateUtil.format3 and inserted into the
            // str_application_time template.
            binding.tvAppointmentTime.text = context.getString(
                R.string.str_application_time,
                DateUtil.format3(item.create_time)
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
