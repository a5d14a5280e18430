package com.almedex.uphomemassage.ui.login

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almedex.Constant
import com.almedex.library_base.util.ShearPlateUtils
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.TechnicianAccount
import com.almedex.uphomemassage.lastToast
import com.almedex.uphomemassage.model.BannerModel
import com.almedex.uphomemassage.row
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.setting.TechnicianSettingActivity
import com.almedex.uphomemassage.ui.main.userend.mine.UserCancelAccountActivity
import com.almedex.uphomemassage.ui.main.userend.mine.UserJoinUsActivity
import com.almedex.uphomemassage.ui.main.userend.mine.UserSettingActivity
import com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails.UserTechnicianDetailsActivity
import com.almedex.uphomemassage.widget.SecurityCodeEditText
import com.almedex.uphomemassage.wxapi.WXEntryActivity
import com.housenkui.sdbridgekotlin.Callback
import com.housenkui.sdbridgekotlin.WebViewJavascriptBridge
import com.mob.pushsdk.MobPush
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    @get:Rule
    val app = AppRule()

    private val host get() = app.host
    private val server get() = app.server

    @Before
    fun forgetTheLastTestsProcess() {
        // Constant's in-memory values outlive one test's app
        Constant.serviceOnlineUrl = null
        Constant.route = ""
        Constant.searchKeyWord = ""
    }

    /**
     * Job 8 (user): the home page's good technician asks for a login; after phone + SMS code the
     * technician's page opens, the push alias is the uid, the chat URL and the recommended
     * technicians are fetched, and the clipboard's invitation reached the server.
     */
    @Test
    fun userSignsInWithSmsAndThePendingTechnicianOpens() {
        val technicianId = bookableTechnician("13900000008")
        ShearPlateUtils.copy("adj:INV8")
        app.startApp()
        host.click(host.view<RecyclerView>(R.id.rvGoodsTechnicianRecyc).getChildAt(0))
        assertTrue(host.top() is LoginActivity)

        enterPhoneAndCode("13800000008")

        host.waitFor("the technician's page") { host.top() is UserTechnicianDetailsActivity }
        assertEquals(technicianId, host.top().intent.getLongExtra("technicianId", 0))
        val user = server.store.users.values.single { it.tel == "13800000008" }
        assertEquals("INV8", user.invitation)
        assertFalse(Constant.isTechnician())
        assertEquals(user.uid.toString(), MobPush.getAlias())
        assertTrue(Constant.serviceOnlineUrl!!.endsWith("#/chat"))
        assertEquals(technicianId, Constant.userRecommendTechnicianList!!.single().id)
    }

    /** Job 8 (technician): the login toggle signs in at /technician/login and the app turns to the technician end. */
    @Test
    fun technicianSignsInWithSmsAndTheTechnicianEndOpens() {
        app.startApp()
        host.click(R.id.button_bar_user)
        assertEquals("用户登录", host.view<TextView>(R.id.iv_phone_title).text.toString())
        host.click(R.id.iv_login_sw)
        assertEquals("技师入驻", host.view<TextView>(R.id.iv_phone_title).text.toString())
        enterPhoneAndCode("13700000008")
        host.waitFor("the technician end") { host.top() is MainActivity && !(host.top() as MainActivity).isAUser }

        val technician = server.store.technicians.values.single { it.tel == "13700000008" }
        assertTrue(Constant.isTechnician())
        assertFalse((host.top() as MainActivity).isAUser)
        assertEquals(technician.id.toString(), MobPush.getAlias())
        assertTrue(Constant.serviceOnlineUrl!!.endsWith("#/chat"))
        assertTrue(server.store.users.isEmpty())
    }

    /** Job 9: one-click login is not available here, so the login screen offers the SMS form. */
    @Test
    fun oneClickLoginFallsBackToTheSmsForm() {
        app.startApp()
        host.click(R.id.button_bar_user)

        assertTrue(host.top() is LoginActivity)
        assertEquals("请输入手机号", host.view<EditText>(R.id.et_phone).hint.toString())
        assertTrue(host.view<EditText>(R.id.et_phone).isFocusable)
        assertEquals("获取验证码", host.view<TextView>(R.id.tv_to_login).text.toString())
        assertFalse(host.views().any { it.id == R.id.iv_login_switch })
    }

    /** Job 10: a user's "join us" opens the technician sign-in (no way back to the user form), which turns the app to the technician end. */
    @Test
    fun joinUsLeadsAUserToTheTechnicianEnd() {
        app.startApp()
        app.signIn("13800000010")

        host.click(R.id.button_bar_user)
        host.view<RecyclerView>(R.id.rv_function).run { scrollToPosition(adapter!!.itemCount - 1) }
        host.settle()
        host.click(host.row("加盟入驻"))
        assertTrue(host.top() is UserJoinUsActivity)
        host.click(R.id.tv_technician_application)
        assertTrue(host.top() is LoginActivity)
        assertEquals("技师入驻", host.view<TextView>(R.id.iv_phone_title).text.toString())
        assertFalse(host.views().any { it.id == R.id.iv_login_sw })

        enterPhoneAndCode("13800000010")
        host.waitFor("the technician end") { host.top() is MainActivity && !(host.top() as MainActivity).isAUser }
        assertTrue(Constant.isTechnician())
        assertTrue(server.store.technicians.values.any { it.tel == "13800000010" })
    }

    /** Job 10: the home banner of url_type 6 opens the technician sign-in. */
    @Test
    fun technicianBannerOpensTheTechnicianSignIn() {
        app.startApp()
        val banner = host.view<Banner<*, *>>(R.id.brHomeBanner)
        val adapter = banner.adapter
        val index = (0 until adapter.realCount).single { (adapter.getData(it) as BannerModel).url_type == 6 }
        banner.setCurrentItem(if (banner.isInfiniteLoop) index + 1 else index, false)
        host.settle()
        host.click(host.views().single { it.getTag(com.youth.banner.R.id.banner_data_key) == adapter.getData(index) })

        assertTrue(host.top() is LoginActivity)
        assertEquals("技师入驻", host.view<TextView>(R.id.iv_phone_title).text.toString())
        assertFalse(host.views().any { it.id == R.id.iv_login_sw })
    }

    /** Job 10: the technician Mine "switch role" confirm opens the technician sign-in, as its handler does. */
    @Test
    fun technicianSwitchRoleOpensTheTechnicianSignIn() {
        app.startApp()
        app.signIn("13700000010", technician = true)
        host.click(R.id.button_bar_user)
        host.click(R.id.iv_switch)
        assertTrue(host.shows("确定前往技师登录吗？"))
        host.click("确定")

        assertTrue(host.top() is LoginActivity)
        assertEquals("技师入驻", host.view<TextView>(R.id.iv_phone_title).text.toString())
    }

    /**
     * Job 11: an H5 page's weChatLogin goes to the WeChat SDK, which finds no WeChat here and the
     * user is told; WeChat's answer to WXEntryActivity (event 100) hands the code to the page.
     */
    @Test
    fun weChatLoginFromAnH5Page() {
        app.startApp()
        WebHtmlActivity.start(Constant.secretShare(), "")
        host.settle()
        val page = host.top() as WebHtmlActivity
        val bridge = WebHtmlActivity::class.java.getDeclaredField("mBridge").apply { isAccessible = true }
            .get(page) as WebViewJavascriptBridge
        var answer: Any? = null

        assertTrue(bridge.dispatch("weChatLogin", hashMapOf(), Callback { answer = it }))
        host.settle()
        assertEquals("未安装微信", lastToast())
        assertNull(answer)

        // what WeChat sends back after the user allowed the sign-in
        val resp = SendAuth.Resp().apply { errCode = 0; code = "wx-code-11"; state = "app_wechat" }
        val bundle = android.os.Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        MMessageActV2.send(RuntimeEnvironment.getApplication(), MMessageActV2.Args().apply {
            targetPkgName = RuntimeEnvironment.getApplication().packageName
            this.bundle = bundle
        })
        host.settle()

        assertEquals(mapOf("code" to "wx-code-11"), answer)
        assertTrue(host.top() is WebHtmlActivity)
    }

    /** Job 12 (user): settings → log out, confirmed: the server ends the session, the stored login is gone. */
    @Test
    fun userLogsOutFromSettings() {
        app.startApp()
        app.signIn("13800000012")
        val token = Constant.userLogin!!.token
        host.click(R.id.button_bar_user)
        host.click(R.id.iv_setting)
        assertTrue(host.top() is UserSettingActivity)
        host.click(R.id.cl_logout)
        assertTrue(host.shows("确定退出登录吗？"))
        host.click("确定")

        host.waitFor("the main screen") { host.top() is MainActivity }
        assertFalse(Constant.isLogin())
        assertTrue((host.top() as MainActivity).isAUser)
        assertFalse(server.store.sessions.containsKey(token))
        assertNull(MobPush.getAlias())
    }

    /** Job 12 (technician): settings → log out turns the app back to the user end. */
    @Test
    fun technicianLogsOutFromSettingsBackToTheUserEnd() {
        app.startApp()
        app.signIn("13700000012", technician = true)
        val token = Constant.userLogin!!.token
        host.click(R.id.button_bar_user)
        host.click(R.id.iv_setting)
        assertTrue(host.top() is TechnicianSettingActivity)
        host.click(R.id.cl_logout)
        host.click("确定")

        host.waitFor("the user end") { host.top() is MainActivity && (host.top() as MainActivity).isAUser }
        assertFalse(Constant.isLogin())
        assertFalse(Constant.isTechnician())
        assertFalse(server.store.sessions.containsKey(token))
    }

    /** Job 13 (user): cancelling the account needs the agreement ticked; then /user/my/logoff deletes it. */
    @Test
    fun userCancelsTheAccount() {
        app.startApp()
        app.signIn("13800000013")
        host.click(R.id.button_bar_user)
        host.click(R.id.iv_setting)
        host.click(R.id.cl_account_logout)
        assertTrue(host.top() is UserCancelAccountActivity)

        host.click(R.id.tv_cancel_account)
        assertEquals("请先阅读并同意《注销协议》", lastToast())
        assertFalse(server.store.users.values.single().deleted)

        host.click(R.id.iv_agreement_state)
        host.click(R.id.tv_cancel_account)
        host.waitFor("the main screen") { host.top() is MainActivity }
        assertEquals("注销成功", lastToast())
        assertTrue(server.store.users.values.single().deleted)
        assertFalse(Constant.isLogin())
    }

    /** Job 13 (technician): the same screen cancels a technician account at /technician/my/logoff. */
    @Test
    fun technicianCancelsTheAccount() {
        app.startApp()
        app.signIn("13700000013", technician = true)
        host.click(R.id.button_bar_user)
        host.click(R.id.iv_setting)
        host.click(R.id.cl_account_logout)
        host.click(R.id.iv_agreement_state)
        host.click(R.id.tv_cancel_account)

        host.waitFor("the user end") { host.top() is MainActivity && (host.top() as MainActivity).isAUser }
        assertTrue(server.store.technicians.values.single().deleted)
        assertFalse(Constant.isLogin())
    }

    /** The login screen's steps once it is open: phone, agreement, the SMS code the server sent. */
    private fun enterPhoneAndCode(phone: String) {
        host.type(R.id.et_phone, phone)
        host.click(R.id.iv_agreement_state)
        host.click(R.id.tv_to_login)
        host.waitFor("the SMS code for $phone") { server.lastCode(phone) != null }
        // the server keeps the code before it answers: the code cells show once the answer is in
        host.waitFor("the code cells") { host.views().any { it is SecurityCodeEditText } }
        val cells = host.views().filterIsInstance<SecurityCodeEditText>()
        server.lastCode(phone)!!.forEachIndexed { i, digit -> cells[i].setText(digit.toString()) }
    }

    /**
     * A technician who can be booked: verified, meeting the online requirements (avatar, photo,
     * certificate, margin), online, with a slot opened tomorrow; set up through the technician API
     * and the platform's own calls.
     */
    private fun bookableTechnician(phone: String): Long {
        val tomorrow = LocalDate.now().plusDays(1).atTime(10, 0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        return TechnicianAccount(server, phone).bookable("李芳", Constant.appLongitude, Constant.appLatitude, listOf(tomorrow)).id
    }
}
