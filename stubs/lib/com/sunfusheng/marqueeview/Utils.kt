// Stand-in for MarqueeView (com.sunfusheng.marqueeview): its dp-to-px helper.
package com.sunfusheng.marqueeview

import android.content.Context

object Utils {
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
