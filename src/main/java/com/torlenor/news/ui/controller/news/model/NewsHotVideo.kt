/*
 * Holds NewsVideo items as a list of groups, each inner list one group.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
data class NewsHotVideo(
    val list: List<List<NewsVideo>>
)
