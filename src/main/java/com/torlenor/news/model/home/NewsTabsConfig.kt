package com.torlenor.news.model.home

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getNullObj
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.news.common.model.HomeButton
import com.torlenor.news.common.model.NewsModel

/**
 * Parses a Gson tab configuration into a slide flag, an ordered list of tabs, an optional top ad
 * and a list of channel buttons. Each nested object is handed to the parseJson of its own model
 * class.
 */
class NewsTabsConfig : BaseModel() {
    var isSlide: Boolean = false
    var tabs: List<NewsTabConfig> = ArrayList()
    var ad: NewsModel? = null
    var channels : List<HomeButton> = ArrayList()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        // The flag is true only for the value 1, so 0 or 2 both give false.
        isSlide = json["isSlide"].getInt() == 1
        val arr = json["tabs"].getArray()
        // The tabs keep the order of the array, and each element is parsed into a new
        // NewsTabConfig.
        tabs = arr.map {
            val tab = NewsTabConfig()
            tab.parseJson(it.getObj())
            tab
        }
        // When getNullObj yields null, ad keeps the value it already had.
        val ad = json["topads"].getNullObj()
        if (ad != null) {
            val model = NewsModel()
            model.parseJson(ad)
            this.ad = model
        }
        channels = json["channels"].getArray()
                .map { HomeButton().apply { parseJson(it.getObj()) } }
    }

    /**
     * Holds one tab's id, label, icon and two colors, while parseJson leaves slug and isShowRed
     * unchanged.
     */
    class NewsTabConfig : BaseModel() {

        var id: String = ""
        var text : String = ""
        var icon : String = ""
        var colorNormal : String = "#999999"
        var colorActived : String = "#000000"
        var slug : String = ""

        /**是否显示小红点*/
        var isShowRed: Boolean = false

        override fun parseJson(json: JsonObject) {
            super.parseJson(json)
            id = json["id"].getString()
            text = json["text"].getString()
            icon = json["icon"].getString()
            // The preset hex colors are replaced by whatever getString returns for these keys.
            colorNormal = json["colorNormal"].getString()
            colorActived = json["colorActived"].getString()
        }
    }
}
