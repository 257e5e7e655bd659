package com.torlenor.kit.common.cachewebviewlib.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    private val FORMATS = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

    /** Parses a server time ("yyyy-MM-dd HH:mm:ss", ISO, or a date); unreadable text gives Date(0). */
    fun getStardTime(time: String?): Date {
        if (time.isNullOrBlank()) return Date(0)
        for (format in FORMATS) {
            try {
                return SimpleDateFormat(format, Locale.US).parse(time) ?: continue
            } catch (e: ParseException) {
            }
        }
        return Date(0)
    }
}
