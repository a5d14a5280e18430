/*
 * Robolectric tests that drive the login screen through the app host, and check both what it shows
 * (label text, enabled state, toasts) and the stub server's record of SMS codes. Each test opens
 * the screen from the main screen's user tab, then types, taps and advances the app's clock. A
 * null lastCode for a number shows that no code was requested for it.
 */
package com.almedex.uphomemassage.ui.login

import android.widget.TextView
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.lastToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

/** The login screen's rules before a code is sent: the agreement tick, the phone number, the resend countdown. */
@RunWith(RobolectricTestRunner::class)
// the countdown reads System.currentTimeMillis(): instrumenting its package gives it the app's clock (advance())
@Config(instrumentedPackages = ["com.almedex.uphomemassage.ui.login"])
class LoginActivityTest {
    @get:Rule
    val app = AppRule()

    private val host get() = app.host
    private val server get() = app.server

    /**
     * Starts the app and taps the user tab; check throws unless the login screen is on top, so
     * later steps never act on another screen.
     */
    private fun openLogin() {
        app.startApp()
        host.click(R.id.button_bar_user)
        check(host.top() is LoginActivity)
    }

    private fun loginButton() = host.view<TextView>(R.id.tv_to_login)

    @Test
    fun noCodeIsSentWithoutTheAgreementTickOrWithAWrongNumber() {
        openLogin()
        host.type(R.id.et_phone, "13800000001")
        host.click(R.id.tv_to_login)
        assertEquals("请先阅读并同意用户服务协议和隐私政策", lastToast())
        assertNull(server.lastCode("13800000001"))

        // Ticking the agreement first leaves the phone number as the only cause left for refusing
        // this second send.
        host.click(R.id.iv_agreement_state)
        host.type(R.id.et_phone, "12800000001")
        host.click(R.id.tv_to_login)
        assertEquals("手机号格式不正确", lastToast())
        assertNull(server.lastCode("12800000001"))
    }

    @Test
    fun aNewCodeCanBeAskedForOnlyAfterTheCountdown() {
        openLogin()
        host.type(R.id.et_phone, "13800000002")
        host.click(R.id.iv_agreement_state)
        host.click(R.id.tv_to_login)
        host.waitFor("the SMS code") { server.lastCode("13800000002") != null }
        // Clearing the stored codes means the last waitFor can only be met by a code sent after
        // the countdown, not by the first one.
        server.store.smsCodes.clear()
        assertEquals("重新发送 (59s) ", loginButton().text.toString())
        assertFalse(loginButton().isEnabled)

        host.advance(Duration.ofSeconds(30))
        assertEquals("重新发送 (29s) ", loginButton().text.toString())
        assertFalse(loginButton().isEnabled)

        // These 31 s bring the total to 61 s, past the 59 s shown at the start, so the countdown
        // is over and the button is enabled again.
        host.advance(Duration.ofSeconds(31))
        assertEquals("获取验证码", loginButton().text.toString())
        assertTrue(loginButton().isEnabled)
        host.click(R.id.tv_to_login)
        host.waitFor("a new SMS code") { server.lastCode("13800000002") != null }
    }
}
