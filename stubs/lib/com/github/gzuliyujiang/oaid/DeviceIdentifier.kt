// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid): device identifiers without an OAID provider.
package com.github.gzuliyujiang.oaid

import android.app.Application
import android.content.Context
import java.util.UUID

object DeviceIdentifier {
    private const val PREFS = "device_identifier"
    private const val KEY_GUID = "guid"

    /** There is no OAID provider (a phone vendor's service) here to register with. */
    @JvmStatic
    fun register(application: Application) {
    }

    /** Empty: no OAID provider answers here. */
    @JvmStatic
    fun getOAID(context: Context): String = ""

    /** A random UUID made on first call and kept in the app's SharedPreferences. */
    @JvmStatic
    fun getGUID(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_GUID, null)?.let { return it }
        val guid = UUID.randomUUID().toString()
        prefs.edit().putString(KEY_GUID, guid).apply()
        return guid
    }
}
