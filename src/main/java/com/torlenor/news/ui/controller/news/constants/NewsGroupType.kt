/*
 * Section groups on the detail page, each pairing an int code with a display label.
 */
package com.torlenor.news.ui.controller.news.constants

/**
 * 详情分组列表
 */
enum class NewsGroupType(val value: Int, val str: String) {

    NEWS(1, "相关文章"),
    COMMENT(2, "网友评论"),
    DOMESTIC_SERVICES(3,"生活服务"),
    RELATE_HOME(4,"推荐房源")
}
