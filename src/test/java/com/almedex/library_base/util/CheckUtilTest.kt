package com.almedex.library_base.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The login's phone check: a mainland mobile number, 11 digits from 13 to 19, nothing else. */
class CheckUtilTest {

    @Test
    fun acceptsOnlyElevenDigitMobileNumbers() {
        listOf("13800138000", "15912345678", "19900000000").forEach { assertTrue(it, CheckUtil.isPhoneFormat(it)) }
        listOf("12800138000", "10800138000", "1380013800", "138001380001", "138 0013 8000", "1380013800a", "", null)
            .forEach { assertFalse("$it", CheckUtil.isPhoneFormat(it)) }
    }
}
