/*
 * Navigation entry model whose name, icon and url are read from the matching JSON keys after
 * super.parseJson runs.
 */
package com.torlenor.news.ui.controller.job.cell

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class JobHomeNav : BaseModel() {
    var name: String = ""
    var icon: String = ""
    var url: String = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        json.run {
            name = getString(get("name"))
            icon = getString(get("icon"))
            url = getString(get("url"))
        }
    }
}
