/*
 * Category tab parsed from JSON, giving the id, icon, slug and display title that identify one
 * category.
 */
package com.torlenor.news.ui.controller.secondhand.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getLong
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class SecondHandTab : BaseModel() {
    var id: Long = 0
    var icon = ""

    //分类的唯一标识
    var slug = ""

    //分类名
    var title = ""

    override fun parseJson(json: JsonObject) {
        // The title comes from the "titleCn" key, so the Chinese category name is what is stored.
        title = json["titleCn"].getString()
        id = json["id"].getLong()
        slug = json["slug"].getString()
        icon = json["icon"].getString()
    }
}
