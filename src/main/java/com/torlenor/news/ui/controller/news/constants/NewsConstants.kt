package com.torlenor.news.ui.controller.news.constants

/**
 * 新闻常量
 */
object NewsConstants {

    /**
     * 加载时长
     */
    const val LOAD_TIME_DURING: Long = 1000
}
