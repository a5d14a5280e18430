/*
 * Checks the headers that RequestInterceptor adds, as recorded by the stub server. Each call goes
 * through a bare OkHttpClient carrying just that interceptor. The signed-in test also reads a call
 * the app itself made during sign-in. The s header is compared with DeviceUtil.sgwork of the path,
 * the query or hashed body, t and salt, in that order. The second test sets the interceptor to its
 * before-consent state.
 */
package com.almedex.douchacha.common

import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.ui.app.AppApplication
import com.ralvatec.recoups.common.device.DeviceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Req

/** The signing and device headers every call of the app carries, as the server received them. */
@RunWith(RobolectricTestRunner::class)
class RequestInterceptorTest {
    @get:Rule
    val app = AppRule()

    /**
     * The salt goes last in every signature input below.
     */
    private val salt = "SIGN_SALT_PLACEHOLDER"

    /** Sends one call through a client with only [interceptor]; what reached the server. */
    private fun send(interceptor: RequestInterceptor, path: String, body: String? = null): Req {
        // baseUrl is joined without a slash, so the path's leading slash is dropped.
        val request = Request.Builder().url(app.server.baseUrl + path.removePrefix("/"))
        if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
        OkHttpClient.Builder().addInterceptor(interceptor).build().newCall(request.build()).execute().close()
        // The server's record is looked up by path alone, without the query string.
        return app.server.lastRequest(path.substringBefore('?'))!!
    }

    @Test
    fun signedInCallsCarryTheTokenEndAndSignature() {
        app.startApp()
        app.signIn("13900139101", technician = true)
        // This call was made by the app itself during sign-in, not by send.
        val home = app.server.lastRequest("/technician/home_info")!!
        assertEquals(Constant.userLogin!!.token, home.header("Authorization"))
        assertEquals("1", home.header("p"))
        val t = home.header("t")
        // For a GET without a query, the input is path, then t, then salt.
        assertEquals(DeviceUtil.sgwork("/technician/home_info$t$salt"), home.header("s"))

        val application = AppApplication.getInstance()
        val get = send(RequestInterceptor(), "/system/open_city?city=%E5%8C%97%E4%BA%AC")
        // The query goes in after the path, with no "?", and in decoded form, as written here with
        // 北京.
        assertEquals(DeviceUtil.sgwork("/system/open_citycity=北京${get.header("t")}$salt"), get.header("s"))
        // t is a millisecond timestamp within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - get.header("t").toLong()) < 60_000)
        assertEquals(application.appDeviceID, get.header("d"))
        assertEquals(application.appAndroidID, JSONObject(get.header("d-v")).getString("androidId"))
        assertEquals(application.appVersionName, get.header("v"))
        assertEquals("android", get.header("o"))
        assertEquals(application.UA, get.header("User-Agent"))

        val body = """{"event":"share","page":"home"}"""
        val post = send(RequestInterceptor(), "/system/point", body)
        // For a POST, the body's own sgwork hash takes the query's place.
        assertEquals(DeviceUtil.sgwork("/system/point" + DeviceUtil.sgwork(body) + post.header("t") + salt), post.header("s"))
    }

    @Test
    fun beforeConsentNoDeviceInfoIsSent() {
        // false together with an id puts the interceptor in its before-consent state, so only that
        // id is sent as d.
        val interceptor = RequestInterceptor().apply { setPrivacyNo(false, "00000000-77e2-aac0-ffff-123456789012") }
        val req = send(interceptor, "/system/open_city")
        // No token yet gives an empty Authorization header.
        assertEquals("", req.header("Authorization"))
        assertEquals("0", req.header("p"))
        assertEquals("00000000-77e2-aac0-ffff-123456789012", req.header("d"))
        assertEquals("DidNotAgreeToThePrivacyPolicy", req.header("d-v"))
        // The signature is still sent before consent, built the same way as a GET without a query.
        assertEquals(DeviceUtil.sgwork("/system/open_city${req.header("t")}$salt"), req.header("s"))
    }
}
