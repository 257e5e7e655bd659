/*
 * Parses one category group from JSON. The id, slug, icon and both title languages are read by
 * hand, and the children are built with Gson. Related subcategories are parsed the same way and
 * appended after the children, so one list holds both.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

import java.util.ArrayList

class YellowPageMarkWrap : BaseModel() {

    var id: Int = 0
    var name: String = ""
    var enTitle: String = ""
    var slug: String = ""
    var icon: String = ""
    var children: ArrayList<YellowPageMarkItem>? = null

    override fun parseJson(json: JsonObject) {
        id = json["id"].getInt()
        slug = json["slug"].getString()
        icon = json["icon"].getString()
        enTitle = json["title"]["en"].getString()
        name = json["title"]["zh"].getString()
        // If the children array is malformed or cannot be parsed, the error is logged and children
        // stays null; the rest of the parse still runs.
        children = try {
            Gsons.inst.fromJson<ArrayList<YellowPageMarkItem>>(
                json["children"]?.toString(), object : TypeToken<ArrayList<YellowPageMarkItem>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val relatedSubcategories = try {
            Gsons.inst.fromJson<ArrayList<YellowPageMarkItem>>(
                json["relatedSubcategories"]?.toString(), object : TypeToken<ArrayList<YellowPageMarkItem>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Merging example: 2 children plus 3 related items give 5, with the children first. If
        // children was null, a new list is created so that related items still appear.
        relatedSubcategories?.let {
            if (children == null) {
                children = ArrayList()
            }
            children?.addAll(it)
        }
    }

}
