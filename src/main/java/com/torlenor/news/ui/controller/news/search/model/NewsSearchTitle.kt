package com.torlenor.news.ui.controller.news.search.model

/**
 * Section header of the complex search result, e.g. "资讯".
 */
class NewsSearchTitle(val title: String)
