/*
 * Confirms a phone change by first storing the number on the activity, then sending the number and
 * code to the view model.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

/**
 * @description: 确认修改手机号
 */
internal class TechnicianModifyInfoConfirmPhoneChange(private val activity: TechnicianModifyInfoActivity): (String, String) -> Unit {
    override fun invoke(phone: String, code: String) {
        activity.phone = phone
        activity.mViewModel.updateUserTel(phone, code)
    }
}
