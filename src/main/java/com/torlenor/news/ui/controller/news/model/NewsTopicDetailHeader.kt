/*
 * Immutable title, cover path and body text for a topic header.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
class NewsTopicDetailHeader(
    val title: String,
    val coverPath: String,
    val content: String,
)
