package com.torlenor.news.ui.controller.news.search.model

/**
 * 作用：转换搜索title名称
 */
fun getNameByCategory(category: String?): String {
    // A null or unrecognised category gives an empty title instead of failing.
    return when (category) {
        "sale" -> "二手房"
        "lease" -> "租房"
        "newhome" -> "新房"
        "sold" -> "成交"
        else -> ""
    }
}

/**
 * One search category tab: type (SearchType.type), shown name, and a short code used as the track type.
 */
class Search(val type: String, val name: String, val trackType: String = "")
