/*
 * Keeps a consult's id, integer submitAt and optional phone, all defaulted.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import androidx.annotation.Keep

@Keep
data class ConsultEntity(
    var id: Int = 0,
    var submitAt: Int = 0,
    val phone: String? = null
)
