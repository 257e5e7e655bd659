/*
 * Blog post entry filled from JSON after the base parsing: the title comes from postTitle, plus
 * the status text, publish time, view count and edit link.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.util.Strings
import org.json.JSONObject

class HouseBlogItem : BaseModel() {
    var title = ""
    var publishTime = ""
    var views = 0
    var editLink: String = ""
    var postStatusText: String = ""
    var shareInfo = ShareModel()

    override fun parseJson(`object`: JSONObject?) {
        super.parseJson(`object`)
        title = Strings.getString(`object`, "postTitle")
        postStatusText = Strings.getString(`object`, "postStatusText")
        publishTime = Strings.getString(`object`, "publishTime")
        views = Strings.getInt(`object`, "views")
        editLink = Strings.getString(`object`, "editLink")
        // Fills shareInfo only when the nested object exists, and otherwise keeps the empty
        // ShareModel; description is stored as content.
        Strings.getJson(`object`, "shareInfo")?.let {
            shareInfo.title = Strings.getString(it, "title")
            shareInfo.content = Strings.getString(it, "description")
            shareInfo.url = Strings.getString(it, "url")
            shareInfo.img = Strings.getString(it, "img")
        }
    }
}
