/*
 * Selectable extra option with bilingual names, selection state and parent slug.
 */
package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

@Keep
data class CarExtraOther(
    var id: Int = 0,
    val nameCn: String,
    val nameEn: String,
    var select: Boolean = false,
    var parentSlug: String = "",
)
