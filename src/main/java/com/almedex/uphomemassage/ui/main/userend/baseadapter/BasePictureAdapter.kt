/*
 * Shows picture URLs as rounded, bordered thumbnails. Tapping one opens the full-screen
 * ImagePreview at that item's index over the adapter's whole data list. The delete icon's
 * visibility follows isHaveDel, and its taps go to the child-click listener.
 */
package com.almedex.uphomemassage.ui.main.userend.baseadapter

import android.view.View
import androidx.core.content.ContextCompat
import cc.shinichi.library.ImagePreview
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description : 选择多张图片主文件
 */
class BasePictureAdapter(isHaveDel: Boolean? = true) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_refund_posts_picture) {

    var isHaveDel = true

    init {
        // Omitting the argument keeps true. Passing null explicitly throws NullPointerException
        // here.
        this.isHaveDel = isHaveDel!!
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        if (isHaveDel) {
            holder.setGone(R.id.ivDelete, false)
        } else {
            holder.setGone(R.id.ivDelete, true)
        }
        GlideUtils.roundedPictureornersBorder(context, item, holder.getView(R.id.ivPicture), 8, ContextCompat.getColor(context, R.color.cl_F2F2F2), 1)
        holder.getView<View>(R.id.ivPicture).clickDelay {
            // layoutPosition is read at tap time, so the preview opens on the item's current
            // position even after earlier items are deleted.
            ImagePreview.instance
                    .setContext(context)
                    .setIndex(holder.layoutPosition)
                    .setImageList(data)
                    .start() // 启动
        }

    }

}
