/*
 * Holds optional h24News and h48News lists plus a mutable currentIndex starting at zero.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
data class NewsMixHotRank(
    val h24News: List<NewsImage>? = null,
    val h48News: List<NewsImage>? = null,
    var currentIndex: Int = 0
)
