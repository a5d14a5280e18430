/*
 * Copies plain text to and reads text from the system clipboard, fetching the ClipboardManager
 * from the application on each use.
 */
package com.almedex.library_base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * The clipboard.
 */
object ShearPlateUtils {

    private val clipboard: ClipboardManager
        get() = AppUtils.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun copy(text: String) {
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /**
     * The text on the clipboard, or "" when it holds none.
     */
    fun stickup(): String {
        val clip = clipboard.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        // Only the first item is read; coerceToText also turns a URI or intent item into text, and
        // a null result gives "".
        return clip.getItemAt(0).coerceToText(AppUtils.getApplication())?.toString() ?: ""
    }
}
