package com.torlenor.news.ui.controller.news.model

/**
 * 资讯 视频类型
 */
class NewsVideo : CommonNews()
