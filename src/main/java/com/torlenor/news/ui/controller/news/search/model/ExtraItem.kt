/*
 * A category name paired with a count, which ExtraHouseTip fills from JSON.
 */
package com.torlenor.news.ui.controller.news.search.model

data class ExtraItem(
    val category: String?,
    val count: Int
)
