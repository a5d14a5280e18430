package com.almedex.douchacha.common

import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.placeholderPng
import java.time.Duration

/** The forced sign-out on a 403 body: only a 403 signs out, and the splash shows no dialog for it. */
@RunWith(RobolectricTestRunner::class)
class ReceptionInterceptorTest {
    @get:Rule
    val app = AppRule()

    private val host get() = app.host

    /** Sends one call with the app's token through a client with only the interceptor; the answer's bytes. */
    private fun send(path: String): ByteArray {
        val request = Request.Builder().url(app.server.baseUrl + path.removePrefix("/"))
            .header("Authorization", Constant.userLogin?.token ?: "").header("p", "0").build()
        return OkHttpClient.Builder().addInterceptor(ReceptionInterceptor()).build().newCall(request).execute().use { it.body!!.bytes() }
    }

    @Test
    fun only403SignsOutAndTheSplashShowsNoDialog() {
        val phone = "13800138102"
        app.startApp()
        app.signIn(phone)

        send("/user/my/info")
        assertArrayEquals(placeholderPng("/static/a.png"), send("/static/a.png"))
        assertTrue(Constant.isLogin())

        // the account signs in on another phone, while this one shows its splash
        app.host.launch()
        app.platform("/admin/carrier_token", "token" to "other-phone", "phone" to phone)
        OkHttpClient().newCall(Request.Builder().url(app.server.baseUrl + "user/click_login")
            .post("""{"token":"other-phone"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        send("/user/my/info")
        assertFalse(Constant.isLogin())
        host.settle(quiet = Duration.ofSeconds(1))
        assertFalse(host.shows("下线通知"))
        assertFalse(host.views().any { it.id == R.id.tvCommonDialogConfirm })
    }
}
