package com.almedex.uphomemassage

import androidx.core.content.FileProvider
import com.almedex.library_base.event.RxBus
import com.almedex.library_base.util.SPUtils
import com.almedex.uphomemassage.ui.MainActivity
import com.google.gson.JsonElement
import com.google.gson.JsonParser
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
    fun platform(path: String, vararg body: Pair<String, Any?>): JsonElement? {
        val json = com.google.gson.Gson().toJson(body.toMap())
        val request = Request.Builder().url(server.baseUrl + path.removePrefix("/"))
            .post(json.toRequestBody("application/json".toMediaType())).build()
        val answer = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        check(answer["code"].asInt == 200) { "$path: $answer" }
        return answer["data"]
    }
}
