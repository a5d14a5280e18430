/*
 * Binds each technician card in a landing-page list. A card shows the avatar, name, minimum price
 * to two decimals and earliest-available text. It also shows a composed similarity, height and
 * weight line, the score, comment and favourite counts, and the distance. The order button's
 * enabled and selected state follows is_appointment; when booking is not possible, the button
 * shows reject_reason. Binding errors are printed and the row keeps whatever was set before the
 * failure.
 */
package com.almedex.uphomemassage.ui.main.userend.baseadapter

import android.widget.ImageView
import android.widget.TextView
import com.almedex.Constant
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.NumberFormatUtils
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.UserTechnicianListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description : 用户，落地页技师列表adapter
 */
class BaseUserTechnicianAdapter : BaseQuickAdapter<UserTechnicianListModel, BaseViewHolder> {

    /**
     * The order button is registered so its taps reach the child-click listener.
     */
    constructor() : super(R.layout.item_user_technician_layout) {

        this.addChildClickViewIds(R.id.tvSelectTechnician)
    }

    override fun convert(holder: BaseViewHolder, item: UserTechnicianListModel) {
        // An empty or null description shows --. A zero height or weight drops both its label and
        // its number, e.g. similarity 85, height 170, weight 0 gives 相似度85% · 身高170. Comment and
        // favourite counts are hidden when zero.
        try {
            //头像
            GlideUtils.setImgCircleCrop(holder.getView<ImageView>(R.id.ivHead), com.almedex.library_base.R.drawable.icon_app_no_head, item.avatar)
            //名字
            holder.setText(R.id.tvName, item.real_name)
            //价格
            holder.setText(R.id.tvAmountt, StringUtils.Keep2DecimalPlaces2(item.min_price))
            //最早有空
            holder.setText(R.id.tvEarliest, if (item.description.isNullOrEmpty().not()) item.description else "--")
            //相似度
            //身高 体重
            holder.setText(R.id.tvSimilarity, SpannableStringUtils.getBuilder()
                    .appendStr("相似度").appendStr("${item.photo_similarity}%")
                    .appendStr(if (item.body_height != 0) " · 身高" else "")
                    .appendStr(if (item.body_height != 0) "${item.body_height}" else "")
                    .appendStr(if (item.body_weight != 0) " · 体重" else "")
                    .appendStr(if (item.body_weight != 0) "${item.body_weight}" else "")
                    .create())
            //评分
            holder.setText(R.id.tvStarNum, "${item.score}")
            //评论数量
            holder.setGone(R.id.tvCommon, item.comment_cnt == 0)
            //收藏数量
            holder.setGone(R.id.tvLike, item.collect_cnt == 0)
            //距离计算
            holder.setText(R.id.tvLocation, "${item.distance_str}")
            // When Constant.isTechnician() is true, the order button and distance are both hidden.
            holder.setGone(R.id.tvSelectTechnician,Constant.isTechnician())
            holder.setGone(R.id.tvLocation,Constant.isTechnician())
            // A disabled button ignores taps. isSelected switches the selected drawable state of
            // both the button and the earliest-available text.
            holder.getView<TextView>(R.id.tvSelectTechnician).isEnabled = item.is_appointment
            holder.getView<TextView>(R.id.tvSelectTechnician).isSelected = item.is_appointment
            holder.getView<TextView>(R.id.tvEarliest).isSelected = item.is_appointment
            if (item.is_appointment){
                holder.setText(R.id.tvSelectTechnician, "下单" )
            } else {
                holder.setText(R.id.tvSelectTechnician, item.reject_reason )
            }
            // The counts are formatted from their string form, and their visibility was already
            // set by the zero checks above.
            holder.setText(R.id.tvCommon, NumberFormatUtils.formatNum(item.comment_cnt.toString()))
            //收藏数量
            holder.setText(R.id.tvLike, NumberFormatUtils.formatNum(item.collect_cnt.toString()))

        } catch (e: Exception) {
            // The stack trace is printed and the row stays partly bound.
            e.printStackTrace()
        }

    }
}
