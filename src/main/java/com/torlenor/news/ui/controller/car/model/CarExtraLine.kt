/*
 * Immutable top and bottom integer pair, annotated to survive code shrinking.
 */
package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

@Keep
data class CarExtraLine(
    val top: Int,
    val bottom: Int
)
