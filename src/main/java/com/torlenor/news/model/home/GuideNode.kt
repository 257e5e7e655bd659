/*
 * Holds guide settings filled by parseJson from two optional sub-objects, "settings" and "guide".
 * When either sub-object is absent, the fields tied to it keep their previous values, which start
 * as 0 and empty text.
 */
package com.torlenor.news.model.home

import com.torlenor.news.util.Strings
import org.json.JSONObject

class GuideNode  {
    var isShowGuide: Int = 0

    @JvmField var image: String = ""
    @JvmField var url: String = ""
    @JvmField var logurl: String = ""

    fun parseJson(json: JSONObject) {
        val settings = Strings.getJson(json, "settings")
        if (settings != null) {
            this.isShowGuide = Strings.getInt(settings, "isShowGuide")
        }
        val guide = Strings.getJson(json, "guide")
        if (guide != null) {
            this.image = Strings.getString(guide, "image", "")
            this.url = Strings.getString(guide, "url", "")
            this.logurl = Strings.getString(guide, "logurl", "")
        }
    }
}
