/*
 * Copies fields from an org.json object into a button model: BaseModel parses first, then id,
 * title and imageUrl are read as strings and action is kept as a nested JSONObject.
 */
package com.torlenor.news.model.news

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings
import org.json.JSONObject

class HomeButton : BaseModel() {
    var id = ""
    var title = ""
    var imageUrl = ""
    var action: JSONObject? = null

    override fun parseJson(obj: JSONObject?) {
        super.parseJson(obj)
        id = Strings.getString(obj, "id")
        action = Strings.getJson(obj, "action")
        title = Strings.getString(obj, "title")
        imageUrl = Strings.getString(obj, "imageUrl")
    }
}
