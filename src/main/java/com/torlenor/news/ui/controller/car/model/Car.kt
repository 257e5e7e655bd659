/*
 * Shared helpers for the car listing forms: a list of province labels paired with their short
 * codes, a border color chosen by error state, and regex checks for email, postal code, phone and
 * URL input.
 */
package com.torlenor.news.ui.controller.car.model

import com.torlenor.news.R
import com.torlenor.news.util.color
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * The getter builds a new list on every read, so callers can't change a shared copy; the order
 * here is the order the labels appear in.
 */
val provinces: List<ProvinceLabel> get() = ArrayList<ProvinceLabel>().apply {
    this.add(ProvinceLabel("ON - Ontario", "ON"))
    this.add(ProvinceLabel("QC - Quebec", "QC"))
    this.add(ProvinceLabel("NS - Nova Scotia", "NS"))
    this.add(ProvinceLabel("NB - New Brunswick", "NB"))
    this.add(ProvinceLabel("MB - Manitoba", "MB"))
    this.add(ProvinceLabel("BC - British Columbia", "BC"))
    this.add(ProvinceLabel("PEI - Prince Edward Island", "PEI"))
    this.add(ProvinceLabel("SK - Saskatchewan", "SK"))
    this.add(ProvinceLabel("AB - Alberta", "AB"))
    this.add(ProvinceLabel("NL - Newfoundland and Labrador", "NL"))
}

fun getNormalErrorColor(err: Boolean): Int = color(if (err) R.color.warning else R.color.mylanguageborder)

fun checkEmailValid(email: String): Boolean {
    // The input is uppercased before matching, so these uppercase-only classes also accept
    // lowercase letters; the last dot-separated part must be 2 to 4 letters.
    val regex = Regex("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,4}\$")
    return email.uppercase().matches(regex)
}

fun checkPostalValid(postal: String): Boolean {
    // The lookahead rejects D, F, I, O, Q or U anywhere, and the first letter can't be W or Z;
    // "K1A 0B1" and "k1a0b1" both pass.
    val regex = Regex(
        "^(?i)(?!.*[DFIOQU])[A-VXY][0-9][A-Z] ?[0-9][A-Z][0-9]\$")
    return postal.uppercase().contains(regex)
}

fun checkPhoneValid(phone: String): Boolean {
    // Only strings of 10 or 11 characters reach the patterns, so "4165551234" is checked but
    // "(416) 555-1234" is rejected here.
    if (phone.length != 10 && phone.length != 11) {
        return false
    }
    val regex1 = Regex("^((\\+1|1)?( |-)?)?(\\([2-9][0-9]{2}\\)|[2-9][0-9]{2})( |-)?([2-9][0-9]{2}( |-)?[0-9]{4})\$")
    // Accepts 11 digits starting with 1 then 3-9, such as "13812345678".
    val regex2 = Regex("^((\\+|00)86)?1[3-9]\\d{9}\$")
    return phone.contains(regex1) || phone.contains(regex2)
}

fun checkUrlValid(url: String): Boolean {
    // Accepts http or https followed by a domain name, a dotted four-part number or a colon-hex
    // form in optional brackets, then an optional port and path; letter case is ignored.
    val regex = Regex("^https?://(?:(?:[A-Z0-9](?:[A-Z0-9-]{0,61}[A-Z0-9])?\\.)+[A-Z]{2,6}\\b|\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}|\\[?[A-F0-9]*:[A-F0-9:]+\\]?)(?::\\d+)?(?:/?|[/?]\\S+)\$", RegexOption.IGNORE_CASE)
    return url.matches(regex)
}
