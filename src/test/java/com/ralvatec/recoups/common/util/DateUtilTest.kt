/*
 * Sets the default time zone to Asia/Shanghai before each test and restores the previous zone
 * afterwards, so the expected texts do not depend on the machine's zone. The tests check the
 * format helpers and the parsing of date text back into milliseconds.
 */
package com.ralvatec.recoups.common.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/** Order, comment and video times as the screens show them (device in China time). */
@RunWith(RobolectricTestRunner::class)
class DateUtilTest {

    private lateinit var zone: TimeZone

    // 2023-08-02 12:05:09 in Asia/Shanghai
    private val stamp = 1690949109000L

    @Before
    fun chinaTime() {
        zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
    }

    @After
    fun restore() {
        TimeZone.setDefault(zone)
    }

    @Test
    fun orderAndCommentTimes() {
        assertEquals("2023-08-02 12:05", DateUtil.format6(stamp))
        assertEquals("2023-08-02 12:05:09", DateUtil.format9(stamp))
        assertEquals("2023/08/02 12:05", DateUtil.format16(stamp))
        assertEquals("2023-08-02", DateUtil.format15(stamp))
        assertEquals("20230802", DateUtil.format8(stamp))
    }

    @Test
    fun videoDurationInMinutesAndSeconds() {
        // 125000 ms after the epoch formats as 02:05 because the zone's offset is a whole number
        // of hours, which leaves the minutes and seconds unchanged.
        assertEquals("02:05", DateUtil.format(125 * 1000L, "mm:ss"))
    }

    @Test
    fun monthAndBirthdayTextBecomeTimestamps() {
        // 1690819200000 is the first of August at midnight Shanghai time.
        assertEquals(1690819200000L, DateUtil.yearMonthDayToStamp("2023-08", "yyyy-MM"))
        // A date with no time part parses to its midnight, which is the stamp minus 12:05:09
        // expressed in milliseconds.
        assertEquals(stamp - (12 * 3600 + 5 * 60 + 9) * 1000L, DateUtil.yearMonthDayToStamp("2023-08-02", "yyyy-MM-dd"))
    }
}
