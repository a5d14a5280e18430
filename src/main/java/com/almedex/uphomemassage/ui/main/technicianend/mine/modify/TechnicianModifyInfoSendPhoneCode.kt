/*
 * Forwards the given phone number to the activity's view model to request a verification code.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

/**
 * @description: 获取验证码
 */
internal class TechnicianModifyInfoSendPhoneCode(private val activity: TechnicianModifyInfoActivity): (String) -> Unit {
    override fun invoke(it: String) {
        activity.mViewModel.sendCode(it)
    }
}
