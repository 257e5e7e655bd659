/*
 * Holds up to two NewsTopic values side by side, and either side may be null.
 */
package com.torlenor.news.ui.controller.news.search.model

import androidx.annotation.Keep
import com.torlenor.news.ui.controller.news.model.NewsTopic

@Keep
data class SearchDoubleTopic(
    val left: NewsTopic? = null,
    val right: NewsTopic? = null
)
