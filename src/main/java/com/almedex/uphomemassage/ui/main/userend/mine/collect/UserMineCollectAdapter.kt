/*
 * Binds each UserTechnicianListModel to one row of the collection list, filling the avatar, name,
 * price, a similarity line, score, counts and distance from the item's fields. The order button's
 * enabled state, selected state and text all follow is_appointment. Clicks on the delete button,
 * the order button and the whole row are passed out through the adapter's child click listener.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.collect

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.NumberFormatUtils
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.UserTechnicianListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvatec.recoups.common.util.DateUtil

class UserMineCollectAdapter: BaseQuickAdapter<UserTechnicianListModel, BaseViewHolder>(R.layout.item_user_mine_collect_layout) {

    init {
        // Registers these views so their clicks reach BaseQuickAdapter's child click listener
        // without separate listeners in convert.
        addChildClickViewIds(R.id.tv_delete, R.id.tvSelectTechnician, R.id.cl_item)
    }

    override fun convert(holder: BaseViewHolder, item: UserTechnicianListModel) {
        // Any exception while binding is printed and swallowed, so a bad item leaves its row
        // partly filled instead of crashing the list.
        try {
            val pictureRadius = 60
            holder.apply {
                GlideUtils.roundedPictureornersBorder(
                    context,
                    item.avatar,
                    getView(R.id.ivHead),
                    pictureRadius,
                    ContextCompat.getColor(context, R.color.cl_F2F2F2),
                    0,
                    com.almedex.library_base.R.drawable.icon_app_no_head
                )

                setText(R.id.tvName,item.real_name)   //技师name

                setText(R.id.tvAmountt, StringUtils.Keep2DecimalPlaces2(item.min_price))

                //技师参数: 相似度
                val heightParams =
                    if (item.body_height == 0) "" else " · 身高"
                val weightParams =
                    if (item.body_weight == 0) "" else " · 体重"
                val builderSpannableString = SpannableStringUtils.getBuilder()
                    .appendStr("相似度")
                    .appendStr("${item.photo_similarity}%")
                    .appendStr(heightParams)
                    .appendStr(if (item.body_height == 0) "" else item.body_height.toString())
                    .appendStr(weightParams)
                    .appendStr(if (item.body_weight == 0) "" else item.body_weight.toString())
                setText(R.id.tvSimilarity,builderSpannableString.create())

                setText(R.id.tvStarNum,"${item.score}")

                // The comment count is hidden when it is zero. Its text is still set further down
                // from comment_cnt.
                setGone(R.id.tvCommon, item.comment_cnt == 0)

                setText(R.id.tvLocation,"${item.distance_str}")

                // Enabled and selected both track is_appointment, so the button's look and its
                // clickability switch together.
                getView<TextView>(R.id.tvSelectTechnician).isEnabled = item.is_appointment
                getView<TextView>(R.id.tvSelectTechnician).isSelected = item.is_appointment

                // The earliest time is shown only when appoint_time has content, and the button
                // reads 下单. Otherwise the time is hidden and the button shows reject_reason.
                if(item.is_appointment){    //可以预约

                    setGone(R.id.tvEarliest,item.appoint_time.isNullOrEmpty())

                    setText(R.id.tvSelectTechnician,"下单")
                    setText(R.id.tvEarliest, DateUtil.calculateStartServiTime(item.appoint_time))
                }else{
                    setGone(R.id.tvEarliest,true)
                    setText(R.id.tvSelectTechnician,item.reject_reason)
                }


                setText(R.id.tvCommon, NumberFormatUtils.formatNum(item.comment_cnt.toString()))
                setText(R.id.tvLike, NumberFormatUtils.formatNum(item.collect_cnt.toString()))

            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


}
