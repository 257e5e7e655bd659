/*
 * Wraps a list of NewsWeather items; @Keep preserves the class during shrinking.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
data class NewsWeatherWrap(val list: List<NewsWeather>)
