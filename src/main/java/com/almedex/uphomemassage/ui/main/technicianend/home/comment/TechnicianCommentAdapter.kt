/*
 * Binds one technician review row: the reviewer's avatar, name, service tag, text, time and star
 * rating, an optional grid of review photos, and, when present, the technician's reply with a
 * tinted label in front. Clicks on the review area, avatar and name go to the adapter's
 * child-click listener. The whole binding runs inside one try block, so an exception stops binding
 * partway and leaves the rest of that row showing whatever it held before.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.comment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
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

class TechnicianCommentAdapter : BaseQuickAdapter<TechnicianCommentListModel, BaseViewHolder>(R.layout.item_technician_comment_detail_layout) {
    var isExpanded = false
    lateinit var imageList: ArrayList<ImageInfo>

    init {
        addChildClickViewIds(R.id.llMyReview,R.id.ivImage,R.id.tvName)
    }

    override fun convert(helper: BaseViewHolder, item: TechnicianCommentListModel) {
        try {
            GlideUtils.roundedPictureornersBorder(context, item.avatar, helper.getView(R.id.ivImage), 60)
            // Anonymous reviews show a fixed label. Otherwise the nickname is shown, with "--"
            // only when it is null.
            helper.setText(R.id.tvName, if (item.is_anonymous) UIUtil.getString(R.string.str_reply_anonymous_user) else item.nickname
                    ?: "--")
            helper.setText(R.id.tvTag, item.item_name ?: "--")
            helper.setText(R.id.tvContent, item.content ?: "--")
            helper.setText(R.id.tvTime, DateUtil.format15(item.create_time) ?: "--")
            if(helper.getView<AndRatingBar>(R.id.rbScore)!=null){
                helper.getView<AndRatingBar>(R.id.rbScore).rating = item.score.toFloat()
            }
            val nineGrid = helper.getView<NineGridView>(R.id.nineGridView)
            if (null != item.images && item.images.size > 0) {
                // A fresh list is built for each row that has photos and handed to the grid's
                // adapter. Rows without photos leave this field untouched and just hide the grid.
                imageList = ArrayList<ImageInfo>()
                item.images.forEach {
                    val imageInfo = ImageInfo()
                    imageInfo.thumbnailUrl = ""
                    imageInfo.bigImageUrl = ""
                    imageInfo.imageViewHeight = 0
                    imageInfo.imageViewWidth = 0
                    imageInfo.imageViewX = 0
                    imageInfo.imageViewY = 0
                    imageInfo.type = 1
                    // Only the source URL and type vary per photo; the other fields get the same
                    // fixed values for every image.
                    imageInfo.srcUrl = it
                    imageList.add(imageInfo)
                }
                nineGrid.adapter = NineGridViewClickAdapter(context, imageList)
                nineGrid.visibility = View.VISIBLE
            }else{
                nineGrid.visibility = View.GONE
            }
            // TextUtils.isEmpty treats both null and "" as empty, so the reply block is hidden for
            // either.
            helper.getView<ConstraintLayout>(R.id.cl_reply)?.visibility =  if (!TextUtils.isEmpty(item.reply_content)) View.VISIBLE else View.GONE
            if (!TextUtils.isEmpty(item.reply_content)) {
                GlideUtils.roundedPictureornersBorder(context, item.technician_avatar, helper.getView<ImageView>(R.id.iv_avatar), 60)
                helper.setText(R.id.tv_name, item.real_name?:"")
                val spannableString: SpannableStringBuilder
                // The shown text is the reply label followed by the reply, so indexOf always finds
                // the label at 0 and the check below always passes. With a label of length 4, the
                // span covers characters 0 to 4.
                val color = UIUtil.getString(R.string.str_technician_reply_t)+item.reply_content
                val api_gender_srt = UIUtil.getString(R.string.str_technician_reply_t)
                val index = color.indexOf(api_gender_srt)
                spannableString = SpannableStringBuilder(color)
                if (index != -1) {
                    val cl_10d9b5 = ForegroundColorSpan(UIUtil.getColor(R.color.cl_A9A9A9))
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of the label from
                    // taking its color.
                    spannableString.setSpan(cl_10d9b5, index, index + api_gender_srt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                helper.setText(R.id.tv_reply, spannableString)
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
