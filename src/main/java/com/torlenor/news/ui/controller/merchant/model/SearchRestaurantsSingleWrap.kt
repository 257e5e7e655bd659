/*
 * Holds one SearchMapRestaurants item; @Keep stops shrinkers renaming or removing the class.
 */
package com.torlenor.news.ui.controller.merchant.model

import androidx.annotation.Keep

@Keep
data class SearchRestaurantsSingleWrap(var item: SearchMapRestaurants)
