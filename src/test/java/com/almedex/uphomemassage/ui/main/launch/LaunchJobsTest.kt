package com.almedex.uphomemassage.ui.main.launch

import android.content.Intent
import android.os.Process
import android.view.View
import com.almedex.library_base.util.SPUtils
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.ui.MainActivity
import com.ralvatec.recoups.common.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowProcess
import java.security.Permission
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchJobsTest {
    @get:Rule
    val app = AppRule()

    /** Job 1: the first launch asks for the agreement; accepting it is stored, and the next launch goes straight on. */
    @Test
    fun firstLaunchAsksForTheAgreementOnce() {
        val host = app.host
        host.launch()
        assertTrue(host.shows("《隐私政策》"))
        host.click(R.id.tv_dialog_agreement_confirm)
        assertTrue(SPUtils.getBoolean("isFirstStartApp"))
        host.advance(Duration.ofSeconds(1))
        assertTrue(host.top() is MainActivity)
        // sdkInit ran: the main screen's calls carry the device's info instead of the no-consent marker
        assertNotEquals("DidNotAgreeToThePrivacyPolicy", app.server.lastRequest("/system/base_data")!!.header("d-v"))

        host.launch()
        assertFalse(host.views().any { it.id == R.id.tv_dialog_agreement_confirm })
        host.advance(Duration.ofSeconds(1))
        assertTrue(host.top() is MainActivity)
    }

    /** Job 1: declining the agreement closes every screen and ends the process; the next launch asks again. */
    @Test
    fun decliningTheAgreementExitsTheApp() {
        val host = app.host
        val launch = host.launch()
        val exit = exitStatusOf { host.click(R.id.tv_dialog_agreement_cancel) }
        assertEquals(0, exit)
        assertTrue(launch.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertFalse(SPUtils.getBoolean("isFirstStartApp"))

        host.finishAll()
        host.launch()
        assertTrue(host.shows("《隐私政策》"))
    }

    /** Job 2: the splash's skip button opens the main screen at once; its 1 s timer then closes the splash. */
    @Test
    fun splashSkipButtonOpensTheMainScreen() {
        val host = app.host
        app.startApp()
        host.finishAll()

        val launch = host.launch()
        host.view<View>(R.id.tvLaunchSkip).performClick()
        host.waitFor("the main screen") { host.top() is MainActivity }
        assertFalse(launch.isFinishing)
        host.advance(Duration.ofSeconds(1))
        assertTrue(launch.isDestroyed)
        assertTrue(host.top() is MainActivity)
    }

    /** Job 2: a screen Android brings back after the app's process was gone restarts the app from the splash. */
    @Test
    fun screenRestoredAfterTheProcessIsGoneRestartsFromTheSplash() {
        val host = app.host
        app.startApp()
        host.finishAll()
        BaseApplication.APP_STATUS = BaseApplication.APP_STATUS_KILLED

        val context = RuntimeEnvironment.getApplication()
        context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.settle()
        assertTrue(host.top() is LaunchActivity)
        host.advance(Duration.ofSeconds(1))
        assertTrue(host.top() is MainActivity)
        assertTrue(host.shows("首页"))
    }

    private class ExitCalled(val status: Int) : SecurityException("System.exit($status)")

    /** Runs [block] with System.exit turned into an [ExitCalled] (the test's JVM must live on); the status it exited with. */
    private fun exitStatusOf(block: () -> Unit): Int? {
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw ExitCalled(status)
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
        })
        try {
            block()
        } catch (e: Throwable) {
            return generateSequence(e) { it.cause }.filterIsInstance<ExitCalled>().firstOrNull()?.status ?: throw e
        } finally {
            System.setSecurityManager(before)
        }
        return null
    }
}
