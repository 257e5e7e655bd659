/*
 * Holds discounts grouped as a list of lists; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
class NewsDiscountGrab(val list: List<List<NewsDiscount>>)
