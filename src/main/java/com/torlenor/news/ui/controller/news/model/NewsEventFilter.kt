/*
 * Builds the list of event category filters from the categories object, with one key and label per
 * entry.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.forEach
import com.torlenor.home.common.util.obj
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel

class NewsEventFilter : BaseModel() {

    var list = ArrayList<EventFilter>()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        val categories = json["categories"].obj
        // Clearing first means a second parse replaces the old filters instead of adding
        // duplicates.
        list.clear()
        categories.forEach { s, jsonElement ->
            list.add(EventFilter(s, jsonElement.string))
        }
        // Runs after the loop, so the entry with an empty key and the label 全部 always ends up
        // first. For example, categories {a: "A"} gives [("", 全部), (a, A)].
        list.add(0, EventFilter("", "全部"))
    }
}
