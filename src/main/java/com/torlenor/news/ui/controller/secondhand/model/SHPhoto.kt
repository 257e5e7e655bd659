package com.torlenor.news.ui.controller.secondhand.model

/**
 * 二手商品图片/视频
 */
data class SHPhoto(
    var coverPath: String? = null,
    var isVideo: Boolean = false,
    var videoPath: String? = null
)
