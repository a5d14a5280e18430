/*
 * Runs the technician wallet through the app under Robolectric against AppRule's test server, with
 * Wallets creating a certified technician and signing in to the wallet first. The tests cover the
 * balance and monthly bills, the account and bank card screens, paying the deposit with Alipay and
 * moving it to the balance, and the signing of the withdraw page's calls. Results are read from
 * the screen, from the server's request log through lastRequest, and from direct calls made as the
 * technician end, with waits that poll until they appear.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.wallet

import android.widget.NumberPicker
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.lastToast
import com.almedex.uphomemassage.ui.h5.H5Page
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.wallet.account.TechnicianAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host
    private val wallets = Wallets(app)

    /** Job 100: the wallet shows the balance and this month's bills; an earlier month has none; account details and cards open. */
    @Test
    fun walletShowsBalanceBillsAccountAndCards() {
        val phone = "13900139100"
        wallets.certifiedTechnician(phone)
        // Moving the paid margin to the balance before sign-in is what gives the wallet a ¥500.0
        // balance and a 保证金转入 bill for this month.
        wallets.tech("GET", "technician/wallet/margin_to_balance")
        wallets.openWallet(phone)

        host.waitFor("the balance") { host.shows("¥500.0") }
        host.waitFor("this month's bill") { host.shows("保证金转入") }
        assertTrue(host.shows("+500.0"))

        host.click(R.id.ly_time)
        val year = host.views().filterIsInstance<NumberPicker>().first()
        // Calls the year picker's listener directly with one year less than the current value, so
        // the bill list is queried for a month with no entries.
        shadowOf(year).onValueChangeListener.onValueChange(year, year.value, year.value - 1)
        host.click(R.id.tv_btn_ok)
        host.waitFor("last year's empty list") { !host.shows("保证金转入") }

        host.click(R.id.v_withdrawal_amount)
        assertTrue(host.top() is TechnicianAccountActivity)
        // Picks the last clickable view whose content description is 已入账; its list then shows the
        // same transfer.
        host.click(host.views().last { it.isClickable && it.contentDescription == "已入账" })
        host.waitFor("the recorded entry") { host.shows("保证金转入") }
        host.back()
        host.click(R.id.tv_bank_card)
        assertTrue(host.top() is TechnicianBankCardActivity)
        host.waitFor("the cards") { host.shows("我的银行卡（0）") }
    }

    /** Job 101: the deposit is paid with Alipay (the platform's notice confirms it), shown with its record, and moved to the balance. */
    @Test
    fun depositIsPaidShownAndWithdrawn() {
        val phone = "13900139101"
        wallets.certifiedTechnician(phone, margin = false)
        wallets.openWallet(phone)
        host.click(R.id.tv_earnest_money)
        assertTrue(host.top() is TechnicianEarnestMoneyActivity)
        assertTrue(host.shows("¥0.0"))

        host.click(R.id.tv_play)
        host.click(R.id.llZFBPay)
        host.click(R.id.tvConfirm)
        host.waitFor("the margin order") { app.server.lastRequest("/technician/wallet/recharge_margin") != null }
        assertEquals("ALI_PAY", app.server.lastRequest("/technician/wallet/recharge_margin")!!.text("pay_type_enum"))
        // the Alipay SDK served here never answers: the payment platform's notice stands in for the paid order
        app.platform("/pay/notify", "order_no" to app.server.store.payments.keys.single())

        // Leaving and reopening the deposit screen reloads it, so it shows the margin that the
        // notice marked as paid.
        host.back()
        host.click(R.id.tv_earnest_money)
        host.waitFor("the paid deposit") { host.shows("¥500.0") }
        assertTrue(host.shows("缴纳保证金"))

        host.click(R.id.tv_out)
        host.waitFor("the answer") { lastToast() == "保证金已转入余额" }
        // Reads the wallet back as the technician end: after the transfer, the balance holds the
        // 500 and the margin is 0.
        assertEquals(500.0, wallets.tech("GET", "technician/wallet/info")!!.asJsonObject["balance"].asDouble, 0.0)
        assertEquals(0.0, wallets.tech("GET", "technician/wallet/info")!!.asJsonObject["margin"].asDouble, 0.0)
    }

    /** Job 102: "withdraw" opens the platform's withdraw page from the H5 address setting; the page's calls are signed as this technician. */
    @Test
    fun withdrawOpensTheWithdrawPageSignedAsTheTechnician() {
        val phone = "13900139102"
        wallets.certifiedTechnician(phone)
        wallets.openWallet(phone)
        host.click(R.id.tv_withdraw_cash)
        assertTrue(host.top() is WebHtmlActivity)
        val page = H5Page(host)
        assertEquals(app.server.h5BaseUrl + "?type=tech#/share/withdraw", page.url)

        val headers = page.call("getinfo", mapOf("url" to app.server.baseUrl + "technician/wallet/withdraw", "queryString" to ""))!!.asJsonObject
        assertEquals(wallets.token, headers["Authorization"].asString)
        // The p header carries the role; "1" is the same role that Wallets.tech sends for the
        // technician end.
        assertEquals("1", headers["p"].asString)
    }

}
