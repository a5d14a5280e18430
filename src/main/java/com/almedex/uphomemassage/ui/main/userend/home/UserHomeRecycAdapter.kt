/*
 * Binds each recommended item to a card showing its cover, name, effect, price and duration, plus
 * a select button whose label is the adapter's type string. Taps on the select button and the info
 * area are registered as child clicks, so the host handles them. The price text size is chosen per
 * row and reset when views are reused.
 */
package com.almedex.uphomemassage.ui.main.userend.home

import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

import com.almedex.Constant
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.UserRecommendItemListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserHomeRecycAdapter(var type: String) : BaseQuickAdapter<UserRecommendItemListModel,BaseViewHolder>(
    R.layout.item_user_home_recommend_layout) {

    /**
     * Registering these ids means a child-click listener on the adapter receives taps on the
     * select button and the info block, not only whole-row clicks.
     */
    init {
        addChildClickViewIds(R.id.tvSelectTechnician,R.id.ly_info)
    }

    var isExpanded:Boolean = false

    override fun convert(holder: BaseViewHolder, item: UserRecommendItemListModel) {
        try {
        GlideUtils.roundedPictureornersBorder(context, item.cover, holder.getView<ImageView>(R.id.ivImage),8)
            holder.setText(R.id.tvName,item.item_name ?: "--")
            holder.setText(R.id.tvTag,item.effect ?: "--")
            holder.setText(R.id.tvAmount,StringUtils.Keep2DecimalPlaces2(item.price))
            val tvAmount = holder.getView<TextView>(R.id.tvAmount)
            // The original size in pixels is cached on the view under the tvAmount id during its
            // first bind, so a recycled row that was switched to 20sp can still get back its
            // layout size.
            val defaultAmountSize = (tvAmount.getTag(R.id.tvAmount) as? Float) ?: tvAmount.textSize.also { tvAmount.setTag(R.id.tvAmount, it) }
            // For example, a price of 1200.0 gets 20sp, while 99.5 gets back the cached size.
            if (item.price >= 1000.0){
                tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
            } else {
                // PX is used because the cached value came from textSize, which is in pixels.
                tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultAmountSize)
            }
            holder.setText(R.id.tvTime,item.duration.toString() + "分钟" ?: "--")

            holder.setText(R.id.tvSelectTechnician ,type)
            // the select button is hidden for technician accounts
            holder.setGone(R.id.tvSelectTechnician, Constant.isTechnician())

        } catch (e: Exception) {
            // Any binding error is only printed, so the row stays partly bound instead of crashing
            // the list.
            e.printStackTrace()
        }
    }

}
