package com.torlenor.news.ui.controller.yellowpage.model

import androidx.annotation.Keep

/**
 * 可以动态设置间距分割线
 */
@Keep
data class CommonSpace(var height: Int, var color: Int)
