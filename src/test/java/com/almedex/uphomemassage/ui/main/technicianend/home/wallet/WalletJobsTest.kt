package com.almedex.uphomemassage.ui.main.technicianend.home.wallet

import android.widget.NumberPicker
import android.widget.TextView
import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.ui.h5.H5Page
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.wallet.account.TechnicianAccountActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host

    /** Job 100: the wallet shows the balance and this month's bills; an earlier month has none; account details and cards open. */
    @Test
    fun walletShowsBalanceBillsAccountAndCards() {
        val phone = "13900139100"
        certifiedTechnician(phone)
        tech("GET", "technician/wallet/margin_to_balance")
        openWallet(phone)

        host.waitFor("the balance") { host.shows("¥500.0") }
        host.waitFor("this month's bill") { host.shows("保证金转入") }
        assertTrue(host.shows("+500.0"))

        host.click(R.id.ly_time)
        val year = host.views().filterIsInstance<NumberPicker>().first()
        shadowOf(year).onValueChangeListener.onValueChange(year, year.value, year.value - 1)
        host.click(R.id.tv_btn_ok)
        host.waitFor("last year's empty list") { !host.shows("保证金转入") }

        host.click(R.id.v_withdrawal_amount)
        assertTrue(host.top() is TechnicianAccountActivity)
        host.back()
        host.click(R.id.tv_bank_card)
        assertTrue(host.top() is TechnicianBankCardActivity)
    }

    /** Job 101: the deposit is paid with Alipay (the platform's notice confirms it), shown with its record, and moved to the balance. */
    @Test
    fun depositIsPaidShownAndWithdrawn() {
        val phone = "13900139101"
        certifiedTechnician(phone, margin = false)
        openWallet(phone)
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

        host.back()
        host.click(R.id.tv_earnest_money)
        host.waitFor("the paid deposit") { host.shows("¥500.0") }
        assertTrue(host.shows("缴纳保证金"))

        host.click(R.id.tv_out)
        host.waitFor("the answer") { lastToast() != null }
        assertEquals(500.0, tech("GET", "technician/wallet/info")!!.asJsonObject["balance"].asDouble, 0.0)
        assertEquals(0.0, tech("GET", "technician/wallet/info")!!.asJsonObject["margin"].asDouble, 0.0)
    }

    /** Job 102: "withdraw" opens the platform's withdraw page from the H5 address setting; the page's calls are signed as this technician. */
    @Test
    fun withdrawOpensTheWithdrawPageSignedAsTheTechnician() {
        val phone = "13900139102"
        certifiedTechnician(phone)
        openWallet(phone)
        host.click(R.id.tv_withdraw_cash)
        assertTrue(host.top() is WebHtmlActivity)
        val page = H5Page(host)
        assertEquals(app.server.h5BaseUrl + "?type=tech#/share/withdraw", page.url)

        val headers = page.call("getinfo", mapOf("url" to app.server.baseUrl + "technician/wallet/withdraw", "queryString" to ""))!!.asJsonObject
        assertEquals(token, headers["Authorization"].asString)
        assertEquals("1", headers["p"].asString)
    }

    private fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_content)?.text?.toString()

    /** Signs in through the app as a technician whose verification the platform approved, and opens Home's wallet. */
    private fun openWallet(phone: String) {
        app.startApp()
        app.signIn(phone, technician = true)
        token = Constant.userLogin!!.token
        host.waitFor("the certified status") { Constant.certificationStatus == 1 }
        host.click(R.id.cl_wallet)
        assertTrue(host.top() is TechnicianWalletActivity)
    }

    /** A technician signed in on their own phone, verified, with the margin paid (the technician end's and platform's part). */
    private fun certifiedTechnician(phone: String, margin: Boolean = true) {
        call("system/send_code?phone=$phone")
        val login = call("technician/login", mapOf("tel" to phone, "code" to app.server.lastCode(phone)))!!.asJsonObject
        token = login["token"].asString
        tech("POST", "technician/my/certification_submit", mapOf("id_card_front_url" to "static/id_front.png",
            "id_card_back_url" to "static/id_back.png", "recording_url" to "static/recording.mp3", "id_card" to "110101199001011234",
            "real_name" to "张三", "birthday" to "1990-01-01", "city" to "北京市", "business_year" to "3"))
        app.platform("/admin/certification_approve", "technician_id" to login["id"].asLong)
        if (!margin) return
        val order = tech("POST", "technician/wallet/recharge_margin", mapOf("pay_type_enum" to "ALI_PAY"))!!.asJsonObject
        app.platform("/pay/notify", "order_no" to order["order_id"].asString)
    }

    /** The technician's session: of their own phone at first, the app's once it signed in. */
    private var token = ""

    /** A call as the technician end's app. */
    private fun tech(method: String, path: String, body: Map<String, Any?> = emptyMap()): JsonElement? =
        call(path, body.takeIf { method == "POST" }, token, "1")

    private fun call(path: String, body: Map<String, Any?>? = null, token: String = "", role: String = "0"): JsonElement? {
        val request = Request.Builder().url(app.server.baseUrl + path).header("Authorization", token).header("p", role)
        if (body != null) request.post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        val answer = OkHttpClient().newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        check(answer["code"].asInt == 200) { "$path: $answer" }
        return answer["data"]
    }
}
