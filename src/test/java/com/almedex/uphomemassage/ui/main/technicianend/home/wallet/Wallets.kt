package com.almedex.uphomemassage.ui.main.technicianend.home.wallet

import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.TechnicianAccount
import com.almedex.uphomemassage.call
import com.google.gson.JsonElement
import org.junit.Assert.assertTrue

/** A technician's way to the wallet: verified by the platform, margin paid or not, signed in through the app. */
internal class Wallets(private val app: AppRule) {
    private val host get() = app.host

    /** Signs in through the app as a technician whose verification the platform approved, and opens Home's wallet. */
    fun openWallet(phone: String) {
        app.startApp()
        app.signIn(phone, technician = true)
        token = Constant.userLogin!!.token
        // Constant keeps an earlier test's status: wait for this server's answer
        host.waitFor("the certified status") { app.server.lastRequest("/technician/home_info") != null && Constant.certificationStatus == 1 }
        host.settle()
        host.click(R.id.cl_wallet)
        assertTrue(host.top() is TechnicianWalletActivity)
    }

    /** A technician signed in on their own phone, verified, with the margin paid (the technician end's and platform's part). */
    fun certifiedTechnician(phone: String, margin: Boolean = true) {
        val account = TechnicianAccount(app.server, phone).certify("张三")
        token = account.token
        if (margin) account.payMargin()
    }

    /** The technician's session: of their own phone at first, the app's once it signed in. */
    var token = ""

    /** A call as the technician end's app. */
    fun tech(method: String, path: String, body: Map<String, Any?> = emptyMap()): JsonElement? =
        call(path, body.takeIf { method == "POST" }, token, "1")

    fun call(path: String, body: Map<String, Any?>? = null, token: String = "", role: String = "0"): JsonElement? =
        app.server.call(path, token, body == null, role.toInt(), body.orEmpty())
}
