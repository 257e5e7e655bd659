/*
 * Holds one news item and fills it from a Gson JsonObject. parseJson first lets BaseModel do its
 * own parsing, then copies each JSON key into a property, turns 0/1 integers into flags and reads
 * the optional image array into a list of strings. The item type comes from the companion
 * parseType, which can be called without a NewsModel instance.
 */
package com.torlenor.news.common.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class NewsModel : BaseModel() {
    /**
     * 新闻类型
     */
    var itemType = ItemType.Unknown

    /**
     * 新闻id
     */
    var itemId = 0

    /**
     * 新闻标题
     */
    var title = ""//(string)

    /**
     * 新闻摘要
     */
    var content = ""//(string)

    /**
     * 新闻图片
     */
    var imageUrl = ""//(string)

    /**
     * 分享图片URL
     */
    var shareImageUrl = ""//(string)

    /**
     * 图片数组
     */
    var imageUrlArray = emptyList<String>()//(Array)

    /**
     * 源地址
     */
    var contentUrl = ""//(string)

    /**
     * 是否为外链
     */
    var isOutUrl = false

    /**
     * 分类
     */
    var category = ""//(string)

    /**
     * 评论地址
     */
    var commentUrl = ""//(string)

    /**
     * 日志地址
     */
    var logUrl = ""//(string)

    /**
     * 发布时间
     */
    var deliveryTime = 0

    /**
     * 是否为本地内容
     */
    var isLocal = false//(int)

    /**
     * 是否为语音播报
     */
    var isAudio = false//(int)

    var htmlUrl = ""//(string)

    var webUrl = ""//(string)

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        // The type goes through the companion parseType, so this parse and any standalone type
        // lookup use the same key-to-ItemType mapping.
        itemType = parseType(json)
        itemId = json["id"].getInt()
        title = json["title"].getString()
        category = json["category"].getString()
        contentUrl = json["url"].getString()
        webUrl = json["web_url"].getString()
        // The summary key fills content, and the url key fills contentUrl, apart from web_url and
        // htmlUrl.
        content = json["summary"].getString()
        imageUrl = json["image"].getString()
        shareImageUrl = json["share_image"].getString()
        isOutUrl = json["outer"].getBool()
        // JsonObject.get returns null for a missing key, so when more_image is absent or not an
        // array, imageUrlArray keeps its current value, an empty list on a fresh model.
        json["more_image"]?.let {
            if (it.isJsonArray) {
                imageUrlArray = it.getArray()
                        .map { def -> def.getString() }
            }
        }
        commentUrl = json["comments_url"].getString()
        logUrl = json["logurl"].getString()
        deliveryTime = json["timestamp"].getInt()
        // Only the integer 1 sets the flag: 1 gives true, while 0 or 2 give false; is_audio below
        // follows the same rule.
        isLocal = json["is_local"].getInt() == 1
        isAudio = json["is_audio"].getInt() == 1
        htmlUrl = json["htmlUrl"].getString()
    }

    companion object {
        /**
         * Reads only the type key, so it can classify an item before or without a full parseJson.
         */
        fun parseType(json: JsonObject): ItemType {
            return ItemType.parse(json["type"].getString())
        }
    }
}
