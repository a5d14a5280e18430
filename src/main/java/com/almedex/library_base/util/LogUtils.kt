/*
 * Writes to Logcat; a null message is logged as the text "null", and the one-argument calls use
 * the tag LogUtils.
 */
package com.almedex.library_base.util

import android.util.Log

object LogUtils {

    private const val TAG = "LogUtils"

    fun e(msg: String?) {
        e(TAG, msg)
    }

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    fun d(msg: String?) {
        Log.d(TAG, msg.toString())
    }
}
