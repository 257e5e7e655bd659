/*
 * Wraps one NewsImage as a headline; @Keep stops code shrinking from removing or renaming it.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
data class NewsHeadLine(
    val newsImage: NewsImage
)
