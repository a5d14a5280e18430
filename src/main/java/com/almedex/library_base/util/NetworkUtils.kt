/*
 * Reports whether the active network is connected; when no network is active the result is false.
 */
package com.almedex.library_base.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = AppUtils.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
