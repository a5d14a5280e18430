// Stand-in for MobSDK (com.mob): the SDK core that MobPush and SecVerify share; here it only knows the app.
package com.mob

import android.content.Context

object MobSDK {
    private var initContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        initContext = context.applicationContext ?: context
    }

    /** Nothing here collects data, so the user's answer changes nothing. */
    @JvmStatic
    fun submitPolicyGrantResult(granted: Boolean) {
    }

    /** The running application (looked up each time, so a test host's fresh app is seen), else the one given to init. */
    @JvmStatic
    fun getContext(): Context? {
        val current = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (e: Exception) {
            null
        }
        return current ?: initContext
    }
}
