/*
 * Holds a bilingual name; displayStr shows Chinese, then English in full-width brackets.
 */
package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

@Keep
data class InfoName(var en: String? = null, var zh: String? = null) {
    val displayStr: String
        get() {
            return "$zh （$en）"
        }
}
