/*
 * Holds the list of NewsTab entries used as discount filters.
 */
package com.torlenor.news.ui.controller.news.model

class NewsDiscountFilter(
    val list: List<NewsTab>
)
