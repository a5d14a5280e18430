/*
 * Binds one user review per row. Each row shows the avatar, a name or anonymous label, the service
 * tag, the text, the formatted time and the star score. Below these come an optional grid of
 * photos and videos, the viewer's own-review section, and a technician reply whose prefix label is
 * drawn grey. Each convert with media assigns a fresh list to the shared imageList field and hands
 * it to a new grid adapter. So the field holds the media of whichever row was bound last. Any
 * exception during binding is printed and swallowed, leaving the row filled only up to that point.
 */
package com.almedex.uphomemassage.ui.main.userend.baseadapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.UserTechnicianCommentListModel
import com.almedex.uphomemassage.utils.UIUtil
import com.almedex.uphomemassage.widget.ninegrid.ImageInfo
import com.almedex.uphomemassage.widget.ninegrid.NineGridView
import com.almedex.uphomemassage.widget.ninegrid.NineGridViewClickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvatec.recoups.common.util.DateUtil
import per.wsj.library.AndRatingBar

/**
 * Description : 用户评论adapter
 */
class BaseCommentAdapter : BaseQuickAdapter<UserTechnicianCommentListModel, BaseViewHolder> {

    var isExpanded = false//是否全文展开

    /**
     * Reading this before any row with media has been bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageList: ArrayList<ImageInfo>//显示大图

    /**
     * Taps on the more button reach the adapter's child-click listener rather than the row click.
     */
    constructor() : super(R.layout.item_user_comment_layout) {
        this.addChildClickViewIds(R.id.ivMyReviewMoreCao)
    }

    override fun convert(holder: BaseViewHolder, item: UserTechnicianCommentListModel) {
        try {


            GlideUtils.setImgCircleCrop(holder.getView(R.id.ivImage), com.almedex.library_base.R.drawable.icon_app_no_head, item.avatar)
            // setGone with false makes tvMyReview visible on every row.
            holder.setGone(R.id.tvMyReview, false)
            // The elvis applies only to nickname. An anonymous review always shows the label, and
            // a named review with a null nickname shows --.
            holder.setText(R.id.tvName, if (item.is_anonymous) UIUtil.getString(R.string.str_reply_anonymous_user) else item.nickname
                    ?: "--")
            holder.setText(R.id.tvTag, item.item_name ?: "--")
            holder.setText(R.id.tvContent, item.content ?: "--")
            holder.setText(R.id.tvTime, DateUtil.format15(item.create_time) ?: "--")
            //评分选择显示
            holder.getView<AndRatingBar>(R.id.rbScore)?.let {
                // The score becomes a Float for the rating bar, e.g. 4 gives 4.0 stars.
                it.setRating(item.score.toFloat())
            }

            //九宫格-大图显示
            var nineGridView = holder.getView<NineGridView>(R.id.nineGridView)
            // A null or empty images list hides the grid. Otherwise each URL becomes one grid
            // cell.
            if (!item.images.isNullOrEmpty() && item.images.size > 0) {

                //预览大图
                imageList = arrayListOf<ImageInfo>()
                item.images.forEach {
                    // Only type and srcUrl carry data; the URLs and view geometry below are set to
                    // blank and zero. The mp4 test is a substring match anywhere in the URL, so
                    // ".../clip.mp4" and ".../mp4/a.jpg" both get type 1.
                    var info: ImageInfo = ImageInfo()
                    info.thumbnailUrl = ""
                    info.bigImageUrl = ""
                    info.imageViewHeight = 0
                    info.imageViewWidth = 0
                    info.imageViewX = 0
                    info.imageViewY = 0
                    // mp4 files get type 1, everything else type 2
                    info.type = if (it.contains("mp4")) 1 else 2
                    info.srcUrl = it
                    imageList.add(info)

                }

                // A new adapter is built on every bind because the grid view is recycled across
                // rows.
                nineGridView.adapter = NineGridViewClickAdapter(context, imageList)
                nineGridView.visibility = View.VISIBLE
            } else {
                // Hiding the grid keeps a recycled view from showing the previous row's media.
                nineGridView.visibility = View.GONE
            }
            //是否显示 我的评价
            holder.getView<LinearLayout>(R.id.llMyReview).visibility = if (item.is_mine) View.VISIBLE else View.GONE
            //是否显示 技师回复
            holder.getView<ConstraintLayout>(R.id.cl_reply)?.visibility = if (TextUtils.isEmpty(item.reply_content)) View.GONE else View.VISIBLE
            // Avatar, name and reply text are set only when a reply exists. Otherwise the hidden
            // container keeps whatever the recycled view last held.
            if (TextUtils.isEmpty(item.reply_content).not()) {
                GlideUtils.setImgCircleCrop(holder.getView(R.id.iv_avatar), com.almedex.library_base.R.drawable.icon_app_no_head, item.technician_avatar)
                holder.setText(R.id.tv_name, item.real_name
                        ?: "")

                // The label comes first in text, so indexOf returns 0. For example, a 6-character
                // label colours characters 0 to 5 grey and leaves the reply in the default colour.
                val string = UIUtil.getString(R.string.str_technician_reply_t)
                val text = string + item.reply_content
                val start = text.indexOf(string)
                val start1 = SpannableStringBuilder(text)
                if (start != -1) {
                    // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span does not
                    // take the grey colour.
                    start1.setSpan(ForegroundColorSpan(UIUtil.getColor(R.color.cl_A9A9A9)),
                            start,
                            start + string.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                holder.setText(R.id.tv_reply, start1)

            }


        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}
