/*
 * Pairs a title with a SearchType, and @Keep shields it from shrinking.
 */
package com.torlenor.news.ui.controller.news.search.model

import androidx.annotation.Keep

@Keep
data class SearchComplexMore(val title: String, val type: SearchType)
