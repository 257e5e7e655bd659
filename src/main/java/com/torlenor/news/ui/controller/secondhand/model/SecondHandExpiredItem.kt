package com.torlenor.news.ui.controller.secondhand.model

import androidx.annotation.Keep

/**
 * @Description 过期信息
 */
@Keep
data class SecondHandExpiredItem(
    var id: Int = 0,
    var title: String? = null,
    var days: Int = 0
)
