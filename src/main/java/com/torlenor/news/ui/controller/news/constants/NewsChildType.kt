/*
 * Child layout kinds for the detail page, each with an int code and a label.
 */
package com.torlenor.news.ui.controller.news.constants

/**
 * 详情子布局
 */
enum class NewsChildType(val value: Int, val str: String)  {

    NEWS_SINGLE_IMAGE(5, "单图"),
    NEWS_MUTI_IMAGE(6, "多图")
}
