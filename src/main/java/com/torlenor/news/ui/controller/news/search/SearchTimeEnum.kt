/*
 * Time-range filter options, each pairing a display label with a day count as a string, where "0"
 * means no limit.
 */
package com.torlenor.news.ui.controller.news.search

enum class SearchTimeEnum(val title: String, val time: String) {
    ALL("不限时间", "0"),
    ONE_DAY("1天内", "1"),
    ONE_WEEK("1周内", "7"),
    ONE_MONTH("1个月内", "30"),
    ONE_YEAR("1年内", "365")
}
