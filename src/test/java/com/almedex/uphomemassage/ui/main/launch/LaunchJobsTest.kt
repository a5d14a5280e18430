package com.almedex.uphomemassage.ui.main.launch

import com.almedex.library_base.util.SPUtils
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.ui.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

        host.launch()
        assertFalse(host.views().any { it.id == R.id.tv_dialog_agreement_confirm })
        host.advance(Duration.ofSeconds(1))
        assertTrue(host.top() is MainActivity)
    }
}
