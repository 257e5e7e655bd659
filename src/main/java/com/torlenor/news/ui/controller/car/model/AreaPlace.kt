/*
 * A plain id and text pair; @Keep stops code shrinking from removing or renaming it.
 */
package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

@Keep
data class AreaPlace(
    var id: String? = null,
    var text: String? = null
)
