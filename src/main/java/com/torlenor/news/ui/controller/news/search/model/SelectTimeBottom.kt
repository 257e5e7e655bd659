package com.torlenor.news.ui.controller.news.search.model

import androidx.annotation.Keep

/**
 * 作用：选择时间
 */
@Keep
class SelectTimeBottom(
    val title: String? = null,
    val time: String? = null,
    val isSelect: Boolean = false
)
