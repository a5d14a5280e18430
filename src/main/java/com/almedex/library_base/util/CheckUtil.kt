package com.almedex.library_base.util

object CheckUtil {

    private val PHONE = Regex("^1[3-9]\\d{9}$")

    /**
     * A mainland China mobile number: 11 digits starting 13 to 19.
     */
    fun isPhoneFormat(phone: String?): Boolean = phone != null && PHONE.matches(phone)
}
