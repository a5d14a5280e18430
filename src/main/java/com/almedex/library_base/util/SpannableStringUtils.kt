/*
 * Builds a SpannableStringBuilder from appended pieces. appendStr and appendImg move start to the
 * current end before they append, and each setter hands a span to span(), which covers from start
 * to the end of the text. So a setter follows the append it styles, and several setters in a row
 * all style the same piece. A setter called before any append covers the empty range 0..0.
 */
package com.almedex.library_base.util

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.almedex.library_base.base.CustomTypefaceSpan

/**
 * Builds styled text piece by piece: each setter styles the piece appended last.
 */
object SpannableStringUtils {

    fun getBuilder(): Builder = Builder()

    class Builder {
        private val text = SpannableStringBuilder()
        private var start = 0

        fun appendStr(str: CharSequence): Builder {
            // E.g. with text "ab", appendStr("cd") sets start to 2, and a following setter covers
            // 2..4.
            start = text.length
            text.append(str)
            return this
        }

        fun appendImg(resId: Int): Builder {
            start = text.length
            // The ImageSpan draws over this one character; if there is no drawable, the space
            // stays as plain text.
            text.append(" ")
            val drawable = ContextCompat.getDrawable(AppUtils.getApplication(), resId)
            if (drawable != null) {
                // ImageSpan sizes and places the image by its bounds, set here to its intrinsic
                // size.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                // ALIGN_CENTER exists from API 29 (Q); older systems fall back to the baseline.
                val align = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) DynamicDrawableSpan.ALIGN_CENTER
                else DynamicDrawableSpan.ALIGN_BASELINE
                span(ImageSpan(drawable, align))
            }
            return this
        }

        fun setForegroundColor(color: Int): Builder = span(ForegroundColorSpan(color))

        fun setStrikethrough(): Builder = span(StrikethroughSpan())

        fun setTextTypeFace(typeface: Typeface): Builder = span(CustomTypefaceSpan("", typeface))

        /** A span object marks one range only, so a span that is reused gets a new wrapper each time. */
        fun setTextTypeFace(typefaceSpan: CustomTypefaceSpan): Builder = span(CharacterStyle.wrap(typefaceSpan))

        /**
         * Makes the piece clickable; its colour stays as set (the TextView needs a
         * LinkMovementMethod).
         */
        fun setClickSpan(onClick: (View) -> Unit): Builder = span(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        })

        // Returns the builder's own object, so appends or setters made after create still change
        // it.
        fun create(): SpannableStringBuilder = text

        private fun span(what: Any): Builder {
            // Exclusive at both ends, so text appended next to the range later is not styled by
            // it.
            text.setSpan(what, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }
    }
}
