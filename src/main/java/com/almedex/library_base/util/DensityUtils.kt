/*
 * Converts dp and px with the display density read on each call; the added 0.5 rounds to the
 * nearest pixel.
 */
package com.almedex.library_base.util

object DensityUtils {

    private val density: Float
        get() = AppUtils.getApplication().resources.displayMetrics.density

    fun dp2px(dp: Float): Int = (dp * density + 0.5f).toInt()

    fun newpx2dp(px: Float): Int = (px / density + 0.5f).toInt()
}
