/*
 * A tab entry in which select is the only var, so it alone can change.
 */
package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

@Keep
data class CarTab(
    val id: Int = 0,
    val name: String = "",
    val resId: Int = 0, var select: Boolean = false
)
