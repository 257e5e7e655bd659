package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

/**
 * LatestDigest最近两条的数据
 */
@Keep
data class DoubleLatestDigest(
        val top: NewsImage? = null,
        val bottom: NewsImage? = null
)
