// Stand-in for MobPush (com.mob.pushsdk): reads the push data carried by the intent that opened an activity.
package com.mob.pushsdk

import android.content.Intent
import org.json.JSONArray
import org.json.JSONObject

object MobPushUtils {

    /** The intent's extras as one JSON object in an array; empty when there are none. */
    @JvmStatic
    fun parseMainPluginPushIntent(intent: Intent?): JSONArray {
        val result = JSONArray()
        val extras = intent?.extras ?: return result
        val json = JSONObject()
        @Suppress("DEPRECATION")
        for (key in extras.keySet()) json.put(key, extras.get(key)?.toString())
        if (json.length() > 0) result.put(json)
        return result
    }

    /** The query parameters of the intent's data URI as one JSON object in an array; empty when there are none. */
    @JvmStatic
    fun parseSchemePluginPushIntent(intent: Intent?): JSONArray {
        val result = JSONArray()
        val uri = intent?.data ?: return result
        if (uri.isOpaque) return result
        val json = JSONObject()
        for (name in uri.queryParameterNames) json.put(name, uri.getQueryParameter(name))
        if (json.length() > 0) result.put(json)
        return result
    }
}
