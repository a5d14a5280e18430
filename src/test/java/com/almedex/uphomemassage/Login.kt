package com.almedex.uphomemassage

import com.almedex.Constant
import com.almedex.uphomemassage.ui.login.LoginActivity
import com.almedex.uphomemassage.widget.SecurityCodeEditText
import stubserver.PlatformServer

/** Signs in the way a person does: the Mine tab's login gate, the phone number, the SMS code the server sent. */
class Login(private val host: AppHost, private val server: PlatformServer) {

    fun signIn(phone: String, technician: Boolean = false) {
        if (host.top() !is LoginActivity) host.click(R.id.button_bar_user)
        check(host.top() is LoginActivity) { "the Mine tab did not ask for a login: ${host.screen()}" }
        if (technician) host.click(R.id.iv_login_sw)
        host.type(R.id.et_phone, phone)
        host.click(R.id.iv_agreement_state)
        host.click(R.id.tv_to_login)
        host.waitFor("the SMS code for $phone") { server.lastCode(phone) != null }
        // the server keeps the code before it answers: the code cells show once the answer is in
        host.waitFor("the code cells") { host.views().any { it is SecurityCodeEditText } }
        val cells = host.views().filterIsInstance<SecurityCodeEditText>()
        server.lastCode(phone)!!.forEachIndexed { i, digit -> cells[i].setText(digit.toString()) }
        host.waitFor("the login to finish") { Constant.isLogin() && host.top() !is LoginActivity }
        host.settle()
    }
}
