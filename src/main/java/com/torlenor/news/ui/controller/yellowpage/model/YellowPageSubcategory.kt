/*
 * Parses a subcategory detail from JSON: its Chinese title, a list of service tag strings, nested
 * subcategory entries and the supported languages. The last two are each parsed element by
 * element.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

class YellowPageSubcategory : BaseModel() {
    var languages: List<YellowPageLanguage>? = null  // 交流语言列表
    var serviceTags: List<String>? = null
    var subcategories: List<YellowPageSubSubcategory>? = null
    var titleZh = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        titleZh = getString(json["titleZh"])
        // serviceTags stays null when the key is absent or the value cannot be deserialized as a
        // string list. A parse exception is printed, not thrown.
        this.serviceTags = json.get("serviceTags")?.let {

// 推荐使用TypeToken处理泛型
            try {
                Gsons.inst.fromJson(it.toString(),
                    object : TypeToken<ArrayList<String>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }


// 处理 subcategories
        this.subcategories = getArray(json["subcategories"]).map { element ->
            YellowPageSubSubcategory().also {
                it.parseJson(getObj(element))
            }
        }

// 处理 languages
        this.languages = getArray(json["languages"]).map { element ->
            YellowPageLanguage().also {
                // Unlike serviceTags, languages and subcategories always receive a list from map
                // and are never left null.
                it.parseJson(getObj(element))
            }
        }
    }
}
