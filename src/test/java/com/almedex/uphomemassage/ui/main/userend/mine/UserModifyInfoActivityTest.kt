package com.almedex.uphomemassage.ui.main.userend.mine

import android.app.Activity
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.lastToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile editor's rules: what it refuses before asking the server, and what the server refuses. */
@RunWith(RobolectricTestRunner::class)
class UserModifyInfoActivityTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host

    @Test
    fun blankNicknameIsRefusedWithoutAsking() {
        val edit = openEditor()
        host.type(R.id.et_name, "   ")
        host.click(R.id.tv_save)
        assertEquals("请输入昵称", lastToast())
        assertNull(app.server.lastRequest("/user/my/update_user"))
        assertTrue(host.top() === edit)
    }

    @Test
    fun phoneChangeRefusals() {
        app.server.store.users[1L] = stubserver.User(1L, "13900000001", 0L)
        openEditor()
        host.click(R.id.cl_phone)
        host.type(R.id.et_phone, "1390000")
        host.type(R.id.et_code, "123456")
        host.click(R.id.tv_confirm)
        assertEquals("手机号格式不正确", lastToast())
        assertNull(app.server.lastRequest("/user/my/update_user_tel"))

        // a wrong code, then a number another account uses: the server's words, the dialog stays
        host.type(R.id.et_phone, "13900000002")
        Thread.sleep(1001) // a second tap within a second (the real clock) is ignored
        host.click(R.id.tv_confirm)
        host.waitFor("the refusal") { lastToast() == "验证码错误或已过期" }
        host.type(R.id.et_phone, "13900000001")
        host.click(R.id.tv_code)
        host.waitFor("the SMS code") { app.server.lastCode("13900000001") != null }
        host.type(R.id.et_code, app.server.lastCode("13900000001")!!)
        Thread.sleep(1001) // a second tap within a second (the real clock) is ignored
        host.click(R.id.tv_confirm)
        host.waitFor("the refusal") { lastToast() == "该手机号已被其他账号使用" }
        assertTrue(host.views().any { it.id == R.id.tv_confirm })
        assertEquals("13800000052", app.server.store.users.values.single { it.uid != 1L }.tel)
    }

    private fun openEditor(): Activity {
        app.startApp()
        app.signIn("13800000052")
        host.click(R.id.button_bar_user)
        host.click(R.id.iv_avatar)
        return host.top()
    }
}
