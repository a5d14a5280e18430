/*
 * Maps touches itself rather than using a SeekBar thumb. onTouchEvent converts the touch x across
 * the bar's inner width into a progress step, moves the bar and reports the distance. Values set
 * through setProgress move the bar without reaching the listener.
 */
package com.almedex.uphomemassage.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.almedex.uphomemassage.databinding.ViewSeekbarBinding

/**
 * The farthest-distance bar of the online setup: a progress bar (view_seekbar) dragged or tapped
 * along its width. Progress runs 0..[MAX_PROGRESS] and stands for MIN_DISTANCE + progress km
 * (10..50, the five marks of the dialog); setProgress takes the progress, the listener gets the
 * distance.
 */
class MySeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this frame, so progressBar is a child of this view.
     */
    private val binding = ViewSeekbarBinding.inflate(LayoutInflater.from(context), this, true)

    private var onProgressChangeListener: ((Int) -> Unit)? = null

    init {
        binding.progressBar.max = MAX_PROGRESS
    }

    fun setProgress(progress: Int) {
        binding.progressBar.progress = progress.coerceIn(0, MAX_PROGRESS)
    }

    fun setOnProgressChangeListener(listener: (Int) -> Unit) {
        onProgressChangeListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Keeps a scrolling parent from taking over the gesture until the finger lifts.
                parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                val bar = binding.progressBar
                val width = bar.width - bar.paddingLeft - bar.paddingRight
                if (width > 0) {
                    // event.x is in this frame's coordinates, so the bar's left edge and padding
                    // are removed. Example: inner width 400 and x 200 give round(0.5 × 40) = 20,
                    // reported as 30.
                    val x = event.x - bar.left - bar.paddingLeft
                    val progress = Math.round(x / width * MAX_PROGRESS).coerceIn(0, MAX_PROGRESS)
                    // A move inside the same step changes nothing and does not call the listener
                    // again.
                    if (progress != bar.progress) {
                        bar.progress = progress
                        onProgressChangeListener?.invoke(progress + MIN_DISTANCE)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Always consumes, so this view keeps getting the rest of the gesture after DOWN.
        return true
    }

    companion object {
        const val MIN_DISTANCE = 10
        const val MAX_PROGRESS = 40
    }
}
