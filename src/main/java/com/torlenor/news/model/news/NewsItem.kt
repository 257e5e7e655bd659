/*
 * Parses a list entry from an org.json object, unlike the Gson-based models beside it, reading
 * strings and flags by key after the base parse.
 */
package com.torlenor.news.model.news

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings
import org.json.JSONObject

class NewsItem : BaseModel() {
    var id = 0
    var title = ""
    var summary = ""
    var image = ""
    var url = ""
    var weburl = ""
    var share_image = ""
    var nocomment = false
    var isSpecialTopic = false

    override fun parseJson(obj: JSONObject?) {
        super.parseJson(obj)
        id = Strings.getInt(obj, "id")
        title = Strings.getString(obj, "title", "")
        summary = Strings.getString(obj, "summary", "")
        image = Strings.getString(obj, "image", "")
        url = Strings.getString(obj, "url", "")
        // The JSON key is web_url, not weburl.
        weburl = Strings.getString(obj, "web_url", "")
        share_image = Strings.getString(obj, "share_image", "")
        // Only the value 1 gives true, so 0 or 2 both give false.
        nocomment = Strings.getInt(obj, "nocomment") == 1
        // isSpecialTopic changes only when a meta object is present; otherwise it keeps its
        // current value, which is false on a new instance.
        Strings.getJson(obj, "meta")?.let {
            isSpecialTopic = Strings.getInt(it, "special") == 1
        }
    }
}
