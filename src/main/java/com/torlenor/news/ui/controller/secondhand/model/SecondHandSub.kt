package com.torlenor.news.ui.controller.secondhand.model

import androidx.annotation.Keep

/**
 * Kept from shrinking, it bundles a tab name, category id, count and sub id.
 */
@Keep
data class SecondHandSub(
    var count:Int,
    var categoryId: Long,
    var tabName:String,
    var subId:Int = 0
)
