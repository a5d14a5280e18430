/*
 * Turns numeric strings into short display text by parsing them into a BigDecimal, comparing
 * against 1000, 10000 and 100000000, dividing by the matching power of ten and handing the result
 * to one of the StringUtils.Keep…DecimalPlaces… helpers, then appending "k", "w" or "亿". The
 * formatNum variants differ in their thresholds, in which helper rounds each band, in how they
 * treat null, empty, "无" and non-digit input, and in what they return when nothing was appended.
 * Most variants call isNumeric first, so text that is not a plain digit string comes back
 * unchanged. Every variant with a kBool flag except formatNum5 can instead cap values of 1000 or
 * more at "999+". The remaining methods format thousands, grouped integers and distances in
 * metres.
 */
package com.almedex.library_base.util

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Holds no fields; each call builds its own BigDecimal thresholds and formatters, so calls share
 * nothing.
 */
object NumberFormatUtils {
    /**
     * @param num
     * @param kBool false: 修改5位保留三位小数
     *              true 999+
     * @return
     */
    fun formatNum( num: String?,kBool : Boolean =false): String {
        // Bands the value at 1000, 10000 and 100000000 and rounds every band with
        // Keep3DecimalPlaces5. The buffer collects the rounded number first and the unit suffix
        // after the branches.
        val buffer = StringBuffer()
        // Checked before parsing because the BigDecimal constructor throws on an empty string.
        if (num == null || num.isEmpty()) return "0"
        val k = BigDecimal("1000")
        val w = BigDecimal("10000")
        val y = BigDecimal("100000000")
        // No digit check comes before this, so decimals, signs and exponent forms such as "1.5E3"
        // parse, while text like "abc" throws NumberFormatException out of this method.
        val tem = BigDecimal(num)//转换成 big
        var danweiString = ""
        if(kBool){
            // With kBool set, 1000 or more becomes "999+" and anything smaller returns the
            // caller's own string without rounding, e.g. "1500" gives "999+" and "12.50" gives
            // "12.50".
            return  if (tem.compareTo(k) == 0 || tem.compareTo(k) === 1) {
                "999+"
            } else {
                num
            }
        }else{
            // Negative values also land here, since they compare below 1000, and they get no
            // suffix.
            if (tem.compareTo(k) === -1) {//小于1000
                buffer.append(StringUtils.Keep3DecimalPlaces5(tem.toString().toDouble()))
                danweiString = ""
            } else if (tem.compareTo(k) === 0 && tem.compareTo(k) === 1 || tem.compareTo(w) === -1) {//大于一千 小于 一万
                // Dividing by a power of ten always has an exact decimal result, so divide without
                // a MathContext does not throw here; e.g. "2500" becomes 2.5, goes to
                // Keep3DecimalPlaces5 and then gets "k".
                buffer.append(StringUtils.Keep3DecimalPlaces5(tem.divide(k).toString().toDouble()))
                danweiString = "k"
            } else if (tem.compareTo(w) === 0 && tem.compareTo(w) === 1 || tem.compareTo(y) === -1) {//大于1万 小于一亿
                buffer.append(StringUtils.Keep3DecimalPlaces5(tem.divide(w).toString().toDouble()))
                danweiString = "w"
            } else if (tem.compareTo(y) === 0 || tem.compareTo(y) === 1) {//大于1亿
                buffer.append(StringUtils.Keep3DecimalPlaces5(tem.divide(y).toString().toDouble()))
                danweiString = "亿"
            }
        }
        if ("" != danweiString) {
            buffer.append(danweiString)
        }
        // Since every parsed value enters a branch, "0" is returned here only when the appended
        // text and the suffix are both empty.
        return if (buffer.length == 0) {
            "0"
        } else buffer.toString()
    }

    /**
     * @param num
     * @param kBool false: 修改5位保留两位小数
     *              true 999+
     * @return
     */
    fun formatNum1(num: String?,kBool : Boolean =false): String {
        // Same parsing as formatNum, but with no "k" band: values under 10000 are not scaled, and
        // the two upper bands use Keep2DecimalPlaces5 and Keep2DecimalPlaces4.
        val buffer = StringBuffer()
        if (num.isNullOrEmpty()) return "0"
        val k = BigDecimal("1000")
        val w = BigDecimal("10000")
        val y = BigDecimal("100000000")
        // As in formatNum, nothing filters the text first, so non-numeric input throws
        // NumberFormatException here.
        val tem = BigDecimal(num)//转换成 big
        var danweiString = ""
        if(kBool){
            return  if (tem.compareTo(k) == 0 || tem.compareTo(k) === 1) {
                "999+"
            } else {
                num
            }
        }else{

            // Values below 10000, negatives included, keep their own scale and pass only through
            // Keep2DecimalPlaces5, e.g. "9876" is rounded as 9876.0 with no suffix.
            if (tem.compareTo(w) === -1) {//小于1万
                buffer.append(StringUtils.Keep2DecimalPlaces5(tem.toString().toDouble()))
                danweiString = ""
            } else if (tem.compareTo(w) === 0 && tem.compareTo(w) === 1 || tem.compareTo(y) === -1) {//大于一W 小于一亿
                buffer.append(StringUtils.Keep2DecimalPlaces5(tem.divide(w).toString().toDouble()))
                danweiString = "w"
            } else if (tem.compareTo(y) === 0 || tem.compareTo(y) === 1) {//大于1亿
                // Only this top band switches to Keep2DecimalPlaces4; e.g. "300000000" yields 3
                // before rounding plus "亿".
                buffer.append(StringUtils.Keep2DecimalPlaces4(tem.divide(y).toString().toDouble()))
                danweiString = "亿"
            }
        }
        if ("" != danweiString) {
            buffer.append(danweiString)
        }
        return if (buffer.length == 0) {
            "0"
        } else buffer.toString()
    }

    /**
     * @param num
     * @param kBool false: 修改6位保留两位小数
     *              true 999+
     * @return
     */
    fun formatNum3(num: String?,kBool : Boolean =false): String {
        // num must not be null, because !! throws on it. Only plain digit strings and "" get past
        // this check, so "12.5" and "-3" are returned unchanged, "" reads "0" below, and the code
        // after that never sees a sign or a fraction.
        if (!isNumeric(num!!) && num.isNotEmpty()){
            return num
        }
        val buffer = StringBuffer()
        if (num.isEmpty()) return "0"
        val k = BigDecimal("1000")
        val w = BigDecimal("10000")
        val y = BigDecimal("100000000")
        // num is a non-empty digit string here, so tem is a non-negative integer and the
        // constructor cannot throw.
        val tem = BigDecimal(num)//转换成 big
        var danweiString = ""
        if(kBool){
            return  if (tem.compareTo(k) == 0 || tem.compareTo(k) === 1) {
                "999+"
            } else {
                num
            }
        }else{

            // Below 10000 the raw value goes to Keep3DecimalPlaces6, while both scaled bands use
            // Keep2DecimalPlaces2; e.g. "123456" becomes 12.3456 and then takes "w".
            if (tem.compareTo(w) === -1) {//小于1万
                buffer.append(StringUtils.Keep3DecimalPlaces6(tem.toString().toDouble()))
                danweiString = ""
            } else if (tem.compareTo(w) === 0 && tem.compareTo(w) === 1 || tem.compareTo(y) === -1) {//大于一W 小于一亿
                buffer.append(StringUtils.Keep2DecimalPlaces2(tem.divide(w).toString().toDouble()))
                danweiString = "w"
            } else if (tem.compareTo(y) === 0 || tem.compareTo(y) === 1) {//大于1亿
                buffer.append(StringUtils.Keep2DecimalPlaces2(tem.divide(y).toString().toDouble()))
                danweiString = "亿"
            }
        }
        if ("" != danweiString) {
            buffer.append(danweiString)
        }
        return if (buffer.length == 0) {
            "0"
        } else buffer.toString()
    }

    /**
     * @param num
     * @param kBool false: 修改5位保留三位小数
     *              true 999+
     * @return
     */
    fun formatNum4(num: String?,kBool : Boolean = false): String {
        // !! throws on null; "无" is let through along with digit strings and the empty string,
        // while any other non-digit text is returned as given.
        if (!isNumeric(num!!) && num.isNotEmpty() && num != "无"){
            return num
        }
        val buffer = StringBuffer()
        // "无" and "" both read "0", so only digit strings reach the BigDecimal constructor.
        if (num.isEmpty()||num=="无") return "0"
        val k = BigDecimal("1000")
        val w = BigDecimal("10000")
        val y = BigDecimal("100000000")
        val tem = BigDecimal(num)//转换成 big
        var danweiString = ""
        if(kBool){
            return  if (tem.compareTo(k) == 0 || tem.compareTo(k) === 1) {
                "999+"
            } else {
                num
            }
        }else{
            // Uses the same helper per band as formatNum8 and formatNumW1: Keep3DecimalPlaces5
            // below 10000, Keep2DecimalPlaces5 for "w" and Keep2DecimalPlaces4 for "亿".
            if ( tem.compareTo(w) === -1) {//小于1万
                buffer.append(StringUtils.Keep3DecimalPlaces5(tem.toString().toDouble()))
                danweiString = ""
            } else if (tem.compareTo(w) === 0 && tem.compareTo(w) === 1 || tem.compareTo(y) === -1) {//大于一W 小于一亿
                buffer.append(StringUtils.Keep2DecimalPlaces5(tem.divide(w).toString().toDouble()))
                danweiString = "w"
            } else if (tem.compareTo(y)===0 || tem.compareTo(y) === 1) {//大于1亿
                buffer.append(StringUtils.Keep2DecimalPlaces4(tem.divide(y).toString().toDouble()))
                danweiString = "亿"
            }
        }
        if ("" != danweiString) {
            buffer.append(danweiString)
        }
        return if (buffer.length == 0) {
            "0"
        } else buffer.toString()
    }

    /**
     * @param num 大于等于100000时返回"不限"
     * @param kBool 未使用
     * @return
     */
    fun formatNum5(num: String?,kBool : Boolean = false): String {
        // Same screening as formatNum4: null throws on !!, and non-digit text other than "无" comes
        // back as given.
        if (!isNumeric(num!!) && num.isNotEmpty() && num != "无"){
            return num
        }
        val danweiString: String
        if (num.isEmpty()||num=="无") return "0"
        // No units or rounding here: "99999" stays "99999", while "100000" and anything larger
        // becomes "不限".
        if (num.toDouble()>=100000){
            danweiString = "不限"
        }else{
            danweiString = num
        }
        return danweiString
    }


    /**
     * @param num
     * @param kBool false: 修改5位保留两位小数
     *              true 999+
     * @return
     */
    fun formatNum6(num: String?,kBool : Boolean =false): String {
        // !! throws on null; only digit strings and "" continue past this check.
        if (!isNumeric(num!!) && num.isNotEmpty()){
            return num
        }
        val buffer = StringBuffer()
        // The empty string reads "0" here, so the constructor below sees only digits.
        if (num=="") return "0"
        val k = BigDecimal("1000")
        val w = BigDecimal("10000")
        val y = BigDecimal("100000000")
        val tem = BigDecimal(num)//转换成 big
        var danweiString = ""
        if(kBool){
            return  if (tem.compareTo(k) == 0 || tem.compareTo(k) === 1) {
                "999+"
            } else {
                num
            }
        }else{

            // Every band uses Keep2DecimalPlaces5, e.g. "45000" becomes 4.5 and then takes "w".
            if (tem.compareTo(w) === -1) {//小于1万
                buffer.append(StringUtils.Keep2DecimalPlaces5(tem.toString().toDouble()))
                danweiString = ""
            } else if (tem.compareTo(w) === 0 && tem.compareTo(w) === 1 || tem.compareTo(y) === -1) {//大于一W 小于一亿
                buffer.append(StringUtils.Keep2DecimalPlaces5(tem.divide(w).toString().toDouble()))
                danweiString = "w"
            } else if (tem.compareTo(y) === 0 || tem.compareTo(y) === 1) {//大于1亿
                buffer.append(StringUtils.Keep2DecimalPlaces5(tem.divide(y).toString().toDouble()))
                danweiString = "亿"
            }
        }
        if ("" != danweiString) {
            buffer.append(danweiString)
        }
        return if (buffer.length == 0) {
            "0"
        } else buffer.toString()
    }


    /**
     * @param num
     * @param kBool false: 修改6,5,4位 保留三位小数  false
     *              true 999+
     * @return
     */
    fun formatNum7(num: String?,kBool : Boolean =false): String {
        if (!isNumeric(num!!) && num.isNotEmpty()){
            return num
        }
        val buffer = StringBuffer()
        if (num=="") return "0"
        val k = BigDecimal("1000")
        val w = BigDecimal("10000")
        val y = BigDecimal("100000000")
        val tem = BigDecimal(num)//转换成 big
        var danweiString = ""
        if(kBool){
            return  if (tem.compareTo(k) == 0 || tem.compareTo(k) === 1) {
                "999+"
            } else {
                num
            }
        }else{

            // Same bands and upper-band helper as formatNum6, but values below 10000 go through
            // Keep3DecimalPlaces6 instead.
            if (tem.compareTo(w) === -1) {//小于1万
                buffer.append(StringUtils.Keep3DecimalPlaces6(tem.toString().toDouble()))
                danweiString = ""
            } else if (tem.compareTo(w) === 0 && tem.compareTo(w) === 1 || tem.compareTo(y) === -1) {//大于一W 小于一亿
                buffer.append(StringUtils.Keep2DecimalPlaces5(tem.divide(w).toString().toDouble()))
                danweiString = "w"
            } else if (tem.compareTo(y) === 0 || tem.compareTo(y) === 1) {//大于1亿
                buffer.append(StringUtils.Keep2DecimalPlaces5(tem.divide(y).toString().toDouble()))
                danweiString = "亿"
            }
        }
        if ("" != danweiString) {
            buffer.append(danweiString)
        }
        return if (buffer.length == 0) {
            "0"
        } else buffer.toString()
    }

    /**
     *
     * @param num
     * @param kBool false: 修改5位保留两位小数
     *              true 999+
     *
     * @return
     */
    fun formatNum8(num: String?,kBool : Boolean =false): String {
        // Unlike the sibling methods, null is not rejected here. Null and empty input skip the
        // digit check and read "0" below.
        if (!num.isNullOrEmpty() && !isNumeric(num)){
            return num
        }
        val buffer = StringBuffer()
        if (num.isNullOrEmpty()) return "0"
        val k = BigDecimal("1000")
        val w = BigDecimal("10000")
        val y = BigDecimal("100000000")
        // num is smart-cast here and is a non-empty digit string, so parsing succeeds.
        val tem = BigDecimal(num)//转换成 big
        var danweiString = ""
        if(kBool){
            return  if (tem.compareTo(k) == 0 || tem.compareTo(k) === 1) {
                "999+"
            } else {
                num
            }
        }else{

            if (tem.compareTo(w) === -1) {//小于1万
                buffer.append(StringUtils.Keep3DecimalPlaces5(tem.toString().toDouble()))
                danweiString = ""
            } else if (tem.compareTo(w) === 0 && tem.compareTo(w) === 1 || tem.compareTo(y) === -1) {//大于一W 小于一亿
                buffer.append(StringUtils.Keep2DecimalPlaces5(tem.divide(w).toString().toDouble()))
                danweiString = "w"
            } else if (tem.compareTo(y) === 0 || tem.compareTo(y) === 1) {//大于1亿
                buffer.append(StringUtils.Keep2DecimalPlaces4(tem.divide(y).toString().toDouble()))
                danweiString = "亿"
            }
        }
        if ("" != danweiString) {
            buffer.append(danweiString)
        }
        return if (buffer.length == 0) {
            "0"
        } else buffer.toString()
    }

    /**
     * @param num
     * @param kBool false: 修改5位保留两位小数
     *              true 999+
     * @return
     */
    fun formatNumW1(num: String?,kBool : Boolean =false): String {
        // Rounds every band the same way as formatNum8, but a null num throws through !! instead
        // of giving "0".
        if (!isNumeric(num!!) && num.isNotEmpty()){
            return num
        }
        val buffer = StringBuffer()
        if (num=="") return "0"
        val k = BigDecimal("1000")
        val w = BigDecimal("10000")
        val y = BigDecimal("100000000")
        val tem = BigDecimal(num)//转换成 big
        var danweiString = ""
        if(kBool){
            return  if (tem.compareTo(k) == 0 || tem.compareTo(k) === 1) {
                "999+"
            } else {
                num
            }
        }else{

            if (tem.compareTo(w) === -1) {//小于1万
                buffer.append(StringUtils.Keep3DecimalPlaces5(tem.toString().toDouble()))
                danweiString = ""
            } else if (tem.compareTo(w) === 0 && tem.compareTo(w) === 1 || tem.compareTo(y) === -1) {//大于一W 小于一亿
                buffer.append(StringUtils.Keep2DecimalPlaces5(tem.divide(w).toString().toDouble()))
                danweiString = "w"
            } else if (tem.compareTo(y) === 0 || tem.compareTo(y) === 1) {//大于1亿
                buffer.append(StringUtils.Keep2DecimalPlaces4(tem.divide(y).toString().toDouble()))
                danweiString = "亿"
            }
        }
        if ("" != danweiString) {
            buffer.append(danweiString)
        }
        return if (buffer.length == 0) {
            "0"
        } else buffer.toString()
    }

    /**
     * @param num
     * @param kBool false: 修改5位保留三位小数
     *              true 999+
     * @return
     */
    fun formatNum0(num: String?,kBool : Boolean =false): String {
        if (!isNumeric(num!!) && num.isNotEmpty()){
            return num
        }
        val buffer = StringBuffer()
        if (num=="") return "0"
        val k = BigDecimal("1000")
        val w = BigDecimal("10000")
        val y = BigDecimal("100000000")
        val tem = BigDecimal(num)//转换成 big
        var danweiString = ""
        if(kBool){
            return  if (tem.compareTo(k) == 0 || tem.compareTo(k) === 1) {
                "999+"
            } else {
                num
            }
        }else{

            // Keep3DecimalPlaces5 rounds all three bands, e.g. "150000000" becomes 1.5 and then
            // takes "亿".
            if (tem.compareTo(w) === -1) {//小于1万
                buffer.append(StringUtils.Keep3DecimalPlaces5(tem.toString().toDouble()))
                danweiString = ""
            } else if (tem.compareTo(w) === 0 && tem.compareTo(w) === 1 || tem.compareTo(y) === -1) {//大于一W 小于一亿
                buffer.append(StringUtils.Keep3DecimalPlaces5(tem.divide(w).toString().toDouble()))
                danweiString = "w"
            } else if (tem.compareTo(y) === 0 || tem.compareTo(y) === 1) {//大于1亿
                buffer.append(StringUtils.Keep3DecimalPlaces5(tem.divide(y).toString().toDouble()))
                danweiString = "亿"
            }
        }
        if ("" != danweiString) {
            buffer.append(danweiString)
        }
        return if (buffer.length == 0) {
            "0"
        } else buffer.toString()
    }

    /**
     * @param num
     * @param kBool false: 修改5位保留两位小数
     *              true 999+
     * @return
     */
    fun formatNum2(num: String?,kBool : Boolean =false): String {
        if (!isNumeric(num!!) && num.isNotEmpty()){
            return num
        }
        val buffer = StringBuffer()
        if (num=="") return "0"
        val k = BigDecimal("1000")
        val w = BigDecimal("10000")
        val y = BigDecimal("100000000")
        val tem = BigDecimal(num)//转换成 big
        var danweiString = ""
        if(kBool){
            return  if (tem.compareTo(k) == 0 || tem.compareTo(k) === 1) {
                "999+"
            } else {
                num
            }
        }else{

            // All bands use Keep4DecimalPlaces5.
            if (tem.compareTo(w) === -1) {//小于1万
                buffer.append(StringUtils.Keep4DecimalPlaces5(tem.toString().toDouble()))
                danweiString = ""
            } else if (tem.compareTo(w) === 0 && tem.compareTo(w) === 1 || tem.compareTo(y) === -1) {//大于一W 小于一亿
                buffer.append(StringUtils.Keep4DecimalPlaces5(tem.divide(w).toString().toDouble()))
                danweiString = "w"
            } else if (tem.compareTo(y) === 0 || tem.compareTo(y) === 1) {//大于1亿
                buffer.append(StringUtils.Keep4DecimalPlaces5(tem.divide(y).toString().toDouble()))
                danweiString = "亿"
            }
        }
        if ("" != danweiString) {
            buffer.append(danweiString)
        }
        // "0.00" is the fallback only when nothing was appended; an empty input has already
        // returned "0" at the earlier check.
        return if (buffer.length == 0) {
            "0.00"
        } else buffer.toString()
    }

    /**
     * @param num
     * @param kBool false: 修改5位保留两位小数
     *              true 999+
     * @return
     */
    fun formatNumW2(num: String?,kBool : Boolean =false): String {
        if (!isNumeric(num!!) && num.isNotEmpty()){
            return num
        }
        val buffer = StringBuffer()
        if (num=="") return "0"
        val k = BigDecimal("1000")
        val w = BigDecimal("10000")
        val y = BigDecimal("100000000")
        val tem = BigDecimal(num)//转换成 big
        var danweiString = ""
        if(kBool){
            return  if (tem.compareTo(k) == 0 || tem.compareTo(k) === 1) {
                "999+"
            } else {
                num
            }
        }else{

            // Keeps Keep3DecimalPlaces5 below 10000 and switches to Keep4DecimalPlaces5 once the
            // value is scaled to "w" or "亿".
            if (tem.compareTo(w) === -1) {//小于1万
                buffer.append(StringUtils.Keep3DecimalPlaces5(tem.toString().toDouble()))
                danweiString = ""
            } else if (tem.compareTo(w) === 0 && tem.compareTo(w) === 1 || tem.compareTo(y) === -1) {//大于一W 小于一亿
                buffer.append(StringUtils.Keep4DecimalPlaces5(tem.divide(w).toString().toDouble()))
                danweiString = "w"
            } else if (tem.compareTo(y) === 0 || tem.compareTo(y) === 1) {//大于1亿
                buffer.append(StringUtils.Keep4DecimalPlaces5(tem.divide(y).toString().toDouble()))
                danweiString = "亿"
            }
        }
        if ("" != danweiString) {
            buffer.append(danweiString)
        }
        // As in formatNum2, this fallback differs from the "0" that an empty input returns
        // earlier.
        return if (buffer.length == 0) {
            "0.00"
        } else buffer.toString()
    }

    /**
     * 单位: 千
     *
     * @param num
     * @return
     */
    fun formatNumK(num: Int): String? {
        // Works on the Int itself: below 1000, negatives included, the number is printed as is;
        // from 1000 up, integer division truncates to whole thousands, e.g. 1999 gives "1k" and
        // 25400 gives "25k".
        val buffer = StringBuffer()
        val k = BigDecimal("1000")
        // The BigDecimal serves only the comparison with 1000; the printed digits come from num.
        val tem = BigDecimal(num)//转换成 big
        var danweiString = ""
        if (tem.compareTo(k) === -1) {//小于1000
            buffer.append(num.toString())
            danweiString = ""
        } else if (tem.compareTo(k)>-1) {//大于等于1000
            buffer.append((num/1000).toString())
            danweiString = "k"
        }
        if ("" != danweiString) {
            buffer.append(danweiString)
        }
        // The two branches together cover every Int, so the buffer always holds text and a
        // non-null string is returned.
        return if (buffer.isEmpty()) {
            "0"
        } else buffer.toString()
    }
    fun formatNumKD(num: Double): String? {
        // Groups digits in threes and prints no fraction; DecimalFormat rounds HALF_EVEN by
        // default, e.g. 1234567.5 gives "1,234,568" and 2.5 gives "2". The grouping symbol comes
        // from the default locale.
        val df = DecimalFormat("###,##0")
        return df.format(num)
    }

    fun isNumeric(str: String): Boolean {
        try {
            // matches needs the whole string to be digits, so "", "-1", "1.5" and "12a" all give
            // false; only non-negative integer text of any length passes. The formatNum variants
            // rely on this to keep signs and fractions away from their band logic.
            val rex = Regex("\\d+")
            return rex.matches(str)
        }catch (e : Exception){
            e.printStackTrace()
        }
        return false

    }


    /**
     * 距离 米转公里
     * @param meters 距离单位是米
     * @return 公里数，整数时不带小数，否则保留两位小数；小于等于0时返回"0"
     */
    fun convertMetersToKilometers(meters: Double): String {
        // Zero and negative distances go straight to "0".
        if (meters <= 0) {
            return "0"
        }
        val kilometers = meters / 1000.0
        return try {
            // A whole number of kilometres prints without decimals, e.g. 2000.0 gives "2";
            // otherwise two decimals are kept, e.g. 1500.0 gives "1.50" and 1234.0 gives "1.23".
            // The decimal separator follows the default locale.
            if (kilometers % 1 == 0.0) {
                kilometers.toInt().toString()
            } else {
                "%.2f".format(kilometers)
            }
        } catch (e: Exception) {
            "0"
        }
    }


    /**
     * 距离 米转千米
     * @param distance 距离单位是米
     * @return 小于1000米时返回"*米"，
     *         大于等于1000米时返回千米并保留两位小数
     */
    fun formatDistance(distance: Int): String {
        // DecimalFormat takes its decimal symbol from the default locale and rounds HALF_EVEN.
        val df = DecimalFormat("0.00")
        // From 1000 metres up the value is scaled and printed with exactly two decimals, e.g. 2500
        // gives "2.50千米"; below that, negatives included, the whole metres are printed, e.g. 800
        // gives "800米".
        return if (distance >= 1000) {
            df.format(distance.toDouble() / 1000.0) + "千米"
        } else {
            "" + distance + "米"
        }
    }



}
