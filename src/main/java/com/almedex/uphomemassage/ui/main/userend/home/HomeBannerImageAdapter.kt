package com.almedex.uphomemassage.ui.main.userend.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.BannerModel
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeBannerImageAdapter(mData: MutableList<BannerModel>) :
    BannerImageAdapter<BannerModel>(mData) {
    /**
     * The casts here require the holder's itemView to be an ImageView, otherwise they throw
     * ClassCastException.
     */
    override fun onBindView(
        holder: BannerImageHolder,
        data: BannerModel,
        position: Int,
        size: Int
    ) {
        // Show the fallback image until the banner bitmap has loaded
        (holder.itemView as ImageView).setImageResource(R.mipmap.icon_no_banner)
        holder.itemView.tag = data
        // The target writes into the holder's view when loading finishes, replacing the
        // fallback image, as long as the holder is still bound to the same banner.
        GlideUtils.getBitmapGlide(data.image, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                if (holder.itemView.tag !== data) return
                (holder.itemView as ImageView).setImageBitmap(resource)
            }
            // Nothing is cleared here, so the view keeps whatever image it last showed.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
