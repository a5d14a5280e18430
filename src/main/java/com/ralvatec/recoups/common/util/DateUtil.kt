/*
 * Converts between epoch-millisecond timestamps, Date objects and formatted strings, and turns
 * elapsed times or second counts into Chinese display text such as "分钟前" labels and hour/minute
 * durations. Each function builds its own SimpleDateFormat, Calendar or java.time formatter per
 * call, so no state is shared between calls. Formatting and parsing use the device default time
 * zone, except stampToDate, which reads GMT text and prints Asia/Shanghai time. Relative labels
 * and the booking-slot lists read the clock at call time, so results change as time passes.
 * Several parsers catch errors and return "", false, 0, "--", the current time or an empty list,
 * while changeFormat, isAfterDateTime, getHalfHourIntervals, getDateStr and
 * compareTimeWithSpecifiedTime let failures reach the caller.
 */
package com.ralvatec.recoups.common.util

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * 自定义工具类-日期的样式
 */
object DateUtil {

    // GMT 时间字符串转换为北京时间
    @SuppressLint("SimpleDateFormat")
    fun stampToDate(gmtTime: String?): String {
        // Parses English text of the form "EEE, dd MMM yyyy HH:mm:ss z" and reprints it as
        // "yyyy-MM-dd HH:mm". Locale.ENGLISH is needed so that English weekday and month names
        // parse whatever the device language is. Null input, a pattern mismatch or any other
        // exception is printed and yields "".
        return try {
            // 1、创建格式化器
            val simpleTimeFormatEN = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
            // This zone is only the fallback; the trailing z field in the pattern takes precedence
            // when the text names its own zone.
            simpleTimeFormatEN.timeZone = TimeZone.getTimeZone("GMT")
            // 2、解析时间字符串
            val date = simpleTimeFormatEN.parse(gmtTime)
            // 3、输出格式化器使用北京时区
            val beijingDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            // The output zone is fixed at UTC+8 with no daylight saving, regardless of the device
            // zone, so 08:30 GMT prints as 16:30 and 16:00 GMT rolls over to 00:00 on the next
            // day.
            beijingDateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            // 4、格式化为 北京时间 显示
            beijingDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * Builds a relative label from a past millisecond timestamp. Under a minute it returns "刚刚",
     * under an hour the floored minutes plus "分钟前", and under a day the floored hours plus "小时前".
     * Below the "year" threshold it returns "MM-dd", and at or beyond it "yyyy-MM-dd", both in the
     * device zone.
     */
    @SuppressLint("SimpleDateFormat")
    fun getTimeFormatText(time :Long): String {
        val minute = 60 * 1000L
        val hour = 60 * minute
        val day = 24 * hour
        // A month counts as 31 days and a year as 12 of those, 372 days, so the full date appears
        // only after 372 days have elapsed, not when the calendar year changes.
        val month = 31 * day
        val year = 12*month

        // Elapsed milliseconds. A future timestamp makes this negative, passes none of the checks
        // and returns "刚刚". Example: 150 minutes elapsed is 9,000,000 ms; 9,000,000 / 3,600,000
        // floors to 2, giving "2小时前".
        val now = System.currentTimeMillis() - time
        if (now >= year) {
            return SimpleDateFormat("yyyy-MM-dd").format(time)
        }
        if (now >= day) {
            return SimpleDateFormat("MM-dd").format(time)
        }
        if (now >= hour) {
            return (now / hour).toString() + "小时前"
        }
        if (now >= minute) {
            return (now / minute).toString() + "分钟前"
        }
        return "刚刚"
    }

    /**
     * 时间戳转时间
     */
    @SuppressLint("SimpleDateFormat")
    fun getFormatTime2(time :Long):String{
        // The Date is formatted in the device default time zone.
        return SimpleDateFormat("yyyy-MM-dd").format(Date(time))
    }

//    获取当前时间与传入时间的差值，3天内直接显示天数，超过3天直接显示该时间
    @SuppressLint("SimpleDateFormat")
    fun getTimeFormatText2(time :Long): String {
        // Unlike getTimeFormatText, minutes and hours are rounded up and days are rounded to the
        // nearest whole number. After more than three days it shows the absolute "yyyy-MM-dd
        // HH:mm". Example: 90 s is 1.5 minutes, so ceil gives "2分钟前".
        val minute = 60 * 1000L
        val hour = 60 * minute
        val day = 24 * hour
        val now = System.currentTimeMillis() - time
        if (now >= day) {
            // 3天内直接显示天数，超过3天直接显示该时间，包括时分
            if ((now / day.toDouble()) > 3){
                return format(Date(time), "yyyy-MM-dd HH:mm")
            }
            // The ratio here lies between 1 and 3. kotlin.math.round sends ties to the even
            // number, so 2.5 days gives "2天前", 1.5 days also gives "2天前", and 1.4 days gives
            // "1天前".
            return kotlin.math.round(now / day.toDouble()).toLong().toString() + "天前"
        }
        if (now >= hour) {
            // Partial hours round up, so 61 minutes is about 1.017 hours and gives "2小时前". The
            // result ranges from 1 to 24.
            return kotlin.math.ceil(now/hour.toDouble()).toLong().toString() + "小时前"
        }
        if (now >= minute) {
            return kotlin.math.ceil(now/minute.toDouble()).toLong().toString() + "分钟前"
        }
        return "刚刚"
    }


    /**
     * 将秒数转换为 时:分:秒
     */
    fun formatLongToTimeStr1(time: Long): String {
        // The input is in seconds. Whole days are subtracted out, so the hour stays within 0–23
        // and the days never appear in the output. Example: 90,061 s is 1 day plus 3,661 s, which
        // gives "01:01:01".
        val day = (time / 60 / 60 / 24)
        val hour = (time / 60 / 60) - (day * 24) //取整
        val minute = (time / 60) - (day * 24 * 60) - (hour * 60) //取余
        val second = time - (day * 24 * 60 * 60) - (hour * 60 * 60) - (minute * 60)

         // For non-negative input each part is below 60 or 24, so a single leading zero always
         // brings it to two digits.
         var hourStr = hour.toString() + ""
         var secondStr = second.toString() + ""
         var minuteStr = minute.toString() + ""

        if (hourStr.length < 2) {
            hourStr = "0" + hourStr
        }
        if (secondStr.length < 2) {
            secondStr = "0" + secondStr
        }
        if (minuteStr.length < 2) {
            minuteStr = "0" + minuteStr
        }
        return "$hourStr:$minuteStr:$secondStr"
    }


    /**
     * Converts seconds into "X天Y小时Z分". Zero days or hours are left out, but minutes always appear,
     * as "0分" when zero, and leftover seconds are truncated. Example: 3,600 s gives "1小时0分", and
     * 59 s gives "0分".
     */
    fun formatLongToTimeStr(time: Long): String {
        val day = (time / 60 / 60 / 24)
        val hour = (time / 60 / 60) - (day * 24) //取整
        val minute = (time / 60) - (day * 24 * 60) - (hour * 60) //取余
        val dayStr = if (day > 0) {
            "$day" + "天"
        } else {
            ""
        }
        val hourStr = if (hour > 0) {
            hour.toString() + "小时"
        } else {
            ""
        }

        val minuteStr = if (minute > 0) {

            minute.toString() + "分"
        } else {
            "0分"
        }

        return "$dayStr$hourStr$minuteStr"
    }

    /**
     * 将秒数转换为时长，不足一分钟时显示秒数
     */
    fun formatLongToTimeStr6(time: Long): String {
        // Shows hours and minutes with days dropped. Seconds appear only when both of those are
        // empty. Example: 3,605 s gives "1小时" (the 5 s are lost), 45 s gives "45秒", and 86,400 s
        // has zero hour and minute after the day is removed, so it gives "0秒".
        val day = (time / 60 / 60 / 24)
        val hour = (time / 60 / 60) - (day * 24) //取整
        val minute = (time / 60) - (day * 24 * 60) - (hour * 60) //取余
        val second = time - (day * 24 * 60 * 60) - (hour * 60 * 60) - (minute * 60)

        val hourStr = if (hour > 0) {
            hour.toString() + "小时"
        } else {
            ""
        }

        val minuteStr = if (minute > 0) {

            minute.toString() + "分钟"
        } else {
            ""
        }
        val SecondStr =second.toString() + "秒"

        // Both strings are empty only when hour and minute are both zero, which happens below 60 s
        // or at an exact multiple of a day plus less than a minute.
        return if (hourStr.isEmpty() && minuteStr.isEmpty()){
            "$SecondStr"
        }else{
            "$hourStr$minuteStr"
        }
    }
    /**
     * 将秒数转换为时长，分钟为0时显示0分钟
     */
    fun formatLongToTimeStr7(time: Long): String {
        // A zero minute count becomes "0分钟" rather than empty, so the output is always the hour
        // part plus the minute part. Example: 45 s gives "0分钟", and 3,600 s gives "1小时0分钟".
        val day = (time / 60 / 60 / 24)
        val hour = (time / 60 / 60) - (day * 24) //取整
        val minute = (time / 60) - (day * 24 * 60) - (hour * 60) //取余
        val second = time - (day * 24 * 60 * 60) - (hour * 60 * 60) - (minute * 60)

        val hourStr = if (hour > 0) {
            hour.toString() + "小时"
        } else {
            ""
        }

        val minuteStr = if (minute > 0) {
            minute.toString() + "分钟"
        } else {
            "0分钟"
        }
        val SecondStr =second.toString() + "秒"

        return if (hourStr.isEmpty() && minuteStr.isEmpty()){
            "$SecondStr"
        }else{
            "$hourStr$minuteStr"
        }
    }
    /**
     * Same as formatLongToTimeStr7, except it shows seconds when there are no hours and the minute
     * text is "0分钟". Example: 45 s gives "45秒", 3,600 s gives "1小时0分钟", and 86,430 s drops the day
     * and gives "30秒".
     */
    fun formatLongToTimeStr8(time: Long): String {
        val day = (time / 60 / 60 / 24)
        val hour = (time / 60 / 60) - (day * 24) //取整
        val minute = (time / 60) - (day * 24 * 60) - (hour * 60) //取余
        val second = time - (day * 24 * 60 * 60) - (hour * 60 * 60) - (minute * 60)

        val hourStr = if (hour > 0) {
            hour.toString() + "小时"
        } else {
            ""
        }

        val minuteStr = if (minute > 0) {
            minute.toString() + "分钟"
        } else {
            "0分钟"
        }
        val SecondStr =second.toString() + "秒"

        return if (hourStr.isEmpty() && minuteStr =="0分钟"){
            "$SecondStr"
        }else{
            "$hourStr$minuteStr"
        }
    }

    /**
     * 将秒数转换为 x小时x分x秒
     */
    fun formatLongToTimeStr5(time: Long): String {
        // Seconds are always appended, even "0秒". Zero hours or minutes are left out, and days are
        // dropped. Example: 3,605 s gives "1小时5秒".
        val day = (time / 60 / 60 / 24)
        val hour = (time / 60 / 60) - (day * 24) //取整
        val minute = (time / 60) - (day * 24 * 60) - (hour * 60) //取余
        val second = time - (day * 24 * 60 * 60) - (hour * 60 * 60) - (minute * 60)

        val hourStr = if (hour > 0) {
            hour.toString() + "小时"
        } else {
            ""
        }

        val minuteStr = if (minute > 0) {
            minute.toString() + "分"
        } else {
            ""
        }
        val SecondStr =second.toString() + "秒"

        return "$hourStr$minuteStr$SecondStr"
    }

    /**
     * 将秒数转换为 x小时x分钟，不足一分钟返回 0
     */
    fun formatLongToTimeStr2(time: Long): String {
        // Below 60 s it returns a bare "0" with no unit. Otherwise it returns hours and minutes,
        // with seconds truncated and days dropped. Example: 86,400 s has zero hour and minute
        // after the day is removed, so it returns "".
        if (time < 60) {
            return "0"
        }
        val day = (time / 60 / 60 / 24)
        val hour = (time / 60 / 60) - (day * 24) //取整
        val minute = (time / 60) - (day * 24 * 60) - (hour * 60) //取余

        val hourStr = if (hour > 0) {
            hour.toString() + "小时"
        } else {
            ""
        }

        val minuteStr = if (minute > 0) {
            minute.toString() + "分钟"
        } else {
            ""
        }
        return "$hourStr$minuteStr"
    }

    /**
     * 将秒数转换为时长
     * 1小时20分
     */
    fun formatLongToTimeStr4(time: Long): String {
        // Like formatLongToTimeStr2, but adds a seconds part and leaves out every zero unit.
        // Example: 3,601 s gives "1小时1秒", 61 s gives "1分1秒", and 86,400 s gives "".
        if (time < 60) {
            return "0"
        }
        val day = (time / 60 / 60 / 24)
        val hour = (time / 60 / 60) - (day * 24) //取整
        val minute = (time / 60) - (day * 24 * 60) - (hour * 60) //取余
        val second = time - (day * 24 * 60 * 60) - (hour * 60 * 60) - (minute * 60)

        val hourStr = if (hour > 0) {
            hour.toString() + "小时"
        } else {
            ""
        }

        val minuteStr = if (minute > 0) {
            minute.toString() + "分"
        } else {
            ""
        }
        val secondStr = if (second > 0) {
            second.toString() + "秒"
        } else {
            ""
        }

        return "$hourStr$minuteStr$secondStr"
    }

    /**
     * 将秒数转换为 分:秒
     */
    fun formatLongToTimeStr3(time: Long): String {
        // Hours and days are computed only to be subtracted, so 125 s and 3,725 s both give "2:5".
        // Seconds are not padded, and with zero minutes only the seconds print, so 5 s gives "5".
        val day = (time / 60 / 60 / 24)
        val hour = (time / 60 / 60) - (day * 24) //取整
        val minute = (time / 60) - (day * 24 * 60) - (hour * 60) //取余
        val second = time - (day * 24 * 60 * 60) - (hour * 60 * 60) - (minute * 60)

        val minuteStr = if (minute > 0) {
            minute.toString() + ":"
        } else {
            ""
        }

        return "$minuteStr$second"
    }

    //判断是否是当天
    fun isToday(date: Date): Boolean {
        // Returns true only when both instants share the same year and day-of-year in the device
        // time zone. Two times one hour apart across midnight give false.
        val today = Calendar.getInstance()
        today.time = Date(System.currentTimeMillis())
        val target = Calendar.getInstance()
        target.time = date
        return target[Calendar.YEAR] == today[Calendar.YEAR] && target[Calendar.DAY_OF_YEAR] - today[Calendar.DAY_OF_YEAR] == 0
    }

    /**
     * 返回当前时间加上若干小时后的时间
     */
    fun someHourDate(amount: Int): Date {
        // A new GregorianCalendar starts at the current instant in the default zone. A negative
        // amount moves backwards, and adding to Calendar.HOUR shifts by the same number of hours
        // as HOUR_OF_DAY would.
        val gc: GregorianCalendar = GregorianCalendar()
        gc.add(Calendar.HOUR, amount)
        return gc.getTime()
    }

    /**
     * 返回当前时间加上若干天后的时间
     */
    fun somedayDate(amount: Int): Date {
        // Adding to DATE keeps the clock time and carries over into months and years, so 1 means
        // the same wall-clock time tomorrow. Across a daylight-saving change that is not exactly
        // 24 hours.
        val gc: GregorianCalendar = GregorianCalendar()
        gc.add(Calendar.DATE, amount)
        return gc.getTime()
    }

    /**
     * Adding years clamps the day-of-month to the length of the target month, so a leap day moves
     * to the 28th in a non-leap year.
     */
    fun someyearDate(amount: Int): Date {
        val gc: GregorianCalendar = GregorianCalendar()
        gc.add(Calendar.YEAR, amount)
        return gc.getTime()
    }


    /**
     * Same as somedayDate(amount) but starts from the given date instead of now; the caller's Date
     * is not modified.
     */
    fun somedayDate(date: Date,amount: Int): Date{
        val gc: GregorianCalendar = GregorianCalendar()
        gc.setTime(date)
        gc.add(Calendar.DATE, amount)
        return gc.getTime()
    }

    /**
     * 返回若干周后（负数为之前）所在周的周一
     */
    fun someWeekStartDate(amount: Int): Date {
        // 获取Calendar
        val calendar = Calendar.getInstance()
        // 按周数平移日期
        calendar.add(Calendar.DATE, amount * 7)
        // 设置周一为一周第一天
        calendar.firstDayOfWeek = Calendar.MONDAY
        // Monday must be the first day of the week before DAY_OF_WEEK is set. Calendar then
        // resolves the day within a Monday-based week, so a Sunday moves back six days to its
        // Monday instead of forward. The time of day is kept.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek) //设置为周一
        return calendar.time
    }

    /**
     * 返回若干周后（负数为之前）所在周的周日
     */
    fun someWeekEndDate(amount: Int): Date {
        // 获取Calendar
        val calendar = Calendar.getInstance()
        // 按周数平移日期
        calendar.add(Calendar.DATE, amount * 7)
        // 设置周一为一周第一天
        calendar.firstDayOfWeek = Calendar.MONDAY
        // Calendar.MONDAY is 2, so this sets DAY_OF_WEEK to 8. The lenient Calendar resolves that
        // to six days after the week's Monday, which is that week's Sunday. The time of day is
        // kept.
        calendar[Calendar.DAY_OF_WEEK] =
            calendar.firstDayOfWeek + 6 // 周一之后第6天，即周日
        return calendar.time
    }

    /**
     * 获取某年某月的第一天
     */
    fun getFisrtDayOfMonth(year: Int, month: Int): String? {
        // The month is 1-based (1 is January) and converted to Calendar's 0-based field. The
        // result is "yyyyMM01" in the default zone, and out-of-range months carry leniently, so
        // month 13 means January of the next year.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        val minimum = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.DAY_OF_MONTH] = minimum
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * 获取某年某月的最后一天
     */
    fun getLastDayOfMonth(year: Int, month: Int): String? {
        val calendar = Calendar.getInstance()
        // The day is set to 1 before the year and month. A current day such as the 31st could
        // otherwise overflow into the following month when a shorter month is chosen.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        // The actual maximum accounts for leap years, so February gives 29 or 28 depending on the
        // year.
        val dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * Adding months clamps the day-of-month, so starting on the 31st and adding 1 into a 30-day
     * month lands on the 30th. A negative amount goes back.
     */
    fun someMonthDate(amount: Int): Date {
        val gc: GregorianCalendar = GregorianCalendar()
        gc.add(Calendar.MONTH, amount)
        return gc.getTime()
    }

    /**
     * 获取某一天开始的时间戳
     *
     * 获取当天的开始时间
     *
     * @param date 指定日期
     * @return 当天的开始时间
     */
    fun getDayBeginTime(date: Date? = null): Date{
        // A null date means today. The result is local midnight in the default zone, with
        // milliseconds cleared so that it equals other computed day starts exactly.
        val calendar = Calendar.getInstance()
        date?.let {
            calendar.time = date
        }
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        return calendar.time
    }

    /**
     * 获取某一天结束的时间戳
     *
     * 获取当天的截至时间
     *
     * @param date 指定日期
     * @return 当天的截止时间
     */
    fun getDayEndTime(date: Date? = null): Date {
        // Sets 23:59:59.999, the last millisecond of the day. An inclusive range from
        // getDayBeginTime to this value therefore covers the whole day.
        val calendar = Calendar.getInstance()
        date?.let {
            calendar.setTime(it)
        }
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999

        return calendar.time
    }

    /**
     * 获取某一天结束的时间戳
     *
     * 获取当天的截至时间
     *
     * @param date 指定日期
     * @return 当天的截止时间
     */
    fun getDayEndTime2(date: Date? = null): Date {
        // Same as getDayEndTime but with milliseconds at 0, which makes it 999 ms earlier; it
        // suits values stored at whole-second precision.
        val calendar = Calendar.getInstance()
        date?.let {
            calendar.setTime(it)
        }
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    //获取当前时间，精确到分
    fun getDate(): String {
        // Fields are joined without zero padding, so five minutes past nine prints as "9:5" and
        // the month as a single digit when below 10. getLocalTime gives the padded form.
        val calendar = Calendar.getInstance()
        val mYear = "" + calendar[Calendar.YEAR]
        val monthOfYear = "" + (calendar[Calendar.MONTH] + 1)
        val dayOfMonth = "" + calendar[Calendar.DAY_OF_MONTH]
        val mHour = "" + calendar[Calendar.HOUR_OF_DAY]
        val mMinute = "" + calendar[Calendar.MINUTE]
        val mSecond = "" + calendar[Calendar.SECOND]
        return "$mYear-$monthOfYear-$dayOfMonth $mHour:$mMinute"
    }


    /**
     * 时间：获得该地区的当前时间
     */
    @SuppressLint("SimpleDateFormat")
    fun getLocalTime(): String? {
        // Padded "yyyy-MM-dd HH:mm" for the current instant in the device zone.
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().time)
    }

    /**
     * String 型时间比较,返回boolen类型
     */
    @SuppressLint("SimpleDateFormat")
    fun compareDate(nowDate: String?, compareDate: String?): Boolean {
        // Compares at day precision with strict before(), so the same day returns false. Null or
        // unparsable input is printed and also returns false.
        var b = false
        val format = SimpleDateFormat("yyyy-MM-dd")
        try {
            val beginDate = format.parse(nowDate)
            val endDate = format.parse(compareDate)
            b = beginDate.before(endDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return b
    }

    /**
     * String 型时间比较,返回boolen类型
     */
    @SuppressLint("SimpleDateFormat")
    fun compareDate2(nowDate: String?, compareDate: String?): Boolean {
        var b = false
        // Same rule as compareDate, but for compact "yyyyMMdd" strings.
        val format = SimpleDateFormat("yyyyMMdd")
        try {
            val beginDate = format.parse(nowDate)
            val endDate = format.parse(compareDate)
            b = beginDate.before(endDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return b
    }

    /**
     * 结束时间需要大于开始时间
     */
    @SuppressLint("SimpleDateFormat")
    fun isEndTimeValid(startTime: String, endTime: String): Boolean {
//        2023-06-14 21:43
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // Uses strict after(), so equal start and end times are rejected. Any parse error is
        // printed and returns false.
        return try {
            val startDate = format.parse(startTime)
            val endDate = format.parse(endTime)
            endDate.after(startDate)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 字符串转时间戳，解析失败返回 0
     * 输入时间
     * 2023-06-14 23:55
     */
    @SuppressLint("SimpleDateFormat")
    fun getTimeMillis(strTime: String): Long {
        // Parses "yyyy-MM-dd HH:mm" in the device zone. Only a ParseException is caught, and it
        // leaves the result at 0.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        var time = 0L
        try {
            //输入时间
            time = simpleDateFormat.parse(strTime).time
        } catch (e: ParseException) {
        }
        return time
    }

    /**
     * 字符串转时间戳，解析失败返回 0
     * 输入时间：
     * 2023-06-14
     * 精确到天
     */
    @SuppressLint("SimpleDateFormat")
    fun getTimeMillis2(strTime: String): Long {
        // Parses a date-only string, so the result is local midnight of that day, or 0 on a
        // ParseException.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var time = 0L
        try {
            //输入时间
            time = simpleDateFormat.parse(strTime).time
        } catch (e: ParseException) {
        }
        return time
    }

    /**
     * 计算起始时间相差的时长
     * @return 返回相差的小时数量
     */
    @SuppressLint("DefaultLocale")
    fun getTimeExpend(startTime: String, endTime: String): String {
        //传入字串类型 yyyy-MM-dd HH:mm
        val sTime = getTimeMillis(startTime)
        // Each string goes through getTimeMillis, so an unparsable value contributes 0 to the
        // difference.
        val eTime = getTimeMillis(endTime)
        val diff = eTime - sTime
        // Integer division truncates toward zero. Example: 1 h 59 min apart gives "1", and an end
        // 90 minutes before the start gives "-1".
        val hours = diff / (1000 * 60 * 60)
        val minutes = diff / (1000 * 60)
        return hours.toString()
    }

    /**
     *
     * @param：是两个Long类型的时间戳
     * @return：两者相差的天、小时、分钟文字
     */
    fun calculateTimeLongDifference(startTime: Long, endTime: Long): String {
        try {
            // Hours and minutes are remainders within the day and the hour, and seconds are
            // truncated.
            val diffMs: Long = endTime - startTime // 计算时间差值（单位：毫秒）
            val days = TimeUnit.MILLISECONDS.toDays(diffMs) // 将毫秒数转换为天数
            val hours = TimeUnit.MILLISECONDS.toHours(diffMs) % 24 // 将毫秒数转换为小时数
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diffMs) % 60 // 将毫秒数转换为分钟数
            // The branch order decides which parts show. 1 day 0 h 5 min matches no combined
            // branch and yields "1天", dropping the minutes. A span under a minute, or a negative
            // one, yields "--".
            return if (days > 0 && hours > 0 && minutes > 0) {
                days.toString() + "天" + hours + "小时" + minutes + "分钟"
            } else if (days > 0 && hours > 0) {
                days.toString() + "天" + hours + "小时"
            } else if (hours > 0 && minutes > 0) {
                hours.toString() + "小时" + minutes + "分钟"
            } else if (days > 0) {
                days.toString() + "天"
            } else if (hours > 0) {
                hours.toString() + "小时"
            } else if (minutes > 0) {
                minutes.toString() + "分钟"
            } else {
                "--"
            }
        } catch (e: Exception) {
        }
        // Reached only when the try block throws; every normal path returns from inside it.
        return "--"
    }

    /**
     * @param: 是个时间戳
     * @return: 相差不足1年显示 1 年
     * 超过1年向上取整显示多少年
     */
    @SuppressLint("SimpleDateFormat")
    fun getYearDifference(time: Long): String? {
        // Uses the same 372-day "year" as getTimeFormatText. Up to one such year returns " 1 年";
        // beyond that it rounds up, so 373 days gives " 2 年". The leading space is part of the
        // result.
        val minute = 60 * 1000L
        val hour = 60 * minute
        val day = 24 * hour
        val month = 31 * day
        val year = 12*month
        val now = System.currentTimeMillis() - time
        if (now >= year) {
            return " "+ kotlin.math.ceil(now / year.toDouble()).toLong().toString() + "年"
        }
        return " 1 年"
    }

    /**
     * 计算起始时间最小显示值：最早可约 今
     */
    fun calculateStartServiTime(time: String): String {
        // Expects a date and a time separated by one space, and compares the date part with today,
        // tomorrow and the day after in the device zone, labelled 今, 明 or 后. Example: tomorrow
        // plus "14:00" gives "最早可约 明14:00". Text with no space throws IndexOutOfBounds, which is
        // caught and returns "暂无数据".
        try {
            var date = time
            if (date.isEmpty()) return "暂无数据"
            var str = ""
            val timeList = date.split(" ")
            val day = format(somedayDate(0), "yyyy-MM-dd")
            val day1 = format(somedayDate(1), "yyyy-MM-dd")
            val day2 = format(somedayDate(2), "yyyy-MM-dd")
            str = if (timeList[0] == day) {
                "今"
            } else if (timeList[0] == day1) {
                "明"
            } else if (timeList[0] == day2) {
                "后"
            } else {
                ""
            }
            // A trailing space leaves an empty second piece after the split, and that is shown as
            // "无".
            return "最早可约 $str${if (timeList[1].isEmpty()) "无" else timeList[1]}"
        } catch (e: Exception) {
            e.printStackTrace()
            return "暂无数据"
        }
    }

    /**
     * 计算预约时间与当前时间相差的分钟数是否大于 指定时间 + 20分钟
     */
    @SuppressLint("SimpleDateFormat")
    fun compareTimeWithSpecifiedTime(appointmentTime: String, distanceTime: Int): Boolean {
        // Parses with java.time in the default zone. A bad string throws DateTimeParseException to
        // the caller.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        val now = LocalDateTime.now()
        val appointment = LocalDateTime.parse(appointmentTime, formatter)

        // 计算时间差物件
        val diffMinutes = ChronoUnit.MINUTES.between(now,appointment)
        // MINUTES.between truncates partial minutes. With distanceTime 30, an appointment 51
        // minutes ahead gives 51 − 30 − 20 = 1 and true, while 50 min 59 s counts as 50 and gives
        // false. Past appointments are negative and give false.
        return (diffMinutes - distanceTime - 20) > 0
    }

    /**
     * 时间戳格式话为字符串 2023年08月02日
     */
    fun format1(timestamp: Long): String{
        // Like every numbered formatter below, this wraps the timestamp in a Date and passes it
        // with a fixed pattern to format.
        return format(Date(timestamp), "yyyy年MM月dd日")
    }

    /**
     * 时间戳格式话为字符串 2023.08.02
     */
    fun format2(timestamp: Long): String{
        return format(Date(timestamp), "yyyy.MM.dd")
    }
    /**
     * 时间戳格式话为字符串 2023/08/02
     */
    fun format3(timestamp: Long): String{
        return format(Date(timestamp), "yyyy/MM/dd")
    }
    /**
     * 时间戳格式话为字符串 2023.08.02 12:00
     */
    fun format4(timestamp: Long): String{
        return format(Date(timestamp), "yyyy.MM.dd HH:mm")
    }
    /**
     * 时间戳格式话为字符串 20:12
     */
    fun format5(timestamp: Long): String{
        return format(Date(timestamp), "HH:mm")
    }
    /**
     * 时间戳格式话为字符串 2023-08-02 12:00
     */
    fun format6(timestamp: Long): String{
        return format(Date(timestamp), "yyyy-MM-dd HH:mm")
    }
    /**
     * 时间戳格式话为字符串 2023/08/02 12:00
     */
    fun format16(timestamp: Long): String{
        return format(Date(timestamp), "yyyy/MM/dd HH:mm")
    }
    /**
     * 时间戳转时间小时 20
     */
    fun format7(timestamp: Long): String{
        // "HH" is the 24-hour hour, so the result runs from "00" to "23".
        return format(Date(timestamp), "HH")
    }
    /**
     * 时间戳格式化为字符串 20230801
     */
    fun format8(timestamp: Long): String{
        // The compact, zero-padded form sorts in the same order as the dates, and compareDate2
        // reads it.
        return format(Date(timestamp), "yyyyMMdd")
    }

    /**
     * 时间戳格式化为字符串 2023-08-02 12:00:00
     */
    fun format9(timestamp: Long): String{
        return format(Date(timestamp), "yyyy-MM-dd HH:mm:ss")
    }/**
     * 时间戳格式化为字符串 2023/08/02 12:00:00
     */
    fun format17(timestamp: Long): String{
        return format(Date(timestamp), "yyyy/MM/dd HH:mm:ss")
    }

    /**
     * 时间戳格式化为字符串 08月12日 19:00
     */
    fun format10(timestamp: Long): String{
        return format(Date(timestamp), "MM月dd日 HH:mm")
    }
    /**
     * 时间戳格式化为字符串 08-12 19:00
     */
    fun format11(timestamp: Long): String{
        return format(Date(timestamp), "MM-dd HH:mm")
    }

    /**
     * 时间戳格式化为字符串 08-12
     * 19:00
     */
    fun format12(timestamp: Long): String{
        // The pattern has a literal newline, so the date and the time display on two lines.
        return format(Date(timestamp), "MM-dd\nHH:mm")
    }

    /**
     * 时间戳格式化为字符串 08.12
     */
    fun format13(timestamp: Long): String{
        return format(Date(timestamp), "MM.dd")
    }

    /**
     * 时间戳格式化为字符串 08/12 19:20
     */
    fun format14(timestamp: Long): String{
        return format(Date(timestamp), "MM/dd HH:mm")
    }

    /**
     * 时间戳格式化为字符串 2023-08-12
     */
    fun format15(timestamp: Long): String{
        return format(Date(timestamp), "yyyy-MM-dd")
    }

    /**
     * 时间戳按指定格式转字符串
     */
     fun format(timestamp: Long, pattern: String): String {
        // Wraps the timestamp in a Date and forwards it with the pattern to the Date-taking
        // format.
        return format(Date(timestamp), pattern)
    }


    /**
     * 转换时间格式
     * 输入时间格式，输出时间格式
     * changeFormat(it, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm")
     * 结果输出：2023/06/25 18:00
     */
    @Throws(ParseException::class)
    fun changeFormat(date: String, oldFormatter: String, newFormatter: String): String {
        // Both formatters use the default locale and zone. An invalid pattern throws
        // IllegalArgumentException, and text that does not match oldFormatter throws
        // ParseException. Example: converting "yyyy-MM-dd HH:mm:ss" text to "yyyy/MM/dd HH:mm"
        // drops the seconds.
        val oldSdf = SimpleDateFormat(oldFormatter)
        val newSdf = SimpleDateFormat(newFormatter)
        return newSdf.format(oldSdf.parse(date))
    }


    /**
     * 将日期转换为字符串
     * @param date 时间
     * @param format 字符串格式
     * @return 时间字符串
     */
    fun getDateStr(date: Date?, format: String?): String {
        // A null or empty pattern falls back to "yyyy-MM-dd HH:mm:ss"; the date is formatted in
        // the device zone.
        val dataFormatter = if (format.isNullOrEmpty()) "yyyy-MM-dd HH:mm:ss" else format
        val dateFormat = SimpleDateFormat(dataFormatter)
        return dateFormat.format(date)
    }

    /**
     * 时间转换为时间戳
     * 2023-12-01 10:00
     */
    fun stringToTimestamp(time: String): Long {
        // Same result as getTimeMillis, but the locale is explicit and the failure is printed.
        // Both a null parse result and a ParseException give 0.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        try {
            return format.parse(time)?.time ?: 0
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * 根据时间戳判断是否已经超过60天
     */
    fun isTimestampExceeds60Days(givenTimestamp: Long): Boolean {
        val currentTimestamp = System.currentTimeMillis() // 获取当前时间戳
        val differenceMillis = currentTimestamp - givenTimestamp // 计算时间戳差值
        // Integer division keeps only whole days, so 60 days 23 hours counts as 60 and returns
        // false. At least 61 full days must have passed, and a future timestamp returns false. The
        // divisor 86,400,000 fits in an Int.
        val daysDifference = differenceMillis / (24 * 60 * 60 * 1000) // 将时间戳差值转换为天数

        return daysDifference > 60
    }


    /**
     * 将传递过来的日期24小时切换为每隔半个小时拆分成多个时间段，返回一个包含24小时内所有30分钟时间段的列表。每个时间段用字符串表示，格式为"HH:mm"。
     */
    fun splitDayIntoHalfHourIntervals(date:String): List<Pair<String, String>> {
        // For a "yyyy-MM-dd" date it returns one pair per half hour, starting at 00:00. The first
        // element is "HH:mm" and the second is the date followed by that same start time. A parse
        // failure is printed and gives an empty list.
        try {
            val intervals = mutableListOf<Pair<String, String>>()
            val calendar = Calendar.getInstance()
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val selectDate = format.parse(date)
                calendar.time = selectDate!!
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0

            val format1 = SimpleDateFormat("HH:mm", Locale.getDefault())
            val startTime = calendar.timeInMillis
            val endTime = startTime + TimeUnit.DAYS.toMillis(1) // 24 hours from start

            // This is the same as running while calendar.timeInMillis < endTime. It yields 48
            // slots from 00:00 to 23:30 when the day is 24 hours long in the default zone.
            while (calendar.timeInMillis - startTime < endTime - startTime) {
                val intervalStart = format1.format(calendar.time)
                calendar.add(Calendar.MINUTE, 30)
                val intervalEnd = format1.format(calendar.time)

                // 第一个元素是当前半小时的开始时间，第二个元素是带日期的开始时间
                intervals.add(Pair(intervalStart, "$date $intervalStart"))
            }

            return intervals
        } catch (ex: Exception) {
            ex.printStackTrace()
            return ArrayList()
        }
    }
    /**
     * 比较两个日期时间的大小，如果dateTimeStr不早于targetDateTimeStr则代表该时间可预约，重复的时间之前不展示
     *
     * 判断某个时间是否在数组时间之后
     *
     * @param dateTimeStr       yyyy-MM-dd HH:mm
     * @param targetDateTimeStr yyyy-MM-dd HH:mm
     */
    @Throws(ParseException::class)
    fun isAfterDateTime(dateTimeStr: String, targetDateTimeStr: String): Boolean {
        // Returns true when dateTimeStr is equal to or later than the target, since it negates
        // before(). Unparsable text throws ParseException to the caller.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val dateTime = format.parse(dateTimeStr)
        val targetDateTime = format.parse(targetDateTimeStr)

        val result = dateTime.before(targetDateTime)
        return !result
    }


    /**
     * 将对应的日期按照当前时间进行拆分
     */
    @SuppressLint("WeekBasedYear", "SimpleDateFormat")
    @Throws(ParseException::class)
    fun getHalfHourIntervals(dateStr: String): List<Pair<String, String>> {
        // For today's date, the list starts at the next half-hour boundary strictly after now:
        // 10:00 gives 10:30, 10:10 gives 10:30, and 10:45 gives 11:00. Any other date gets all 48
        // slots from 00:00. Each pair is a start time and the date plus that start time, and parse
        // errors propagate.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentTime = Calendar.getInstance().time
        val formattedDate = dateFormat.parse(dateStr)
        val intervals = mutableListOf<Pair<String, String>>()

        val calendar = Calendar.getInstance()
        // Today is detected by formatting both dates with the same pattern, which compares the
        // calendar day and ignores the time.
        if (dateFormat.format(formattedDate) == dateFormat.format(currentTime)) {
            val currentMinute = calendar.get(Calendar.MINUTE)
            val remainingMinutes = 30 - currentMinute % 30
            calendar.add(Calendar.MINUTE, remainingMinutes)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val currentTimeDate = calendar.time

            val endCalendar = Calendar.getInstance()
            endCalendar.set(Calendar.HOUR_OF_DAY, 23)
            endCalendar.set(Calendar.MINUTE, 30)
            endCalendar.set(Calendar.SECOND, 0)
            endCalendar.set(Calendar.MILLISECOND, 0)

            val dateFormat1 = SimpleDateFormat("HH:mm", Locale.getDefault())

            // 23:30 is included. If rounding moves past it, for example now 23:40 rounds to 00:00
            // of the next day, the list is empty.
            while (calendar.before(endCalendar) || calendar.time == endCalendar.time) {
                val intervalStart = dateFormat1.format(calendar.time)
                calendar.add(Calendar.MINUTE, 30)
                val intervalEnd = dateFormat1.format(calendar.time)
                intervals.add(Pair(intervalStart, "$dateStr $intervalStart"))
            }
            return intervals
        } else {
            // For a date other than today this builds the same 48 slots as
            // splitDayIntoHalfHourIntervals.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateStr)
            calendar.time = date!!
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            val format1 = SimpleDateFormat("HH:mm", Locale.getDefault())
            val start = calendar.timeInMillis
            val end = start + TimeUnit.DAYS.toMillis(1) // 24 hours from start

            while (calendar.timeInMillis - start < end - start) {
                val intervalStart = format1.format(calendar.time)
                calendar.add(Calendar.MINUTE, 30)
                val intervalEnd = format1.format(calendar.time)
                intervals.add(Pair(intervalStart, "$dateStr $intervalStart"))
            }
            return intervals
        }
    }

    /**
     * 将传递过来的日期24小时切换为每隔半个小时拆分成多个时间段，返回一个包含24小时内所有30分钟时间段的列表。每个时间段用字符串表示，格式为"HH:mm"。
     */
    @SuppressLint("SimpleDateFormat")
    fun splitDayIntoHalfHourIntervals2(date:String): List<Pair<String, String>> {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            val intervals = mutableListOf<Pair<String, String>>()

            // The input is compared as text with today's formatted date, so it matches only when
            // written exactly in the zero-padded "yyyy-MM-dd" form.
            if (date == dateFormat.format(calendar.time)) {
                // 当天从当前时间半小时后开始
                calendar.add(Calendar.MINUTE, 30)
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                val currentTime = calendar.time

                val endTimeCalendar = Calendar.getInstance()
                endTimeCalendar[Calendar.HOUR_OF_DAY] = 23
                endTimeCalendar[Calendar.MINUTE] = 30
                endTimeCalendar[Calendar.SECOND] = 0
                endTimeCalendar[Calendar.MILLISECOND] = 0

                val dateFormat1 = SimpleDateFormat("HH:mm", Locale.getDefault())
                val startTime = calendar.timeInMillis

                while (calendar.before(endTimeCalendar) || calendar.time == endTimeCalendar.time) {
                    val intervalStart = dateFormat1.format(calendar.time)
                    calendar.add(Calendar.MINUTE, 30)
                    val intervalEnd = dateFormat1.format(calendar.time)
                    // On today each pair is (start, end) as "HH:mm". In the other branch the
                    // second element is the date followed by the start time.
                    intervals.add(Pair(intervalStart, intervalEnd))
                }
            } else {
                val selectDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
                calendar.time = selectDate!!
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0

                val dateFormat1 = SimpleDateFormat("HH:mm", Locale.getDefault())
                val startTime = calendar.timeInMillis
                val endTime = startTime + TimeUnit.DAYS.toMillis(1) // 24 hours from start

                while (calendar.timeInMillis - startTime < endTime - startTime) {
                    val intervalStart = dateFormat1.format(calendar.time)
                    calendar.add(Calendar.MINUTE, 30)
                    val intervalEnd = dateFormat1.format(calendar.time)
                    intervals.add(Pair(intervalStart, "$date $intervalStart"))
                }
            }
            return intervals
        } catch (ex: Exception) {
            ex.printStackTrace()
            return ArrayList()
        }
    }

    /**
     * 当日时间点位拆分为半小时
     */
    @SuppressLint("SimpleDateFormat")
    fun splitDayIntoHalfHourIntervals1(date: String): List<Pair<String, String>> {
        // For today the first slot starts at the next whole hour, or at the current hour when the
        // minute is 0, and slots run until 23:59. Any other parsed date gets 48 (start, end) pairs
        // from 00:00, with the last being ("23:30", "00:00"). Errors are printed and give an empty
        // list.
        try {
            val intervals = mutableListOf<Pair<String, String>>()
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val dateFormat1 = SimpleDateFormat("HH:mm", Locale.getDefault())
            val startTime = calendar.timeInMillis

            if (date == dateFormat.format(calendar.time)){
                val currentTime = calendar.time
                // 对当前时间进行分钟级别进位规则判断
                if (calendar.get(Calendar.MINUTE) != 0) {
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.add(Calendar.HOUR_OF_DAY, 1) // 如果有分钟数，进位到下一个小时的开始时间
                }
                val endTime = calendar.clone() as Calendar
                endTime.set(Calendar.HOUR_OF_DAY, 23)
                endTime.set(Calendar.MINUTE, 59)
                // This runs while the start is before 23:59, so the last slot starts at 23:30 and
                // ends at "00:00".
                while (calendar.before(endTime)){
                    // 从进位后的时间开始生成时间段，直到当天结束时间
                    val intervalStart = dateFormat1.format(calendar.time)
                    calendar.add(Calendar.MINUTE, 30)
                    val intervalEnd = dateFormat1.format(calendar.time)

                // At this point calendar holds the slot's end, so a slot is kept when its end is
                // not earlier than the current time.
                if (calendar.timeInMillis >= System.currentTimeMillis()) {

                    intervals.add(Pair(intervalStart, intervalEnd))
                }
            }
            }else{
                val selectDate = dateFormat.parse(date)
                calendar.time = selectDate!!
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                // 以所选日期的零点为起点
                val dayStartTime = calendar.timeInMillis
                // This runs until 24 hours have elapsed since midnight, yielding 48 pairs when the
                // day is 24 hours long.
                while (calendar.timeInMillis - dayStartTime < TimeUnit.DAYS.toMillis(1)) {
                    val intervalStart = dateFormat1.format(calendar.time)
                    calendar.add(Calendar.MINUTE, 30)
                    val intervalEnd = dateFormat1.format(calendar.time)
                    intervals.add(Pair(intervalStart, intervalEnd))
                }
            }
            return intervals
        } catch (ex: Exception) {
            ex.printStackTrace()
            return emptyList()
        }
    }

    /**
     * This is a member extension, so it is only callable inside DateUtil's scope, for example
     * within with(DateUtil). "yyyyMM" parses to local midnight on the first of that month. Null or
     * unparsable input is printed and returns the current time, which looks the same as a valid
     * result.
     */
    fun String?.yearMonthToStamp(): Long {
        val dataFormat: DateFormat = SimpleDateFormat("yyyyMM")
        return try{
            dataFormat.parse(this)?.time ?:System.currentTimeMillis()
        }catch (e: Exception){
            e.printStackTrace()
            System.currentTimeMillis()
        }
    }

    /**
     * The call form of String?.yearMonthDayToStamp(pattern).
     */
    @JvmName("yearMonthDayToStampOf")
    fun yearMonthDayToStamp(date: String?, pattern: String): Long = date.yearMonthDayToStamp(pattern)

    /**
     * Parses this string with the caller's pattern in the device zone. Null or unparsable input
     * falls back to System.currentTimeMillis().
     */
    fun String?.yearMonthDayToStamp(pattern: String): Long {
        // The formatter is built outside the try, so an invalid pattern throws
        // IllegalArgumentException to the caller instead of falling back to the current time.
        val dataFormat: DateFormat = SimpleDateFormat(pattern)
        return try{
            dataFormat.parse(this)?.time ?:System.currentTimeMillis()
        }catch (e: Exception){
            e.printStackTrace()
            System.currentTimeMillis()
        }
    }

}
