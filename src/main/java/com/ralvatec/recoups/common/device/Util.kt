/*
 * Static helpers backed by the application from AppUtils: IPv4 text from an int, clipboard copy, a
 * permission check for this app, and flattening a JSONObject into a string map.
 */
package com.ralvatec.recoups.common.device

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager

import com.almedex.library_base.util.AppUtils

import org.json.JSONObject

class Util {

    companion object {
        fun intToIp(i: Int): String {
            return (i and 0xFF).toString() + "." + (i shr 8 and 0xFF) + "." + (i shr 16 and 0xFF) + "." + (i shr 24 and 0xFF)
        }

        fun copy2Clip(text: String) {

            val clipboard = AppUtils.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Label", text);
            // Replaces whatever clip was on the clipboard before.
            clipboard.setPrimaryClip(clipData)
        }

        /**
         * 判断是否有指定的权限
         */
        fun checkPermission(p: String): Boolean {

            return AppUtils.getApplication().packageManager.checkPermission(
                p,
                AppUtils.getApplication().packageName
            ) == PackageManager.PERMISSION_GRANTED

        }

        /**
         * Every value is stored via toString, so numbers and nested objects arrive as strings; if
         * reading throws, the entries gathered so far are returned.
         */
        fun jsonObject2HashMap(jsonObj: JSONObject): HashMap<String, Any>? {

            val map = HashMap<String, Any>()
            try {
                val iterator: Iterator<*> = jsonObj.keys()
                var key: String
                var value: Any

                while (iterator.hasNext()) {
                    key = iterator.next().toString()
                    value = jsonObj[key]
                    map[key] = value.toString()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return map

        }

    }

}
