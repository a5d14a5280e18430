/*
 * Both formatters are checked by example: the kilometre converter, and the distance label that
 * switches units at 1000 metres.
 */
package com.almedex.library_base.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The distances that the travel-mode dialog and the address search show. */
@RunWith(RobolectricTestRunner::class)
class NumberFormatUtilsTest {

    @Test
    fun metresBecomeKilometresWithTwoDecimalsUnlessWhole() {
        assertEquals("2", NumberFormatUtils.convertMetersToKilometers(2000.0))
        assertEquals("1.50", NumberFormatUtils.convertMetersToKilometers(1500.0))
        // A negative distance comes out as "0", not as a negative number.
        assertEquals("0", NumberFormatUtils.convertMetersToKilometers(-3.0))
    }

    @Test
    fun distanceStaysInMetresBelowOneKilometre() {
        assertEquals("999米", NumberFormatUtils.formatDistance(999))
        assertEquals("1.50千米", NumberFormatUtils.formatDistance(1500))
    }
}
