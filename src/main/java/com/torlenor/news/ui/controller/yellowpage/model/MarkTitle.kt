/*
 * Holds a title as two nullable strings, en and zh.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import androidx.annotation.Keep

@Keep
data class MarkTitle(val en: String? = null, val zh: String? = null)
