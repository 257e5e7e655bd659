/*
 * Wraps a list of NewsEvent items in one model kept by @Keep.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
data class NewsHotEvent(
    val list: List<NewsEvent>
)
