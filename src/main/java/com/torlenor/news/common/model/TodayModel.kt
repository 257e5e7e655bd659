/*
 * Holds a daily digest entry: parseJson runs BaseModel's parsing first, then reads the link, title
 * and date strings from the JsonObject.
 */
package com.torlenor.news.common.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class TodayModel : BaseModel() {
    /**
     * 跳转链接地址
     */
    var todaydigestUrl = ""

    /**
     * 今报标题
     */
    var todaytitle = ""

    /**
     * 今报时间
     */
    var todaytime = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        todaydigestUrl = json["inner_url"].getString()
        todaytitle = json["title"].getString()
        // The date stays the raw string from JSON.
        todaytime = json["date"].getString()
    }
}
