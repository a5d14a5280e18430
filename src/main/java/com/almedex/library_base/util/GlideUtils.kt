package com.almedex.library_base.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.security.MessageDigest

/**
 * Image loading through Glide. A source may be a URL, a path, a File, a Uri or a Bitmap.
 */
object GlideUtils {

    /**
     * Centre-cropped with corners of circularBead dp and a border of borderSize dp in color.
     * holderImageRes (when not 0) shows while loading and when loading fails.
     */
    fun roundedPictureornersBorder(
        context: Context?,
        url: Any?,
        imageView: ImageView,
        circularBead: Int,
        color: Int? = null,
        borderSize: Int = 0,
        holderImageRes: Int = 0
    ) {
        var request = Glide.with(context ?: imageView.context).load(url)
            .transform(
                CenterCrop(),
                RoundedBorderTransformation(
                    DensityUtils.dp2px(circularBead.toFloat()).toFloat(),
                    DensityUtils.dp2px(borderSize.toFloat()).toFloat(),
                    color ?: 0
                )
            )
        if (holderImageRes != 0) request = request.placeholder(holderImageRes).error(holderImageRes)
        request.into(imageView)
    }

    fun setImgCircleCrop(imageView: ImageView, placeholderRes: Int, url: Any?) {
        Glide.with(imageView).load(url).circleCrop()
            .placeholder(placeholderRes).error(placeholderRes).into(imageView)
    }

    fun setImage(imageView: ImageView, url: Any?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun setImage(context: Context, imageView: ImageView, url: Any?) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Shows the whole image at its own aspect ratio: the view's height follows the image for a
     * width of width px (0: the view's width, or the screen's before layout).
     */
    fun setEquiproportionalImage(imageView: ImageView, placeholderRes: Int, source: Any?, width: Int) {
        imageView.setImageResource(placeholderRes)
        Glide.with(imageView).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val viewWidth = when {
                    width > 0 -> width
                    imageView.width > 0 -> imageView.width
                    else -> ScreenUtils.getScreenWidth()
                }
                imageView.layoutParams = imageView.layoutParams.apply {
                    this.width = viewWidth
                    height = viewWidth * resource.height / resource.width
                }
                imageView.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
                imageView.setImageDrawable(placeholder)
            }
        })
    }

    /**
     * Loads the bitmap and waits for it, so call it off the main thread; null when loading fails.
     */
    fun getBitmapGlide(url: String): Bitmap? = try {
        Glide.with(AppUtils.getApplication()).asBitmap().load(url).submit().get()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    @Suppress("UNCHECKED_CAST")
    fun getBitmapGlide(url: String, target: CustomTarget<out Bitmap?>) {
        Glide.with(AppUtils.getApplication()).asBitmap().load(url).into(target as Target<Bitmap>)
    }

    /**
     * Draws the bitmap inside a rounded rectangle of radius px and strokes its edge when
     * border > 0.
     */
    private class RoundedBorderTransformation(
        private val radius: Float,
        private val border: Float,
        private val borderColor: Int
    ) : BitmapTransformation() {

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val width = toTransform.width
            val height = toTransform.height
            val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
            result.setHasAlpha(true)
            val canvas = Canvas(result)
            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            canvas.drawRoundRect(rect, radius, radius, paint)
            if (border > 0) {
                val stroke = Paint(Paint.ANTI_ALIAS_FLAG)
                stroke.style = Paint.Style.STROKE
                stroke.strokeWidth = border
                stroke.color = borderColor
                rect.inset(border / 2, border / 2)
                canvas.drawRoundRect(rect, radius, radius, stroke)
            }
            canvas.setBitmap(null)
            return result
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("RoundedBorderTransformation($radius,$border,$borderColor)".toByteArray())
        }

        override fun equals(other: Any?): Boolean = other is RoundedBorderTransformation &&
                other.radius == radius && other.border == border && other.borderColor == borderColor

        override fun hashCode(): Int = "RoundedBorderTransformation($radius,$border,$borderColor)".hashCode()
    }
}
