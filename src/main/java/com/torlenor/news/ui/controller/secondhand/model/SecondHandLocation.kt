/*
 * Location node read from JSON, with a child list and parentName so nodes can be arranged into a
 * parent and child tree.
 */
package com.torlenor.news.ui.controller.secondhand.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class SecondHandLocation : BaseModel() {
    var id = 0
    var titleZh = ""
    var parentId = 0
    var postCount = 0
    var parentName = ""

    /**
     * parseJson fills neither child nor parentName, so both stay empty until other code sets them.
     */
    var child = ArrayList<SecondHandLocation>()
    override fun parseJson(json: JsonObject) {
        id = json["id"].getInt()
        titleZh = json["titleZh"].getString()
        parentId = json["parentId"].getInt()
        postCount = json["postCount"].getInt()
    }
}
