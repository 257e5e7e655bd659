/*
 * Binds the NewsImage-typed deals detail response to the given SingleResData; getNewsDetail passes
 * newsDetailData.
 */
package com.torlenor.news.viewmodel

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.news.model.NewsImage

class NewsDetailCallback(c: Class<NewsImage>, data: SingleResData<NewsImage>) :
    JsonCallbackY<NewsImage>(c, data)
