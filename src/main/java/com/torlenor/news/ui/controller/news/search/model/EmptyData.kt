package com.torlenor.news.ui.controller.news.search.model

/**
 * "No result" row for the keyword in title.
 */
class EmptyData(val title: String)
