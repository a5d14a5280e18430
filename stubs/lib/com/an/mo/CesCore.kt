// Stand-in for CesCore (com.an.mo), the request-signing SDK: every call answers the SHA-256 hex digest of what it is given.
package com.an.mo

import android.content.Context
import java.security.MessageDigest

@Suppress("FunctionName")
class CesCore(private val context: Context) {

    /** The digest of the device id. */
    fun Ckwork(data: String): String = sha256(data)

    /** The digest of the data followed by the key. */
    fun Eework(data: String, key: String): String = sha256(data + key)

    /** The digest of a request body. */
    fun Sgwork(data: String): String = sha256(data)

    /** The digest of the app's package name. */
    fun SmData(): String = sha256(context.packageName)

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): CesCore = CesCore(context.applicationContext ?: context)
    }
}
