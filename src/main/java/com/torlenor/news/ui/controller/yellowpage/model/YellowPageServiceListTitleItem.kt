/*
 * Wraps a yellow page deserialized whole from its JSON through Gsons.inst. On any parse exception
 * the trace is printed and yellowPage becomes null.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.google.gson.JsonObject
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

class YellowPageServiceListTitleItem : BaseModel() {
    var yellowPage: YellowPage? = null

    override fun parseJson(json: JsonObject) {
        yellowPage = try {
            Gsons.inst.fromJson(json.toString(), YellowPage::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
