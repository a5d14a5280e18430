// Stand-in for MMKV (com.tencent.mmkv): key-value storage kept in the app's SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

/**
 * Each value is stored under its key in the SharedPreferences file named by the instance's id.
 * Reading a key with a getter for another type than it was written with gives the default.
 */
class MMKV private constructor(private val id: String) {

    private fun prefs(): SharedPreferences = appContext().getSharedPreferences(id, Context.MODE_PRIVATE)

    private inline fun edit(block: SharedPreferences.Editor.() -> Unit): Boolean {
        prefs().edit().apply(block).apply()
        return true
    }

    private inline fun <T> read(default: T, block: SharedPreferences.() -> T): T =
        try {
            prefs().block()
        } catch (e: ClassCastException) {
            default
        }

    fun encode(key: String, value: String?) = edit { putString(key, value) }
    fun encode(key: String, value: Float) = edit { putFloat(key, value) }
    fun encode(key: String, value: Boolean) = edit { putBoolean(key, value) }
    fun encode(key: String, value: Int) = edit { putInt(key, value) }
    fun encode(key: String, value: Long) = edit { putLong(key, value) }
    fun encode(key: String, value: Double) = edit { putLong(key, value.toRawBits()) }
    fun encode(key: String, value: ByteArray?) =
        edit { putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }) }

    fun decodeString(key: String, defaultValue: String): String = read(defaultValue) { getString(key, null) ?: defaultValue }
    fun decodeInt(key: String, defaultValue: Int): Int = read(defaultValue) { getInt(key, defaultValue) }
    fun decodeLong(key: String, defaultValue: Long): Long = read(defaultValue) { getLong(key, defaultValue) }
    fun decodeBool(key: String, defaultValue: Boolean): Boolean = read(defaultValue) { getBoolean(key, defaultValue) }
    fun decodeFloat(key: String, defaultValue: Float): Float = read(defaultValue) { getFloat(key, defaultValue) }
    fun decodeDouble(key: String, defaultValue: Double): Double =
        read(defaultValue) { if (contains(key)) Double.fromBits(getLong(key, 0L)) else defaultValue }

    fun decodeBytes(key: String): ByteArray? =
        read(null) { getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } }

    fun removeValueForKey(key: String) {
        edit { remove(key) }
    }

    fun clearAll() {
        edit { clear() }
    }

    companion object {
        private const val DEFAULT_ID = "mmkv.default"
        private var initContext: Context? = null

        /**
         * The files live with the app's SharedPreferences; the answer is the folder MMKV would use.
         */
        @JvmStatic
        fun initialize(context: Context): String {
            initContext = context.applicationContext ?: context
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            appContext()
            return MMKV(DEFAULT_ID)
        }

        /**
         * The running application, looked up on every access: a long-lived instance (SPUtils keeps
         * one for the life of the process) then always writes to the current app's storage, also
         * when a test host starts a fresh application for each test.
         */
        private fun appContext(): Context {
            val current = try {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
            } catch (e: Exception) {
                null
            }
            return current ?: initContext ?: throw IllegalStateException("MMKV.initialize() was not called")
        }
    }
}
