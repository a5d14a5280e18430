/*
 * Tests the upgrade dialog that the main screen shows for a platform offer of version 1.1.0. The
 * first test starts without install permission, so 立即升级 sends the unknown-sources settings intent.
 * A cancelled result only toasts, and a later OK, once permission is granted, opens the installer
 * on the downloaded apk. The second test points the download at a missing file and checks that
 * each of two taps reaches the server and leaves the dialog's button there, with no installer.
 */
package com.almedex.uphomemassage.utils

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.lastToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The upgrade's download and install, from the main screen's upgrade dialog. */
@RunWith(RobolectricTestRunner::class)
class AppUpgradeManageTest {
    @get:Rule
    val app = AppRule()

    private val host get() = app.host
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Both tests post this offer before startApp.
     */
    private fun offer(url: String) = app.platform("/admin/platform_data", "name" to "base_data", "last_version" to "1.1.0",
        "upgrade_status" to 2, "download_url" to url)

    @Test
    fun withoutLeaveToInstallTheSettingsPageComesFirst() {
        offer("static/uphomemassage-1.1.0.apk")
        shadowOf(context.packageManager).setCanRequestPackageInstalls(false)
        val main = app.startApp()
        host.click("立即升级")
        // host.external records intents that leave the app; the last one is the settings request.
        val ask = host.external.last()
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.action)
        assertEquals("package:" + context.packageName, ask.dataString)

        // Hands the settings page's result back to the main activity, as if the user had returned
        // from it.
        shadowOf(main).receiveResult(ask, Activity.RESULT_CANCELED, null)
        host.settle()
        assertEquals("没有安装应用的权限，请在设置中开启", lastToast())
        assertFalse(host.external.any { it.action == Intent.ACTION_VIEW })

        // Permission is granted before the OK result arrives, because the result alone does not
        // grant it.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, null)
        host.waitFor("the installer") { host.external.any { it.action == Intent.ACTION_VIEW } }
        // The installer gets upgrade_1.1.0.apk, not the URL's file name.
        assertTrue(host.external.last().data.toString().endsWith("upgrade_1.1.0.apk"))
    }

    @Test
    fun aFailedDownloadLeavesTheOfferToTryAgain() {
        offer("static/missing.zip")
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        app.startApp()
        for (attempt in 1..2) {
            host.settle(quiet = Duration.ofMillis(1100)) // a button takes one tap a second
            val before = app.server.lastRequest("/static/missing.zip")
            host.click("立即升级")
            // Identity comparison with the request seen before the tap: on the first attempt that
            // is null, and on the second only a newly recorded request counts.
            host.waitFor("download attempt $attempt") { app.server.lastRequest("/static/missing.zip").let { it != null && it !== before } }
            host.settle()
            assertTrue(host.shows("立即升级"))
            assertFalse(host.external.any { it.action == Intent.ACTION_VIEW })
        }
    }
}
