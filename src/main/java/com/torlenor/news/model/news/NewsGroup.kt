/*
 * Plain holder for one titled section: an int type, optional lists of news images, service entries
 * and user comments, a home group wrapper, a comment count and two visibility flags.
 */
package com.torlenor.news.model.news

import androidx.annotation.Keep
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsUserComment

@Keep
class NewsGroup(
    var title: String = "",
    var type: Int = 0,
    var news: List<NewsImage>? = null,
    var domesticServices: List<JobAndYellow>? = null,
    var homes: RelateHomeGroupWrapper? = null,
    var comments: MutableList<NewsUserComment>? = null,
    var commentsNum: Int = 0,
    var commentsInvisible: Boolean = false,
    var showComment: Boolean = true,
)
