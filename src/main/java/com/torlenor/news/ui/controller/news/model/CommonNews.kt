/*
 * Fills a news list entry from a Gson JsonObject. parseJson reads flat keys plus nested objects
 * such as category, urlHub, imageHub, counter and meta. It hands the meta, redirectPost and
 * discountMeta objects to their own model classes to parse. The two lists are converted with the
 * shared Gsons instance, and parse failures are printed and left null. DigestNewsItem extends this
 * class and runs this parseJson before reading its own key.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.bool
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.long
import com.torlenor.home.common.util.nullObj
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

open class CommonNews : BaseModel() {
    var id = 0
    var title = ""
    var excerpt = ""
    var shortTitle = ""     //短标题
    var displayType =""
    var publishedAt =""
    var lastUpdatedAt = ""
    var publishedAtTimestamp:Long = 0   //发布时间戳
    var voteIds:List<Int> ?= null      //投票id
    var categoryShortTitle = ""
    var categoryId = ""
    var url = ""
    var cover = ""
    var multiple: List<String>? = null  //缩略图（多图）
    var commentCount = 0
    var hotComments = 0    //热评论数
    var meta: Meta = Meta()
    var isFeatured:Boolean = false
    var isNoComment:Boolean = false
    var externalUrl = ""        //外链url
    var shareUrl:String = ""
    var redirectPost: RedirectPost? = null
    var discountMeta: DiscountMeta? = null
    var channel = ""
    var source = ""      //来源
    var isSpecial = false
    var comments: JsonElement? = null        //热评论数据

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        try {
            // Only the first element of the comments array is kept; if reading it throws, the
            // trace is printed and comments keeps its earlier value.
            comments = json.get("comments").array.firstOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        id = json.get("id").int
        displayType = json.get("displayType").string
        title = json.get("title").string
        source = json.get("source").string
        excerpt = json.get("excerpt").string
        shortTitle = json.get("shortTitle").string
        publishedAt = json.get("publishedAt").string
        publishedAtTimestamp = json.get("publishedAtTimestamp").long
        lastUpdatedAt = json.get("lastUpdatedAt").string
        // A null lookup sets voteIds to null; otherwise the element is turned back into text and
        // parsed as a list of Int, and a parse failure also gives null.
        voteIds = json.get("voteIds")?.let {
            var voteIds:ArrayList<Int> ?=null
            try {
                voteIds =   Gsons.inst.fromJson(it.toString(), object : TypeToken<ArrayList<Int>>() {}.type)
            }catch (e:Exception){
                e.printStackTrace()
            }
            voteIds
        }
        // Category, URL and image values come from nested objects, e.g. category.shortTitle rather
        // than a top-level key.
        categoryShortTitle = json.get("category").get("shortTitle").string
        categoryId = json.get("category").get("id").string
        url = json.get("urlHub").get("url").string
        cover = json.get("imageHub").get("cover").string
        multiple = json.get("imageHub").get("multiple")?.let {
            var multiple: ArrayList<String> ?= null
            try {
                multiple =  Gsons.inst.fromJson(it.toString(), object : TypeToken<ArrayList<String>>() {}.type)
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
            multiple
        }
        commentCount = json.get("counter").get("comments").int
        hotComments = json.get("counter").get("hotComments").int
        // These two flags are also stored on meta below, read from the same meta object.
        isFeatured = json.get("meta").get("isFeatured").bool
        isNoComment = json.get("meta").get("isNoComment").bool
        // meta is replaced only when a meta object is present, so otherwise it keeps its default
        // or earlier value.
        json.get("meta").nullObj?.apply {
            val m=  Meta()
            m.parseJson(this)
            meta = m
        }

        // redirectPost and discountMeta are only assigned, never cleared, so a later payload
        // without them keeps the old objects.
        json.get("redirectPost").nullObj?.apply {
            val m=  RedirectPost()
            m.parseJson(this)
            redirectPost = m
        }

        json.get("discountMeta").nullObj?.apply {
            val m=  DiscountMeta()
            m.parseJson(this)
            discountMeta = m
        }

        externalUrl = json.get("externalUrl").string
        shareUrl = json.get("shareUrl").string
        channel = json.get("channel").string
        isSpecial = json.get("isSpecial").bool
    }

    /**
     * Falls back to title when shortTitle is empty: shortTitle "" and title "Launch" gives
     * "Launch".
     */
    fun getShortTitles():String{
        return  shortTitle.ifEmpty { title }
    }


}
