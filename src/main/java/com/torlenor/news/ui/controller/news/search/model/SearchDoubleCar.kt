/*
 * Wraps a list of CarItem as one model, and @Keep prevents shrinking.
 */
package com.torlenor.news.ui.controller.news.search.model

import androidx.annotation.Keep
import com.torlenor.news.ui.controller.car.model.CarItem

@Keep
data class SearchDoubleCar(val list: List<CarItem>)
