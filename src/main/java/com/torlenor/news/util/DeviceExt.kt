package com.torlenor.news.util

import android.widget.EditText

/**
 * Screen width in px.
 */
val deviceWidth: Int
    get() = getDeviceWidth()

/**
 * Screen height in px.
 */
val deviceHeight: Int
    get() = getDeviceHeight()

val statusBarHeight: Int
    get() = getStatusBarHeight()

/**
 * The typed price without thousands separators: "1,234" gives "1234".
 */
val EditText.priceStr: String
    get() = getPriceStr()
