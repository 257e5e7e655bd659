/*
 * Model for a button entry: id, title and imageUrl are read as strings, while action is kept as
 * the raw JSON object and is not interpreted here.
 */
package com.torlenor.news.common.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class HomeButton : BaseModel() {

    var id = ""
    var action = JsonObject()
    var title = ""
    var imageUrl = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json.get("id").getString()
        action = json.get("action").getObj()
        title = json.get("title").getString()
        imageUrl = json.get("imageUrl").getString()
    }

}
