/*
 * Holds one info row: Chinese and English titles plus a value, all nullable.
 */
package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

@Keep
data class CarInfoItem(
    var titleCn: String? = null,
    var titleEn: String? = null,
    var value: String? = null,
)
