package com.torlenor.news.ui.controller.job

import androidx.annotation.Keep

/**
 * 列表中 第0个元素为一个头布局, 显示可用推广数量
 * */
@Keep
data class JobManagerHead(val count: Int)
