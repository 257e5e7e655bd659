/*
 * Reads a job location from a Gson JsonObject: id, title and one level of child locations, using
 * the same helper calls as JobCategory.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class JobLocation : BaseModel() {

    var id: Int = 0
    var title: String = ""
    var children: ArrayList<JobLocation>? = null

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json.get("id").getInt()
        title = json.get("title").getString()
        // The list is rebuilt on every parse, so an object parsed twice keeps only the second set
        // of children.
        children = arrayListOf()

        // Children are filled directly and not through parseJson, so each child's own children
        // field stays null.
        for (element in json.get("children").getArray()) {
            children?.add(JobLocation().apply {
                id = element.get("id").getInt()
                title = element.get("title").getString()
            })
        }
    }
}
