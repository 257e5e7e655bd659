package com.torlenor.news.ui.controller.secondhand.model

import androidx.annotation.Keep

/**
 * Kept data holder for a tip heading and its optional list of tip lines.
 */
@Keep
data class SecondHandTip(
    var title:String? = null,
    var tips:List<String>? = null
)
