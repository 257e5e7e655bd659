/*
 * Stateless string helpers for an Android app: URL encoding, building and parsing queries, lenient
 * number parsing, date and money formatting, elapsed-time labels in Chinese units, and dotted
 * version comparison. Most helpers catch exceptions and return a fallback (the input, an empty
 * string or zero) instead of throwing. toUrlQuery builds on addPairUrl, formatDateTime on format,
 * and the textMoney and textMoneyV2 overloads hand off to one worker each. Nothing is shared
 * between calls, so they can run in any order.
 */
package com.torlenor.kit.common.util

import android.annotation.SuppressLint
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.regex.Pattern
import kotlin.math.roundToInt

object Strings {

    fun encodeURIComponent(value: String): String {
        var result: String
        try {
            // URLEncoder does form encoding, which turns spaces into '+' and escapes !'()~. The
            // replaces undo both to match JavaScript's encodeURIComponent, so "a b!" becomes
            // "a%20b!". A literal '+' in the input is already "%2B" at this point, so only spaces
            // are affected.
            result = URLEncoder.encode(value, "UTF-8")
                .replace("\\+".toRegex(), "%20")
                .replace("\\%21".toRegex(), "!")
                .replace("\\%27".toRegex(), "'")
                .replace("\\%28".toRegex(), "(")
                .replace("\\%29".toRegex(), ")")
                .replace("\\%7E".toRegex(), "~")
        } catch (e: UnsupportedEncodingException) {
            result = value
        }

        return result
    }

    fun toUrlQuery(params: Map<String, String>): String {
        var sb = StringBuilder()
        for (entry in params.entries) {
            // Every pair starts with '&', so {a="1", b="x y"} gives "&a=1&b=x+y". Keys are
            // appended as they are, and values are form-encoded.
            addPairUrl(sb, entry.key, entry.value)
        }
        return sb.toString()
    }

    fun splitQuery(query: String): Map<String, String> {
        var query = query
        // Dropping a leading '?' lets a full "?a=1" query string be passed in.
        if (query.isNotEmpty() && query[0] == '?') {
            query = query.substring(1)
        }
        // LinkedHashMap keeps keys in the order they are first seen.
        val map: MutableMap<String, String> = LinkedHashMap()
        try {
            val parts = query.split("&").toTypedArray()
            var i = 0
            val count = parts.size
            while (i < count) {
                val part = parts[i]
                if (!part.isBlank()) {
                    val index = part.indexOf("=")
                    if (index < 0) {
                        // A part with no '=', such as "flag", maps to "" and its key is not
                        // decoded.
                        map[part] = ""
                    } else {
                        // The split is at the first '=', so "a=b=c" gives a -> "b=c". A repeated
                        // key keeps its first position but takes the last value. A pair with a
                        // malformed % escape is skipped.
                        try {
                            map[URLDecoder.decode(
                                part.substring(0, index),
                                "UTF-8"
                            )] = URLDecoder.decode(part.substring(index + 1), "UTF-8")
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                }
                ++i
            }
        } catch (e: UnsupportedEncodingException) {
        }
        return map
    }

    /**
     * 判断单个字符是否半角
     */
    fun isHalf(c: Char): Boolean {
        // Half-width here means ASCII 0x20 through 0x7F. Control characters below space count as
        // not half-width.
        return c >= 0x0020.toChar() && c < 0x0080.toChar()
    }

    /**
     * 的方法去掉扩展名
     *
     * @param path 原始路径
     * @return 去掉后缀的路径
     */
    fun removeExt(path: String): String {
        // The cut is at the last '.' anywhere in the path, so "a.b/c" gives "a".
        val i = path.lastIndexOf('.')
        return if (i < 0) path else path.substring(0, i)
    }

    /**
     * 去掉字符串两边的双引号
     */
    fun removeQuatoString(value: String): String {
        // One pair of quotes is removed only when both ends are quotes. A single '"' is returned
        // unchanged.
        return if (value.length < 2 || value[0] != '"' || value[value.length - 1] != '"') value else value.substring(
            1,
            value.length - 1
        )
    }

    /**
     * 是不是数字
     */
    fun isNumeric(str: String): Boolean {
        // Zero or more digits or dots match, so "", "." and "1.2.3" are all true and a sign makes
        // it false.
        return Pattern.compile("[0-9.]*").matcher(str).matches()
    }

    fun isInteger(str: String): Boolean {
        // The empty string matches, and "-1" does not.
        return Pattern.compile("[0-9]*").matcher(str).matches()
    }

    /**
     * 解析字符串为Int型
     */
    fun parseInt(value: String): Int {
        var `val` = 0
        try {
            // Blank, decimal or overflowing input yields 0, so a failed parse cannot be told apart
            // from "0".
            `val` = value.toInt()
        } catch (e: Exception) {
        }
        return `val`
    }

    /**
     * 解析字符串为Double型
     */
    fun parseDouble(value: String): Double {
        var `val` = 0.0
        try {
            // Unparseable input yields 0.0.
            `val` = value.toDouble()
        } catch (e: Exception) {
        }
        return `val`
    }

    /**
     * 解析字符串为Long型
     */
    fun parseLong(value: String): Long {
        var `val` = 0L
        try {
            // Unparseable or out-of-range input yields 0L.
            `val` = value.toLong()
        } catch (e: Exception) {
        }
        return `val`
    }

    @SuppressLint("SimpleDateFormat")
    fun format(date: Date, formatStr: String): String {
        var ret = ""
        ret = try {
            // A new formatter is built on each call, using the default locale and time zone. An
            // invalid pattern gives "".
            SimpleDateFormat(formatStr).format(date)
        } catch (e: Exception) {
            ""
        }
        return ret
    }

    fun formatDateTime(date: Date): String {
        return Strings.format(date, "yyyy-MM-dd HH:mm")
    }

    /**
     * An invalid pattern returns defVal.
     */
    fun textMoney(data: BigDecimal, formatStr: String, defVal: String): String {
        var `val` = defVal
        try {
            val format: NumberFormat = DecimalFormat(formatStr)
            `val` = format.format(data)
        } catch (e: Exception) {
        }
        return `val`
    }

    fun textMoney(formatStr: String, data: BigDecimal): String {
        return Strings.textMoney(data, formatStr, "")
    }

    /**
     * With the default pattern, 1234.5 gives "1,234.50". DecimalFormat rounds half-even.
     */
    fun textMoney(d: Double, formatStr: String = ",###,##0.00"): String {
        var `val` = ""
        try {
            `val` = DecimalFormat(formatStr).format(d)
        } catch (e: Exception) {
        }
        return `val`
    }

    /** Whole amounts (mileage, prices in dollars), formatted as textMoneyV2(Double) does. */
    fun textMoneyV2(i: Int): String = textMoneyV2(i.toDouble())

    fun textMoneyV2(l: Long): String = textMoneyV2(l.toDouble())

    fun textMoneyV2(d: Double): String {
        var `val` = d.toString()
        // toInt truncates toward zero, so d > i only for a positive fraction. For example, 3.25
        // gives "3.25" and 1234.0 gives "1,234". -2.5 takes the whole-number branch, where
        // roundToInt gives "-2". NaN makes roundToInt throw, so "NaN" is returned.
        val i = d.toInt()
        `val` = try {
            if (d > i) {
                DecimalFormat(",###,##0.00").format(d)
            } else {
                DecimalFormat(",###").format(d.roundToInt())
            }
        } catch (e: Exception) {
            return `val`
        }
        return `val`
    }

    fun textMoneyV4(d: Double): String {
        val i = d.toInt()
        // No grouping is applied here: 2.5 gives "2.5" and 3.0 gives "3".
        return if (d > i) {
            d.toString()
        } else {
            i.toString()
        }
    }


    fun textMoneyV4(i: Int): String {
        var `val` = i.toString()
        try {
            // 1234567 gives "1,234,567".
            val format: NumberFormat = DecimalFormat(",###")
            `val` = format.format(i.toLong())
        } catch (e: Exception) {
        }
        return `val`
    }

    fun calcSecondHandTimeInterval(startTime: Long, endTime: Long): String {
        // A zero start time yields an empty label.
        if (startTime == 0L) {
            return ""
        }
        // Milliseconds become whole seconds, truncated. An end before the start stays in the
        // seconds branch, for example "-5秒钟".
        val diff = (endTime - startTime) / 1000
        return if (diff < 60) {
            diff.toString() + "秒钟"
        } else if (diff < 60 * 60) {
            (diff / 60).toString() + "分钟"
        } else if (diff < 60 * 60 * 24) {
            (diff / (60 * 60)).toString() + "小时"
        } else {
            // Days are capped at 30, so 40 days gives "30天".
            val day = diff / (60 * 60 * 24)
            (if (day > 30) 30 else day).toString() + "天"
        }
    }

    fun calcTimeInterval(startTime: Long, endTime: Long): String {
        if (startTime == 0L) {
            return ""
        }
        val diff = (endTime - startTime) / 1000
        return if (diff < 60) {
            diff.toString() + "秒钟"
        } else if (diff < 60 * 60) {
            (diff / 60).toString() + "分钟"
        } else if (diff < 60 * 60 * 24) {
            (diff / (60 * 60)).toString() + "小时"
        } else {
            // Unlike calcSecondHandTimeInterval, days are not capped: 40 days gives "40天".
            val day = diff / (60 * 60 * 24)
            day.toString() + "天"
        }
    }

    fun compare(version0: String, version1: String): Int {
        try {
            val arr1 = version0.split(".")
            val arr2 = version1.split(".")
            // Missing segments count as 0, so "1.2" equals "1.2.0". Segments compare as numbers,
            // so "1.10" against "1.9" returns 1.
            val size = Math.max(arr1.size, arr2.size)
            for (i in 0 until size) {
                var a = 0
                var b = 0
                if (i < arr1.size) {
                    a = arr1[i].toInt()
                }
                if (i < arr2.size) {
                    b = arr2[i].toInt()
                }
                if (a < b) {
                    return -1
                } else if (a > b) {
                    return 1
                }
            }
        } catch (e: Exception) {
            // A non-numeric segment, as in "1.2-beta", returns 0, the same result as equal
            // versions.
            return 0
        }
        return 0
    }

    fun containFull(s: String?): Boolean {
        if (s == null) {
            return false
        }
        // Any character outside the half-width range, such as a CJK character, returns true. Null
        // and "" return false.
        for (c in s.toCharArray()) {
            if (!isHalf(c)) {
                return true
            }
        }
        return false
    }

    fun addPairUrl(sb: StringBuilder, key: String?, value: Any?): StringBuilder {
        // The key is appended unencoded, and a null key appears as "null". A null value leaves
        // "key=" with nothing after it. The same builder is returned for chaining.
        sb.append('&')
        sb.append(key)
        sb.append('=')
        try {
            if (value != null) {
                sb.append(URLEncoder.encode(value.toString(), "UTF-8"))
            }
        } catch (e: UnsupportedEncodingException) {
        }
        return sb
    }
}
