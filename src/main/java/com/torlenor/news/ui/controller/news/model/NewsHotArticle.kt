/*
 * Pairs hot-comment and hot article lists with a mutable currentIndex starting at zero.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
data class NewsHotArticle(
    val hotCommentArticles: List<NewsImage>,
    val hotArticles: List<NewsImage>,
    var currentIndex: Int = 0
)
