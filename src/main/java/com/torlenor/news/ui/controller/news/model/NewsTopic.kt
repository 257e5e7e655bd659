/*
 * Topic model extending CommonNews: parseJson runs the parent parse first, then reads
 * postsLastPublishedAt as a string, which is empty by default.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString

class NewsTopic : CommonNews() {
    /**
     * 最近新闻集发表时间
     */
    var postsLastPublishedAt = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        postsLastPublishedAt = json["postsLastPublishedAt"].getString()
    }
}
