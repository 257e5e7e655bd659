package com.torlenor.news.ui.controller.news.search

import com.torlenor.news.ui.controller.news.search.model.SearchType

/**
 * Callback for a "more" action on one SearchType section.
 */
interface ITypeMore {
    fun onMoreClick(type: SearchType)
}
