/*
 * Holds a topic page's parsed content: an optional topic object plus three lists of NewsImage
 * items, each built by handing every JSON element to that item's own parseJson.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.nullObj
import com.torlenor.home.common.util.obj
import com.torlenor.kit.base.model.BaseModel

/**
 * 专题详情
 */
class NewsTopicDetail : BaseModel() {
    /**
     * 专题信息
     */
    var topic: NewsTopic? = null

    /**
     * 专题文章
     */
    var articles: MutableList<NewsImage> = mutableListOf()

    /**
     * 热点文章
     */
    var hotArticles: MutableList<NewsImage> = mutableListOf()

    /**
     * 热评文章
     */
    var hotCommentArticles: MutableList<NewsImage> = mutableListOf()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        // The topic is assigned only when "topic" yields an object; otherwise any topic from an
        // earlier parse is kept.
        json["topic"].nullObj?.run {
            topic = NewsTopic().apply {
                parseJson(this@run)
            }
        }
        // Each list is cleared first, so calling parseJson again replaces the items instead of
        // appending duplicates after the old ones.
        articles.clear()
        json["articles"].array.forEach {
            articles.add(NewsImage().apply {
                parseJson(it.obj)
            })
        }
        hotArticles.clear()
        json["hotArticles"].array.forEach {
            hotArticles.add(NewsImage().apply {
                parseJson(it.obj)
            })
        }
        hotCommentArticles.clear()
        json["hotCommentArticles"].array.forEach {
            hotCommentArticles.add(NewsImage().apply {
                parseJson(it.obj)
            })
        }
    }
}
