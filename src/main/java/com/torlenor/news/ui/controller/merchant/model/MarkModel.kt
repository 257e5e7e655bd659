/*
 * Describes one map marker by coordinates, a type string and display texts. merchant holds any
 * object, so code reading it must cast it to use it.
 */
package com.torlenor.news.ui.controller.merchant.model

import androidx.annotation.Keep

@Keep
data class MarkModel(
    var logo: String? = "",
    var icon: String? = "",
    var title: String? = "",
    var des: String? = "",
    var type: String,
    var longitude: Double,
    var latitude: Double,
    var isSpecial: Boolean = false,
    var merchant:Any,
    var showTitle: Boolean = false
)
