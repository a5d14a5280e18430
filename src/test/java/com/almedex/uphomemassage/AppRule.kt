package com.almedex.uphomemassage

import androidx.core.content.FileProvider
import com.almedex.library_base.event.RxBus
import com.almedex.library_base.util.SPUtils
import com.almedex.uphomemassage.ui.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import stubserver.PlatformServer
import java.time.Duration

/**
 * What each job test runs in: the stand-in platform server on a free port of 127.0.0.1, with the
 * app's base-URL settings pointed at it, Robolectric's app and an [AppHost]. Steps the app itself
 * takes go through [host]; [platform] is for what only the platform does (payment notices, staff
 * reviews).
 */
class AppRule : ExternalResource() {
    lateinit var server: PlatformServer
    lateinit var host: AppHost

    override fun before() {
        // each test is a new process of the app: FileProvider's static cache of its roots would keep
        // an earlier test's folders (Robolectric gives every test new ones)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // and so is RxBus's bus with the subscribers of an earlier test's screens (a fragment that never unregisters)
        RxBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        server = PlatformServer.start()
        SPUtils.put("IP_ARRAY", server.baseUrl)
        SPUtils.put("IP_ARRAY_H5", server.h5BaseUrl)
        host = AppHost()
    }

    override fun after() {
        host.finishAll()
        server.stop()
    }

    /** From the launcher to the main screen: agreement accepted, splash over. */
    fun startApp(): MainActivity {
        host.launch()
        host.click(R.id.tv_dialog_agreement_confirm)
        host.advance(Duration.ofSeconds(1))
        return host.top() as MainActivity
    }

    fun signIn(phone: String, technician: Boolean = false) = Login(host, server).signIn(phone, technician)

    /** A call of the platform itself (not of the app) to the stand-in, e.g. `/pay/notify`: the answer's data. */
    fun platform(path: String, vararg body: Pair<String, Any?>): JsonElement? = server.call(path, body = body.toMap())
}

/**
 * A call to the stand-in as an app makes it, from this device or another (its session [token], the end
 * [end] 0 user / 1 technician in the app's header), or as the platform does (neither): the whole answer
 * {code, msg, data}. A GET carries [body] in its query.
 */
fun PlatformServer.send(path: String, token: String? = null, get: Boolean = false, end: Int? = null, body: Map<String, Any?> = emptyMap()): JsonObject {
    val url = (baseUrl + path.removePrefix("/")).toHttpUrl()
    val request = Request.Builder().apply {
        if (get) url(url.newBuilder().apply { body.forEach { (k, v) -> addQueryParameter(k, v.toString()) } }.build())
        else url(url).post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        token?.let { header("Authorization", it) }
        end?.let { header("p", it.toString()) }
    }.build()
    return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
}

/** As [send], failing unless the answer is code 200: the answer's data. */
fun PlatformServer.call(path: String, token: String? = null, get: Boolean = false, end: Int? = null, body: Map<String, Any?> = emptyMap()): JsonElement? {
    val answer = send(path, token, get, end, body)
    check(answer["code"].asInt == 200) { "$path: $answer" }
    return answer["data"]
}
