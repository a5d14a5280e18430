/*
 * Opens web pages the way the app does: the technician's Share tab, or WebHtmlActivity with one of
 * Constant's secret URLs. H5Page then calls the page's bridge handlers by name and reads their
 * answers. Each call is checked by what it leaves behind: headers returned, clipboard text, a
 * toast, the screen on top, or an intent leaving the app. A new H5Page is taken after each new
 * screen opens, since each one is built from the host at that moment.
 */
package com.almedex.uphomemassage.ui.h5

import android.Manifest
import android.content.ClipboardManager
import android.provider.MediaStore
import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.lastToast
import com.almedex.uphomemassage.row
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.verified.TechnicianVerifiedOneActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.wallet.TechnicianEarnestMoneyActivity
import com.almedex.uphomemassage.ui.main.userend.technician.SelectCityTechnicianActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class H5JobsTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host

    /** Job 103: the technician's Share tab (WebHtmlFragment) loads the share page from the H5 setting; its handlers do their work. */
    @Test
    fun shareTabPageHandlersDoTheirWork() {
        app.startApp()
        app.signIn("13900139103", technician = true)
        host.click(R.id.button_bar_ranking)
        // Built after the Share tab is open, so it reads that tab's page.
        val page = H5Page(host)
        // A signed-in technician's page carries type=tech.
        assertEquals(app.server.h5BaseUrl + "?type=tech#/share/index", page.url)

        // `getinfo` answers with headers for a call to the given URL. They carry the signed-in
        // token as Authorization, "1" as p, and a non-empty s.
        val headers = page.call("getinfo", mapOf("url" to app.server.baseUrl + "technician/share/info", "queryString" to "?a=1"))!!.asJsonObject
        assertEquals(Constant.userLogin!!.token, headers["Authorization"].asString)
        assertEquals("1", headers["p"].asString)
        assertTrue(headers["s"].asString.isNotEmpty())

        page.call("copyLink", mapOf("url" to "https://share.example/invite?code=7"))
        assertEquals("https://share.example/invite?code=7", clipboard())
        assertEquals("复制成功", lastToast())
        // the picture is shared to WeChat, which this device doesn't have
        page.call("shareImg", mapOf("url" to app.server.baseUrl + "static/poster.png", "type" to 1))
        assertEquals("未安装微信", lastToast())
        page.call("saveImg", mapOf("url" to app.server.baseUrl + "static/poster.png"))
        // Saving downloads the picture first, so the success toast arrives later and must be
        // waited for.
        host.waitFor("the saved picture") { lastToast() == "保存成功" }

        // This handler leaves the page for the earnest-money screen.
        page.call("toMargin")
        assertTrue(host.top() is TechnicianEarnestMoneyActivity)
    }

    /** Job 103: WebHtmlActivity's handlers: pick a city for the page, use a coupon, verify, WeChat login, sign the contract on video, go back. */
    @Test
    fun webPageHandlersOfTheScreen() {
        app.startApp()
        open(Constant.secretShare())
        var page = H5Page(host)
        // With nobody signed in, the same share page opens with type=user.
        assertEquals(app.server.h5BaseUrl + "?type=user#/share/index", page.url)

        page.call("selectCity")
        assertTrue(host.top() is SelectCityTechnicianActivity)
        // Tapping Shanghai in the picker returns to the web screen, and the page's `selectCity`
        // answer then carries that city.
        host.click(host.row("上海市"))
        assertTrue(host.top() is WebHtmlActivity)
        assertEquals("上海市", page.answer("selectCity")!!.asJsonObject["city"].asString)

        page.call("useCoupon")
        val main = host.top() as MainActivity
        // `useCoupon` closes the page onto the main screen's second tab.
        assertEquals(1, main.binding.vp2Main.currentItem)

        open(Constant.secretVerifiedStatement())
        page = H5Page(host)
        page.call("authorize")
        // `authorize` opens the first verification step, and back from it lands on the main
        // screen.
        assertTrue(host.top() is TechnicianVerifiedOneActivity)
        host.back()
        assertTrue(host.top() is MainActivity)

        open(Constant.secretContentSignature())
        page = H5Page(host)
        page.call("weChatLogin")
        assertEquals("未安装微信", lastToast())
        // Granted before `contractSignature`, so the handler gets as far as the contract-video
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO)
        page.call("contractSignature", mapOf("url" to app.server.baseUrl + "static/signature.png"))
        assertTrue(host.shows("合同视频"))
        host.click("确定")
        // Confirming the dialog sends a video-capture intent out of the app.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, host.external.last().action)

        // `onBack` closes the web screen, leaving the main screen on top.
        page.call("onBack")
        assertTrue(host.top() is MainActivity)
    }

    /** Opens a page the way the app's links do. */
    private fun open(url: String) {
        // The title is empty; the page is shown once the app settles.
        WebHtmlActivity.start(url, "")
        host.settle()
    }

    /**
     * The text of the clipboard's first item, or null when nothing has been copied.
     */
    private fun clipboard(): String? = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        .primaryClip?.getItemAt(0)?.text?.toString()
}
