/*
 * Binds each TechnicianCommentListModel to one item_user_comment_layout row. The row shows the
 * reviewer's avatar, name, item tag, text, time and score, a NineGridView of attached media, and
 * an optional technician reply whose leading label is tinted grey. The init block registers the
 * more-button as a child-click view, so the hosting screen gets its taps through the adapter's
 * child-click listener. All binding for a row runs inside one try block, so an exception stops
 * filling the rest of that row and is only printed.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.comment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.TechnicianCommentListModel
import com.almedex.uphomemassage.utils.UIUtil
import com.almedex.uphomemassage.widget.ninegrid.ImageInfo
import com.almedex.uphomemassage.widget.ninegrid.NineGridView
import com.almedex.uphomemassage.widget.ninegrid.NineGridViewClickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvatec.recoups.common.util.DateUtil
import per.wsj.library.AndRatingBar

class BaseUserCommentAdapter :
    BaseQuickAdapter<TechnicianCommentListModel, BaseViewHolder>(R.layout.item_user_comment_layout) {
    /**
     * Reassigned on every convert call for a row that has images, so it holds only the list of the
     * most recently bound such row; it stays uninitialized until such a row is bound.
     */
    lateinit var imageList: ArrayList<ImageInfo>
    var isExpanded = false

    init {
        // Taps on this view go to the adapter's OnItemChildClickListener instead of the item click
        // listener.
        addChildClickViewIds(R.id.ivMyReviewMoreCao)
    }

    override fun convert(holder: BaseViewHolder, item: TechnicianCommentListModel) {
        try {
            GlideUtils.roundedPictureornersBorder(
                context,
                item.avatar,
                holder.getView(R.id.ivImage),
                60
            )
            holder.setText(
                R.id.tvName,
                if (item.is_anonymous) UIUtil.getString(R.string.str_reply_anonymous_user) else (item.nickname
                    ?: "--")
            )
            holder.setText(R.id.tvTag, item.item_name + " x" + item.quantity)
            holder.setText(R.id.tvContent, item.content ?: "--")
            holder.setText(
                R.id.tvTime,
                DateUtil.format15(item.create_time) ?: "--"
            )
            val rbScore  = holder.getView<AndRatingBar>(R.id.rbScore)
            rbScore?.rating = item.score.toFloat()
            //获取图片
            val nineGridView: NineGridView = holder.getView(R.id.nineGridView)
            // Null and empty lists both hide the grid, so a recycled row never keeps the previous
            // row's media visible.
            if (item.images != null && item.images.size > 0) {
                imageList = ArrayList<ImageInfo>()
                for (str in item.images) {
                    var imageInfo = ImageInfo()
                    imageInfo.thumbnailUrl = ""
                    imageInfo.bigImageUrl = ""
                    imageInfo.imageViewHeight = 0
                    imageInfo.imageViewWidth = 0
                    imageInfo.imageViewX = 0
                    imageInfo.imageViewY = 0
                    // mp4 sources are type 1, everything else type 2
                    imageInfo.type = if (str.contains("mp4")) 1 else 2
                    // Only srcUrl carries the address; the thumbnail and big-image URLs and the
                    // geometry fields are left empty or zero here.
                    imageInfo.srcUrl = str
                    imageList!!.add(imageInfo)
                }
                // A new click adapter is built for each bound row, wrapping the list just created.
                var nineGridViewClickAdapter = NineGridViewClickAdapter(context, imageList)
                nineGridView.adapter = nineGridViewClickAdapter
                nineGridView.visibility = View.VISIBLE
            } else {
                nineGridView.visibility = View.GONE
            }

            val cl_reply = holder.getView<ConstraintLayout>(R.id.cl_reply)
            // The show/hide test matches the fill condition below. When the reply is empty, the
            // reply views keep any text left from a recycled row, but they are hidden.
            cl_reply?.visibility = if (TextUtils.isEmpty(item.reply_content)) View.GONE else View.VISIBLE

            // 回复内容
            if (!TextUtils.isEmpty(item.reply_content)) { // 回复用户头像
                GlideUtils.roundedPictureornersBorder(
                    context,
                    item.technician_avatar,
                    holder.getView(R.id.iv_avatar),
                    60
                )
                holder.setText(
                    R.id.tv_name,
                    item.real_name ?: ""
                )
                val func = UIUtil.getString(R.string.str_technician_reply_t)
                val str = func + item.reply_content
                // Because str starts with func, start is 0 whenever func is non-empty. For a
                // 7-character label the grey span covers indices 0 to 7, and the reply text after
                // it keeps the default colour.
                val start = str.indexOf(func)
                val spannableString = SpannableStringBuilder(str)
                if (start != -1) {
                    spannableString.setSpan(
                        ForegroundColorSpan(UIUtil.getColor(R.color.cl_A9A9A9)),
                        start,
                        start + func.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                holder.setText(
                    R.id.tv_reply,
                    spannableString
                )
            }
        } catch (e: Exception) {
            // The failure is only logged, and the row is left partly bound.
            e.printStackTrace()
        }
    }
}
