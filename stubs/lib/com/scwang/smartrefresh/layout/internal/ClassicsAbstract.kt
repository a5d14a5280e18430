// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.internal): the spinner-and-text row of the classic header and footer.
package com.scwang.smartrefresh.layout.internal

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

@Suppress("UNCHECKED_CAST")
abstract class ClassicsAbstract<T : ClassicsAbstract<T>>(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    protected val progressView = ProgressBar(context)
    protected val titleView = TextView(context)
    protected var finishDuration = 500

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val padding = dp(16f)
        setPadding(0, padding, 0, padding)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        titleView.setTextColor(Color.parseColor("#666666"))
        addView(progressView, LayoutParams(dp(20f), dp(20f)).apply { marginEnd = dp(8f) })
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        progressView.visibility = View.GONE
    }

    /** The spinner's width and height, in dp. */
    fun setDrawableSize(size: Float): T {
        progressView.layoutParams = progressView.layoutParams.apply {
            width = dp(size)
            height = dp(size)
        }
        return this as T
    }

    /** How long the finished text stays before the view slides away, in milliseconds. */
    fun setFinishDuration(delay: Int): T {
        finishDuration = delay
        return this as T
    }

    /** colors[0] is the background, colors[1] the text. */
    open fun setPrimaryColors(vararg colors: Int) {
        if (colors.isNotEmpty()) setBackgroundColor(colors[0])
        if (colors.size > 1) titleView.setTextColor(colors[1])
    }

    protected fun show(text: String, spinning: Boolean) {
        titleView.text = text
        progressView.visibility = if (spinning) View.VISIBLE else View.GONE
    }

    private fun dp(value: Float) = (value * resources.displayMetrics.density + 0.5f).toInt()
}
