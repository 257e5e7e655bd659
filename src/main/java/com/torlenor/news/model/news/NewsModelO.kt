package com.torlenor.news.model.news

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.common.model.ItemType
import com.torlenor.news.util.Strings
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NewsModelO : BaseModel() {
    var itemType: ItemType = ItemType.Unknown
    var itemId = 0
    var title = ""
    var contentUrl = ""
    var category = ""
    var webUrl = ""
    var content: String = ""
    var imageUrl = ""
    var shareImageUrl = ""
    var imageUrlArray: MutableList<String> = ArrayList()
    var commentUrl = ""
    var logUrl = ""
    var deliveryTime = 0
    var htmlUrl = ""
    var isLocal = false
    var isOutUrl = false
    override fun parseJson(obj: JSONObject?) {
        super.parseJson(obj)
        itemType = parseType(obj)
        itemId = Strings.getInt(obj, "id")
        title = Strings.getString(obj, "title")
        category = Strings.getString(obj, "category")
        contentUrl = Strings.getString(obj, "url")
        webUrl = Strings.getString(obj, "web_url")
        content = Strings.getString(obj, "summary")
        imageUrl = Strings.getString(obj, "image")
        shareImageUrl =  Strings.getString(obj, "share_image")
        isOutUrl = Strings.getBool(obj, "outer")
        // Start a fresh list so that parsing twice does not append to the earlier images.
        imageUrlArray = ArrayList()
        val array: JSONArray = Strings.getArray(obj, "more_image")
        for (i in 0 until array.length()) {
            // An entry that can't be read as a string is still added as "", so the list keeps the
            // same length and positions as "more_image".
            var url = ""
            try {
                url = array.getString(i)
            } catch (e: JSONException) {
            }
            imageUrlArray.add(url)
        }
        commentUrl = Strings.getString(obj, "comments_url")
        logUrl = Strings.getString(obj, "logurl", "")
        deliveryTime = Strings.getInt(obj, "timestamp")
        // Only the value 1 counts as local. 0 or any other number is false.
        isLocal = Strings.getInt(obj, "is_local") == 1
        htmlUrl = Strings.getString(obj, "htmlUrl")
    }

    companion object {
        /**
         * This is in the companion so the type can be read from raw JSON without building a model.
         */
        fun parseType(obj: JSONObject): ItemType {
            val str = Strings.getString(obj, "type")
            return ItemType.parse(str)
        }
    }
}
