package com.almedex.uphomemassage.ui

import android.app.NotificationManager
import android.content.Intent
import android.os.Environment
import android.provider.Settings
import android.widget.ProgressBar
import android.widget.TextView
import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.Login
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.TechnicianAccount
import com.almedex.uphomemassage.lastToast
import com.almedex.uphomemassage.signIn
import com.almedex.uphomemassage.ui.login.LoginActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.verified.TechnicianStartVerifiedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The app shell's jobs: upgrade prompt, bottom tabs, announcement, notification prompt, signed out elsewhere. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    @get:Rule
    val app = AppRule()

    private val host get() = app.host
    private val context = RuntimeEnvironment.getApplication()

    /** Job 3: a newer version is offered; upgrading downloads it from the server and opens the installer. */
    @Test
    fun upgradePromptDownloadsTheNewVersion() {
        app.platform("/admin/platform_data", "name" to "base_data", "last_version" to "1.1.0", "upgrade_status" to 1,
            "download_url" to "static/uphomemassage-1.1.0.apk", "remark" to "新增预约提醒")
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        app.startApp()
        assertTrue(host.shows("发现新版本"))
        assertTrue(host.shows("新增预约提醒"))

        host.click("立即升级")
        host.waitFor("the installer") { host.external.any { it.action == Intent.ACTION_VIEW } }
        assertFalse(host.shows("发现新版本"))
        assertInstallerGot("upgrade_1.1.0.apk")
    }

    /** Job 3: a forced upgrade can't be put off: its dialog shows the download's progress, and cancelling closes the app. */
    @Test
    fun forcedUpgradeShowsProgressAndClosesTheAppOnCancel() {
        app.platform("/admin/platform_data", "name" to "base_data", "last_version" to "2.0.0", "upgrade_status" to 2,
            "download_url" to "static/uphomemassage-2.0.0.apk")
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        val main = app.startApp()
        host.click("立即升级")
        host.waitFor("the download") { host.shows("立即安装") }
        assertEquals(100, host.textView("立即安装").rootView.findViewById<ProgressBar>(R.id.progressBar).progress)
        assertInstallerGot("upgrade_2.0.0.apk")

        host.textView("取消").performClick() // the app's last screen closes: nothing left to run
        assertTrue(main.isFinishing)
    }

    /** Job 4: the user end's tabs; Orders and Mine ask for a login first; back closes a popup, then twice in 2 s leaves the app. */
    @Test
    fun userTabsAskForLoginAndBackTwiceExits() {
        val main = app.startApp()
        assertEquals(listOf("首页", "技师", "订单", "我的"), tabTexts())
        assertFalse(host.shows("开启通知权限"))

        host.click(R.id.button_bar_streaming)
        assertEquals(1, main.binding.vp2Main.currentItem)
        host.click("我知道了")
        for (tab in listOf(R.id.button_bar_ranking, R.id.button_bar_user)) {
            host.click(tab)
            assertTrue(host.top() is LoginActivity)
            host.back()
            assertEquals(1, main.binding.vp2Main.currentItem)
        }

        app.signIn("13800138004")
        host.click(R.id.button_bar_ranking)
        assertEquals(2, main.binding.vp2Main.currentItem)
        host.click(R.id.button_bar_user)
        assertEquals(3, main.binding.vp2Main.currentItem)
        host.click(R.id.button_bar_home)
        assertEquals(0, main.binding.vp2Main.currentItem)

        // the new user's coupons come in a popup: back closes it first
        host.waitFor("the coupon popup") { host.shows("新人专享优惠券") }
        host.back()
        assertFalse(host.shows("新人专享优惠券"))
        assertNull(lastToast())
        host.back()
        assertEquals("再按一次退出上门按摩", lastToast())
        assertFalse(main.isFinishing)
        main.onBackPressed() // the app's last screen closes: nothing left to run
        assertTrue(main.isFinishing)
    }

    /** Job 4: the technician end's tabs; Orders opens only once the technician is certified. */
    @Test
    fun technicianTabsOpenOrdersOnlyWhenCertified() {
        app.startApp()
        app.signIn("13900139004", technician = true)
        val main = host.top() as MainActivity
        assertEquals(listOf("首页", "订单", "分享", "我的"), tabTexts())

        host.click(R.id.button_bar_streaming)
        assertTrue(host.shows("您还未完成实名认证，认证后才能接单"))
        assertEquals(0, main.binding.vp2Main.currentItem)
        host.click("立即认证")
        assertTrue(host.top() is TechnicianStartVerifiedActivity)
        host.back()

        Constant.userLogin!!.let { TechnicianAccount(app.server, it.token, it.id.toLong()).certify("张三") }
        host.click(R.id.button_bar_home)
        host.waitFor("the certified status") { Constant.certificationStatus == 1 }
        host.click(R.id.button_bar_streaming)
        assertEquals(1, main.binding.vp2Main.currentItem)
        host.click(R.id.button_bar_ranking)
        assertEquals(2, main.binding.vp2Main.currentItem)
        host.click(R.id.button_bar_user)
        assertEquals(3, main.binding.vp2Main.currentItem)
    }

    /** Job 5: opening the Technicians tab shows the platform's announcement with its sign. */
    @Test
    fun technicianTabShowsThePlatformAnnouncement() {
        app.startApp()
        host.click(R.id.button_bar_streaming)
        assertTrue(host.shows("平台公告"))
        assertTrue(host.shows("勿私下交易"))
        assertTrue(host.shows("平台运营中心"))
        host.click("我知道了")
        assertFalse(host.shows("平台公告"))
    }

    /** Job 6: with notifications off, the home tab of each end asks to turn them on and opens the app's notification settings. */
    @Test
    fun homeTabsAskToTurnOnNotifications() {
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        app.startApp()
        assertTrue(host.shows("推荐开启通知权限"))
        host.click("去开启")
        val settings = host.external.last()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(context.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        app.signIn("13900139006", technician = true)
        assertTrue(host.shows("请开启通知权限"))
    }

    /** Job 7: signing in on another phone signs this one out with the squeezed-out dialog; signing in again works. */
    @Test
    fun signedOutWhenTheAccountLogsInElsewhere() {
        val phone = "13800138007"
        val main = app.startApp()
        app.signIn(phone)
        app.server.signIn(phone, 0) // the same account signs in on another phone

        host.click(R.id.button_bar_user)
        host.waitFor("the squeezed-out dialog") { host.shows("下线通知") }
        assertFalse(Constant.isLogin())
        host.click("重新登录")
        assertTrue(host.top() is LoginActivity)
        assertEquals(0, main.binding.vp2Main.currentItem)

        Login(host, app.server).signIn(phone)
        host.click(R.id.button_bar_user)
        assertEquals(3, main.binding.vp2Main.currentItem)
        assertTrue(Constant.isLogin())
        assertFalse(host.shows("下线通知"))
    }

    private fun assertInstallerGot(name: String) {
        val install = host.external.last { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.data.toString().endsWith(name))
        assertEquals(256 * 1024L, File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name).length())
    }

    private fun tabTexts() = listOf(R.id.button_bar_home_text, R.id.button_bar_streaming_text, R.id.button_bar_ranking_text,
        R.id.button_bar_user_text).map { host.view<TextView>(it).text.toString() }
}
