/*
 * Wraps a given typeface in a CustomTypefaceSpan, passing an empty string as the span's first
 * argument.
 */
package com.almedex.library_base.util

import android.graphics.Typeface
import com.almedex.library_base.base.CustomTypefaceSpan

object TypefaceUtils {
    /**
     * 用给定字体创建 CustomTypefaceSpan
     */
    fun customTypefaceSpan(typeface: Typeface): CustomTypefaceSpan {
        return CustomTypefaceSpan("", typeface)
    }

}
