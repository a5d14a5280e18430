/*
 * Binds each complaint record into a data-bound row showing the technician's avatar and name, the
 * processing state, the complaint text, the amount paid, the item with its quantity and the
 * creation time. The init block registers the clickable child views, and the hosting fragment's
 * child-click listener tells them apart by view id. The withdraw button is visible only for status
 * 1.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.complaint

import android.view.View
import androidx.core.content.ContextCompat
import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemUserMineComplaintLayoutBinding
import com.almedex.uphomemassage.model.UserRefundListModel
import com.almedex.uphomemassage.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvatec.recoups.common.util.DateUtil

/**
 * 用户投诉列表适配器
 */
class UserMineComplaintAdapter :
    BaseQuickAdapter<UserRefundListModel, BaseDataBindingHolder<ItemUserMineComplaintLayoutBinding>>(R.layout.item_user_mine_complaint_layout) {

    init {
        // A view that is not listed here never produces a child-click callback, so these ids have
        // to match the branches in the fragment's click handler.
        addChildClickViewIds(
            R.id.tv_complaint_withdrawn,  // 撤销投诉
            R.id.ly_user_info,  // 技师详情
            R.id.cl_info,  // 订单详情
        )
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemUserMineComplaintLayoutBinding>,
        item: UserRefundListModel
    ) {
        try {
            // When the holder has no data binding, the row is left unbound.
            holder.dataBinding?.let { dataBinding ->
                //头像
                GlideUtils.roundedPictureornersBorder(
                    context,
                    item.avatar,
                    dataBinding.ivHead,
                    circularBead = 60,
                    color = ContextCompat.getColor(context, R.color.cl_F2F2F2),
                    borderSize = 0,
                    holderImageRes = com.almedex.library_base.R.drawable.icon_app_no_head
                )
                //订单状态
                dataBinding.tvOrderStatus.apply {
                    // Any status other than 2 reads as processing, but the withdraw button below
                    // appears only for status 1. A record with status 3, for example, shows
                    // processing with no way to withdraw it.
                    text = if (item.status == 2) {
                        UIUtil.getString(R.string.str_processed)
                    } else {
                        UIUtil.getString(R.string.str_processing)
                    }
                }
                //撤销投诉 1：进行中 进行中的才有撤销投诉
                dataBinding.tvComplaintWithdrawn.visibility =
                    if (item.status == 1) View.VISIBLE else View.GONE
                //用户投诉提交的原因
                dataBinding.tvDes.text = item.content
                //实付
                dataBinding.tvAmount.text = item.price.toString()
                //技师名字
                dataBinding.tvName.text = context.getString(R.string.str_technician_name, item.real_name)
                //业务名
                dataBinding.tvProjectName.text = "${item.item_name} x${item.quantity}"
                //时间
                dataBinding.tvTime.text = DateUtil.format3(item.create_time)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
