/*
 * Blog statistics model: after the base parsing, reads the post count, total views and today's
 * views as integers from the same JSON object.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings
import org.json.JSONObject

class HouseBlogCountItem : BaseModel() {
    @JvmField
    var totalPost = 0
    @JvmField
    var todayView = 0
    @JvmField
    var totalView = 0

    override fun parseJson(`object`: JSONObject?) {
        super.parseJson(`object`)
        totalPost = Strings.getInt(`object`, "totalPost")
        totalView = Strings.getInt(`object`, "totalView")
        todayView = Strings.getInt(`object`, "todayView")
    }
}
