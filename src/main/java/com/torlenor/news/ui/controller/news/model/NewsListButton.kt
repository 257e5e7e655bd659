/*
 * Holds an optional TopHomeButton list, null when none is supplied.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
data class NewsListButton(
    val list: List<TopHomeButton>? = null
)
