/*
 * Drives the deposit screen of a technician whose margin is unpaid, through the Robolectric-run
 * app against AppRule's test server, with Wallets making the account and opening the wallet. The
 * single test checks the unpaid mark, the WeChat Pay order and its toast, and the refusal to
 * transfer an empty deposit.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.wallet

import android.view.View
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.lastToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TechnicianEarnestMoneyActivityTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host
    private val wallets = Wallets(app)

    /** No deposit yet: the wallet marks it unpaid; WeChat Pay needs WeChat on the phone; there is nothing to withdraw. */
    @Test
    fun unpaidDepositWeChatPayAndWithdrawingNothing() {
        // margin = false skips payMargin, so the account starts with no deposit and the wallet can
        // show its unpaid mark.
        wallets.certifiedTechnician("13900139111", margin = false)
        wallets.openWallet("13900139111")
        // Waiting for this request means the visibility check reads the screen after this server's
        // answer.
        host.waitFor("the wallet info") { app.server.lastRequest("/technician/wallet/info") != null }
        assertEquals(View.VISIBLE, host.view<View>(R.id.iv_not_earnest_money).visibility)

        host.click(R.id.tv_earnest_money)
        host.click(R.id.tv_play)
        host.click(R.id.llWeiXinPay)
        host.click(R.id.tvConfirm)
        host.waitFor("the margin order") { app.server.lastRequest("/technician/wallet/recharge_margin") != null }
        assertEquals("WECHAT_PAY", app.server.lastRequest("/technician/wallet/recharge_margin")!!.text("pay_type_enum"))
        host.waitFor("the WeChat answer") { lastToast() == "未安装微信" }

        host.click(R.id.tv_out)
        host.waitFor("the refusal") { lastToast() == "暂无可转出的保证金" }
        assertTrue(host.shows("¥0.0"))
    }
}
