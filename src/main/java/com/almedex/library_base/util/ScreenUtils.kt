/*
 * Screen width and height in pixels come from the application's display metrics on each call.
 * setLandscape locks an activity to landscape.
 */
package com.almedex.library_base.util

import android.app.Activity
import android.content.pm.ActivityInfo

object ScreenUtils {

    fun getScreenWidth(): Int = AppUtils.getApplication().resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int = AppUtils.getApplication().resources.displayMetrics.heightPixels

    fun setLandscape(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
