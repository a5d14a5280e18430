package com.almedex.library_base.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object CornerUtil {

    /**
     * Clips the view to rounded corners of radius pixels (callers convert dp first).
     */
    fun clipViewCornerByDp(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }
}
