/*
 * Draws everything in onDraw from the padded bounds. The full rounded track comes first, then,
 * above zero progress, the same shape cut at progress percent in the fill paint. setProgress
 * clamps the value and invalidates so the next draw shows it.
 */
package com.almedex.uphomemassage.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The questionnaire's progress: a rounded track filled from the left to progress percent (0..100).
 */
class QuestionProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F2F2F2") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF2D51") }
    private val rect = RectF()

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // Half the height, so the ends are semicircles.
        val radius = (bottom - top) / 2
        rect.set(left, top, right, bottom)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (progress > 0) {
            // Example: inner width 200 and progress 25 put the fill's right edge at left + 50.
            rect.right = left + (right - left) * progress / 100f
            canvas.drawRoundRect(rect, radius, radius, progressPaint)
        }
    }
}
