/*
 * Formats strings and numbers for display. formatJson re-indents JSON text one character at a
 * time, and formatNum shortens large counts with a 10000 or 100000000 unit suffix. The Keep* and
 * percentage* helpers round or pad decimals through DecimalFormat patterns or BigDecimal.setScale,
 * and getStrFromUnicode turns blocks of four hex digits into characters. Every method is static
 * and keeps no shared state, so calls can come in any order; only formatJson calls another member,
 * addIndentBlank.
 */
package com.almedex.library_base.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class StringUtils {

    /**
     * 格式化json格式字符串
     */
    public static String formatJson(String str) {
        // Null and empty input both give an empty string, so callers never get null back.
        if (str == null || "".equals(str)) {
            return "";
        }

        StringBuilder formatJson = new StringBuilder();
        // last and current slide along the text one character at a time; starting at '\0' means
        // the first character is never treated as escaped.
        char last = '\0'; // 记录前一个字符
        char current = '\0'; // 记录当前字符
        int indent = 0; // 缩进
        // Tracks whether the scan is inside a string literal, so braces, brackets and commas
        // inside values are copied without line breaks.
        boolean isInQuotationMarks = false; // 是否处于双引号中
        for (int i = 0; i < str.length(); i++) {
            last = current;
            current = str.charAt(i);
            switch (current) {
                case '"':
                    // A quote right after a backslash is an escaped quote inside a value and
                    // leaves the in-string state unchanged.
                    if (last != '\\') {
                        isInQuotationMarks = !isInQuotationMarks;
                    }
                    formatJson.append(current);
                    break;
                case '{':
                case '[':
                    formatJson.append(current);
                    // Example: {"a":1} becomes {, newline, one tab, "a":1, newline, }, because
                    // each opener raises the depth and each closer lowers it before its own line.
                    if (!isInQuotationMarks) {
                        formatJson.append('\n');
                        indent++;
                        addIndentBlank(formatJson, indent);
                    }
                    break;
                case '}':
                case ']':
                    if (!isInQuotationMarks) {
                        formatJson.append('\n');
                        // indent drops before the blanks are written, so a closer lines up with
                        // its opener's line; unbalanced closers can push it below zero, which
                        // addIndentBlank treats as no indentation.
                        indent--;
                        addIndentBlank(formatJson, indent);
                    }
                    formatJson.append(current);
                    break;
                case ',':
                    formatJson.append(current);
                    // A comma ends an element only outside strings, and the next line keeps the
                    // current depth.
                    if (last != '\\' && !isInQuotationMarks) {
                        formatJson.append('\n');
                        addIndentBlank(formatJson, indent);
                    }
                    break;
                default:
                    formatJson.append(current);
                    break;
            }
        }
        return formatJson.toString();
    }

    /**
     * 添加缩进
     */
    private static void addIndentBlank(StringBuilder formatJson, int indent) {
        // Appends one tab per level; zero or negative indent appends nothing.
        for (int i = 0; i < indent; i++) {
            formatJson.append('\t');
        }
    }

    /**
     * Below 10000 the value is returned as BigDecimal prints it; from 10000 it is divided by 10000
     * with suffix w, and from 100000000 by 100000000 with suffix 亿. The quotient keeps at most one
     * decimal, cut rather than rounded. Null gives "0", and text BigDecimal cannot parse throws
     * NumberFormatException.
     */
    public static String formatNum(String number) {
        if (number == null) {
            return "0";
        }

        //1.使用 StringBuffer 工具类
        StringBuffer sb = new StringBuffer();
        //2.设置带格式的字符串
        String num = "";
        String b = "";
        BigDecimal million = new BigDecimal("10000");
        BigDecimal billion = new BigDecimal("100000000");
        BigDecimal ms = new BigDecimal(number);

        // Negative values land here too, since they compare below 10000.
        if (ms.compareTo(million) < 0) {//小于1万
            sb.append(ms.toString());
        } else if (ms.compareTo(million) == 0 || ms.compareTo(million) > 0 && ms.compareTo(billion) < 0) {//大于或等于1万，同时小于1亿
            b = "w";
            // Dividing by a power of ten always terminates, so divide needs no scale or rounding
            // mode: 15000 gives 1.5, and 10000 gives 1.
            num = ms.divide(million).toString();
        } else if (ms.compareTo(billion) == 0 || ms.compareTo(billion) > 0) {//大于或等于1亿
            b = "亿";
            num = ms.divide(billion).toString();
        }

        if (!"".equals(num)) {
            int i = num.indexOf(".");
            if (i == -1) {
                sb.append(num).append(b);
            } else {
                // i now points at the first decimal digit. Examples: 12.34 keeps 12.3, 1.5 keeps
                // 1.5, and 12.05 has a zero first decimal and keeps only 12.
                i++;
                if (!num.substring(i, i + 1).equals("0")) {
                    sb.append(num.substring(0, i + 1)).append(b);
                } else {
                    // i - 1 is the dot's position, so this cuts off the dot and every decimal.
                    sb.append(num.substring(0, i - 1)).append(b);
                }
            }
        }

        if (sb.length() == 0)
            return "0";
        return sb.toString();
    }

    /**
     * 保留两位小数
     */
    public static String Keep2DecimalPlaces(Object number) {
        // '#' drops a leading zero, so 0.5 gives .50 and 3 gives 3.00; format(Object) throws
        // IllegalArgumentException for anything that is not a Number, and DecimalFormat rounds
        // half-even by default.
        DecimalFormat format = new DecimalFormat("#.00");
        return format.format(number);
    }

    /**
     * 保留两位小数
     */
    public static String Keep2DecimalPlaces2(Double number) {
        // Decimals are optional here: 1.5 gives 1.5, 2.0 gives 2, and 1.236 gives 1.24.
        DecimalFormat format = new DecimalFormat("#.##");
        return format.format(number);
    }

    /**
     * 至少保留两位小数，最多四位，不够补0
     */
    public static String Keep2Add0DecimalPlaces2(Double number) {
        // Always at least two decimals and at most four: 1.5 gives 1.50, and 1.23456 gives 1.2346.
        DecimalFormat format = new DecimalFormat("0.00##");
        return format.format(number);
    }

    /**
     * 保留一位小数
     */
    public static String Keep2DecimalPlaces3(Double number) {
        // One optional decimal: 2.26 gives 2.3, and 4.0 gives 4.
        DecimalFormat format = new DecimalFormat("#.#");
        return format.format(number);
    }

    /**
     * 保留两位小数点，不够补零
     */
    public static String Keep2DecimalPlaces4(Double number) {
        // Same pattern as Keep2DecimalPlaces, so 0.5 also gives .50 here.
        DecimalFormat format = new DecimalFormat("#.00");
        return format.format(number);
    }

    /**
     * 保留两位小数点，不够补零
     */
    public static String Keep4DecimalPlaces5(Double number) {
        // new BigDecimal(double) keeps the exact binary value and HALF_UP rounds that value: 2.675
        // is stored just below 2.675 and gives 2.67, while 1.5 gives 1.50. A null argument fails
        // at doubleValue with NullPointerException.
        BigDecimal bigDecimal = new BigDecimal(number.doubleValue());
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 保留一位小数，不够补零
     */
    public static String Keep2DecimalPlaces5(Double number) {
        BigDecimal bigDecimal = new BigDecimal(number.doubleValue());
        // Same exact-binary conversion, rounded half up to one decimal: 2.25 gives 2.3, and 2
        // gives 2.0.
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 保留零位小数
     */
    public static String Keep3DecimalPlaces5(Double number) {
        BigDecimal bigDecimal = new BigDecimal(number.doubleValue());
        // Scale 0 with HALF_UP rounds halves away from zero: 2.5 gives 3, and -2.5 gives -3.
        return bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 保留零位小数
     */
    public static String Keep3DecimalPlaces6(Double number) {
        BigDecimal bigDecimal = new BigDecimal(number.doubleValue());
        // ROUND_DOWN truncates toward zero: 2.9 gives 2, and -2.9 gives -2.
        return bigDecimal.setScale(0, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 将number值转换为%的形式,小数点保留两位
     */
    public static String percentage(Object number) {
        // The % suffix makes DecimalFormat multiply by 100 first: 0.1234 gives 12.34%, and 0.5
        // gives 50.00%.
        DecimalFormat format = new DecimalFormat("0.00%");
        return format.format(number);
    }

    /**
     * 将number值转换为%的形式,小数点最多保留两位
     */
    public static String percentage2(Object number) {
        // Optional decimals after the multiply by 100: 0.1234 gives 12.34%, and 0.5 gives 50%.
        DecimalFormat format = new DecimalFormat("0.##%");
        return format.format(number);
    }

    /**
     * 将number值转换为%的形式,小数点保留两位,不够补零
     */
    public static String percentage3(Object number) {
        // Same pattern as percentage, so the output is identical.
        DecimalFormat format = new DecimalFormat("0.00%");
        return format.format(number);
    }

    /**
     * 将number值转换为%的形式,小数点保留一位
     */
    public static String percentage4(Object number) {
        // 0.1234 gives 12.3%, and 0.2 gives 20%.
        DecimalFormat format = new DecimalFormat("0.#%");
        return format.format(number);
    }

    /**
     * unicode 转成 String
     *
     * @param hex 16进制值字符串 （每4位一个unicode值）
     * @return unicode对应的字符
     */
    public static String getStrFromUnicode(String hex) {
        // Each block of four hex digits is parsed base 16 and cast to one char, so 00410042 gives
        // AB. A length that is not a multiple of four makes charAt throw
        // StringIndexOutOfBoundsException, non-hex digits throw NumberFormatException, and null
        // throws NullPointerException.
        String name = "";
        for (int i = 0; i < hex.length(); ) {
            int index = i;
            String c = "";
            // The inner loop advances i itself, which is why the outer loop has no update step.
            for (; i < index + 4; i++) {
                c += String.valueOf(hex.charAt(i));
            }

            int n = Integer.valueOf(c, 16);
            name += String.valueOf((char) n);
        }
        return name;
    }
}
