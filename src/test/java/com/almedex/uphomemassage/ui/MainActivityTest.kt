/*
 * Sets platform records on the stub server, starts or reloads MainActivity, and checks when the
 * upgrade offer and the announcement appear. Later steps name only the fields they change, so each
 * expectation also rests on values set by earlier steps staying in place. `answered` and
 * `startWithBaseData` wait for the relevant request, then settle the app so the screen has reacted
 * before anything is asserted.
 */
package com.almedex.uphomemassage.ui

import android.content.Intent
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity's rules for the base data's upgrade offer and for the platform announcement. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val app = AppRule()

    private val host get() = app.host

    /**
     * The "name" field picks which platform record the remaining fields go to.
     */
    private fun baseData(vararg fields: Pair<String, Any?>) = app.platform("/admin/platform_data", "name" to "base_data", *fields)

    private fun announcement(vararg fields: Pair<String, Any?>) = app.platform("/admin/platform_data", "name" to "announcement", *fields)

    /** Runs [action] and the app until the server has answered a new call on [path]. */
    private fun answered(path: String, action: () -> Unit) {
        // `before` may be null. The wait accepts only a non-null request that is a different
        // object, so a request made before `action` never counts.
        val before = app.server.lastRequest(path)
        action()
        host.waitFor(path) { app.server.lastRequest(path).let { it != null && it !== before } }
        host.settle()
    }

    /** Starts the app and runs it until the base data has been answered. */
    private fun startWithBaseData(): MainActivity {
        val main = app.startApp()
        // This waits for the first base-data request to appear; the settle that follows lets the
        // answer reach the screen.
        host.waitFor("the base data") { app.server.lastRequest("/system/base_data") != null }
        host.settle()
        return main
    }

    /** The base data is asked for again, as a new start of the main screen does. */
    private fun reloadBaseData(main: MainActivity) = answered("/system/base_data") { main.mViewModel.getAppBaseData() }

    @Test
    fun upgradeIsOfferedOnlyForANewerVersionWithADownload() {
        baseData("last_version" to "1.0.2", "upgrade_status" to 1, "download_url" to "static/a.apk")
        val main = startWithBaseData()
        // The installed version is 1.0.2, and an equal version is not an upgrade.
        assertFalse("the installed version (1.0.2) is no upgrade", host.shows("发现新版本"))

        baseData("last_version" to "1.1.0", "upgrade_status" to 0)
        reloadBaseData(main)
        assertFalse("upgrade_status 0 offers nothing", host.shows("发现新版本"))

        baseData("upgrade_status" to 1, "download_url" to "")
        reloadBaseData(main)
        assertFalse("nothing to download", host.shows("发现新版本"))

        // The offer's button opens this page in a browser rather than the download URL itself.
        val page = app.server.h5BaseUrl + "#/download"
        baseData("download_url" to "static/a.apk", "h5_url" to page)
        reloadBaseData(main)
        assertTrue(host.shows("发现新版本"))
        host.click("立即升级")
        // `external` holds intents that leave the app, and the last one is the browser's.
        val browser = host.external.last()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(page, browser.dataString)
    }

    @Test
    fun versionsAreComparedPartByPart() {
        // Compared part by part, 0 < 1 in the first part decides that 0.9.10 is older than 1.0.2.
        // For 2.0, the same first part decides it: 2 > 1.
        baseData("last_version" to "0.9.10", "upgrade_status" to 1, "download_url" to "static/a.apk")
        val main = startWithBaseData()
        assertFalse("0.9.10 is older than the installed 1.0.2", host.shows("发现新版本"))

        // Only the version changes; status 1 and the download URL carry over from the first step.
        baseData("last_version" to "2.0")
        reloadBaseData(main)
        assertTrue("2.0 is newer than the installed 1.0.2", host.shows("发现新版本"))
    }

    @Test
    fun announcementNeedsStatusOneTitleContentAndSign() {
        app.startApp()
        // Each round keeps three fields valid and makes one fail. `missing` is passed last, so it
        // replaces the value given for the same key just before it.
        for (missing in listOf("status" to 0, "title" to "", "content" to "", "sign" to "")) {
            announcement("status" to 1, "title" to "平台公告", "content" to "五一期间正常接单", "sign" to "平台运营中心", missing)
            // The Technicians tab is what asks for the announcement, so each round waits for that
            // request's answer.
            answered("/notify/user_notify") { host.click(R.id.button_bar_streaming) }
            assertFalse("${missing.first} = ${missing.second}", host.shows("五一期间正常接单"))
        }
        // With all four fields valid, the same click must now show the announcement.
        announcement("status" to 1, "title" to "平台公告", "content" to "五一期间正常接单", "sign" to "平台运营中心")
        answered("/notify/user_notify") { host.click(R.id.button_bar_streaming) }
        assertTrue(host.shows("五一期间正常接单"))
    }
}
