package com.almedex.uphomemassage.ui.h5

import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.ralvatec.recoups.common.device.DeviceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebViewJsBridgeTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host

    /** getinfo signs the page's request over its address, query, body and time as the app signs its own; signed out, no token; no data, or a page from another address, no answer. */
    @Test
    fun getinfoSignsThePagesRequest() {
        app.startApp()
        WebHtmlActivity.start(Constant.secretAgreement(), "隐私政策")
        host.settle()
        val page = H5Page(host)
        assertEquals(app.server.h5BaseUrl + "#/agreement/privacy", page.url)

        val url = app.server.baseUrl + "user/share/info"
        val headers = page.call("getinfo", mapOf("url" to url, "queryString" to "?page=1", "bodyString" to "{\"a\":1}"))!!.asJsonObject
        assertEquals("", headers["Authorization"].asString)
        assertEquals("0", headers["p"].asString)
        val t = headers["t"].asString
        assertEquals(DeviceUtil.sgwork(url + "?page=1" + DeviceUtil.sgwork("{\"a\":1}") + t + "SIGN_SALT_PLACEHOLDER"), headers["s"].asString)
        assertEquals(Constant.deviceId, headers["d"].asString)

        assertNull(page.call("getinfo"))

        WebHtmlActivity.start("https://chat.example/room", "")
        host.settle()
        assertNull(H5Page(host).call("getinfo", mapOf("url" to url, "queryString" to "")))
    }
}
