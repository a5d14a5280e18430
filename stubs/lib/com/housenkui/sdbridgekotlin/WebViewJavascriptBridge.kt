// Stand-in for SDBridgeKotlin (com.housenkui.sdbridgekotlin): calls between a WebView's page and native handlers.
package com.housenkui.sdbridgekotlin

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * injectJavascript() gives the page `window.WebViewJavascriptBridge` with registerHandler(name, fn)
 * and callHandler(name, data, callback). Messages travel as JSON: page to native through the
 * "normalPipe" JavaScript interface, native to page through evaluateJavascript. The page's console
 * output goes to the ConsolePipe. dispatch() hands a call to a registered handler from native code,
 * as if the page had sent it.
 */
@SuppressLint("JavascriptInterface")
class WebViewJavascriptBridge(context: Context, private val webView: WebView) {

    private val handlers = HashMap<String, Handler>()
    private val responseCallbacks = HashMap<String, Callback>()
    private var consolePipe: ConsolePipe? = null
    private var uniqueId = 0
    private val main = android.os.Handler(Looper.getMainLooper())
    private val gson = Gson()

    init {
        webView.addJavascriptInterface(NormalPipe(), "normalPipe")
        webView.addJavascriptInterface(ConsoleInterface(), "consolePipe")
    }

    fun setConsolePipe(pipe: ConsolePipe?) {
        consolePipe = pipe
    }

    fun register(handlerName: String, handler: Handler) {
        handlers[handlerName] = handler
    }

    /** Calls the page's handler; its answer, if any, goes to callback. */
    fun call(handlerName: String, data: Any? = null, callback: Callback? = null) {
        val message = HashMap<String, Any?>()
        message["handlerName"] = handlerName
        if (data != null) message["data"] = data
        if (callback != null) {
            val id = "native_cb_${++uniqueId}"
            responseCallbacks[id] = callback
            message["callbackId"] = id
        }
        sendToPage(message)
    }

    /** Call on each page start, so the page has the bridge before its scripts use it. */
    fun injectJavascript() {
        webView.evaluateJavascript(BRIDGE_JS, null)
    }

    /** Runs the handler registered under handlerName as if the page had called it; false when there is none. */
    fun dispatch(handlerName: String, data: HashMap<String, Any>?, callback: Callback = Callback { }): Boolean {
        val handler = handlers[handlerName] ?: return false
        handler.handler(data, callback)
        return true
    }

    private fun sendToPage(message: Map<String, Any?>) {
        val json = gson.toJson(message).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")
        main.post { webView.evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative($json);", null) }
    }

    private fun receive(json: String) {
        val message = JsonParser.parseString(json).asJsonObject
        val responseId = message.stringOrNull("responseId")
        if (responseId != null) {
            val answer = message.get("responseData")?.let { gson.fromJson(it, Any::class.java) }
            responseCallbacks.remove(responseId)?.call(answer)
            return
        }
        val handlerName = message.stringOrNull("handlerName") ?: return
        val data = message.get("data")?.takeIf { it.isJsonObject }?.let {
            gson.fromJson<HashMap<String, Any>>(it, object : TypeToken<HashMap<String, Any>>() {}.type)
        }
        val callbackId = message.stringOrNull("callbackId")
        dispatch(handlerName, data, Callback { answer ->
            if (callbackId != null) sendToPage(mapOf("responseId" to callbackId, "responseData" to answer))
        })
    }

    private fun JsonObject.stringOrNull(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private inner class NormalPipe {
        @JavascriptInterface
        fun postMessage(json: String) {
            main.post { receive(json) }
        }
    }

    private inner class ConsoleInterface {
        @JavascriptInterface
        fun post(string: String) {
            main.post { consolePipe?.post(string) }
        }
    }

    private companion object {
        const val BRIDGE_JS = """
(function() {
  if (window.WebViewJavascriptBridge) { return; }
  var handlers = {};
  var callbacks = {};
  var uniqueId = 1;
  function send(message) { window.normalPipe.postMessage(JSON.stringify(message)); }
  window.WebViewJavascriptBridge = {
    registerHandler: function(name, handler) { handlers[name] = handler; },
    callHandler: function(name, data, callback) {
      if (typeof data === 'function') { callback = data; data = null; }
      var message = { handlerName: name, data: data };
      if (callback) {
        var id = 'cb_' + (uniqueId++) + '_' + Date.now();
        callbacks[id] = callback;
        message.callbackId = id;
      }
      send(message);
    },
    _handleMessageFromNative: function(message) {
      if (message.responseId) {
        var callback = callbacks[message.responseId];
        delete callbacks[message.responseId];
        if (callback) { callback(message.responseData); }
        return;
      }
      var handler = handlers[message.handlerName];
      if (!handler) { return; }
      handler(message.data, function(responseData) {
        if (message.callbackId) { send({ responseId: message.callbackId, responseData: responseData }); }
      });
    }
  };
  ['log', 'info', 'warn', 'error', 'debug'].forEach(function(level) {
    var original = console[level];
    console[level] = function() {
      try { window.consolePipe.post(Array.prototype.join.call(arguments, ' ')); } catch (e) {}
      if (original) { original.apply(console, arguments); }
    };
  });
})();
"""
    }
}
