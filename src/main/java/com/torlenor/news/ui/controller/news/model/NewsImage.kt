/*
 * Photo-set model extending CommonNews with an optional copy-on-write vote list; isMultiple is
 * true only when displayType equals ARTICLE_MULTI_PHOTOS.
 */
package com.torlenor.news.ui.controller.news.model

import com.torlenor.news.ui.controller.news.constants.NewsType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 图集
 */
open class NewsImage : CommonNews() {

    var voteList: CopyOnWriteArrayList<NewsVote>? = null

    fun isMultiple(): Boolean {
        return displayType == NewsType.ARTICLE_MULTI_PHOTOS.value
    }
}
