/*
 * Holds a delivery time, id and optional NewsImage, defaulting to zero and null.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
data class SaveNews(
        var deliveryTime: Int = 0,
        var id: Int = 0,
        val item: NewsImage? = null
)
