/*
 * Wraps a single NewsImage list in one model kept by @Keep.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
data class NewsRecentHotComment(
    val list: List<NewsImage>
)
