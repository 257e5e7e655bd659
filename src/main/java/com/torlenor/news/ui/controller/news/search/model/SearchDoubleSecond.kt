/*
 * Wraps a list of SecondHandItem as one model that is kept through shrinking.
 */
package com.torlenor.news.ui.controller.news.search.model

import androidx.annotation.Keep
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem

@Keep
data class SearchDoubleSecond(val list: List<SecondHandItem>)
