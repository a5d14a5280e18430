package com.almedex.uphomemassage.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * The home page's scrolling notice line: one message at a time, each sliding up out of view as
 * the next one comes in, every [INTERVAL] ms.
 */
class MarqueeView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    init {
        flipInterval = INTERVAL
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    /** Replaces the messages and starts scrolling through them (a single one just stays). */
    fun startWithList(messages: List<String>) {
        stopFlipping()
        removeAllViews()
        for (message in messages) {
            addView(TextView(context).apply {
                text = message
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (messages.size > 1) {
            startFlipping()
        }
    }

    private fun slide(fromY: Float, toY: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        ).apply { duration = ANIM_DURATION }

    companion object {
        private const val INTERVAL = 3000
        private const val ANIM_DURATION = 500L
    }
}
