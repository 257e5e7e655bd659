/*
 * Pairs an index with an untyped list; @Keep protects it from shrinking.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
data class DiscountFly(
    var index: Int = 0,
    var list: List<Any>
)
