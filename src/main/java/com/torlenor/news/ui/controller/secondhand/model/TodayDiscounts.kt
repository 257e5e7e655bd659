/*
 * Holds a nullable list of SecondHandItem entries, null by default.
 */
package com.torlenor.news.ui.controller.secondhand.model

data class TodayDiscounts(
    var data: List<SecondHandItem>? = null
)
