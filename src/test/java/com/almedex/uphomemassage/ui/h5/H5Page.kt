package com.almedex.uphomemassage.ui.h5

import android.webkit.WebView
import com.almedex.uphomemassage.AppHost
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf

/**
 * The platform's web page shown in [webView], as far as the app sees it: the address it loaded, and the
 * bridge calls its script makes (Robolectric's WebView runs no script, so they are posted here the way
 * the bridge's script posts them, through the "normalPipe" JavaScript interface).
 */
internal class H5Page(private val host: AppHost, private val webView: WebView = host.views().filterIsInstance<WebView>().last()) {
    val url: String get() = shadowOf(webView).lastLoadedUrl
    private val callbackIds = mutableMapOf<String, String>()
    private var calls = 0

    /** The page calls the native handler [name] with [data]; the answer the app sent back to the page, if any. */
    fun call(name: String, data: Map<String, Any?>? = null): JsonElement? {
        val pipe = shadowOf(webView).getJavascriptInterface("normalPipe")
        val id = "cb_${name}_${++calls}".also { callbackIds[name] = it }
        val message = Gson().toJson(mapOf("handlerName" to name, "data" to data, "callbackId" to id))
        pipe.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(pipe, message)
        host.settle()
        return answer(name)
    }

    /** What the app last sent back to the page for its last call of [name] (null when the last message was another). */
    fun answer(name: String): JsonElement? {
        val js = shadowOf(webView).lastEvaluatedJavascript ?: return null
        val sent = js.substringAfter("_handleMessageFromNative(", "").removeSuffix(");").ifEmpty { return null }
        return JsonParser.parseString(sent).asJsonObject.takeIf { it["responseId"]?.asString == callbackIds[name] }?.get("responseData")
    }
}
