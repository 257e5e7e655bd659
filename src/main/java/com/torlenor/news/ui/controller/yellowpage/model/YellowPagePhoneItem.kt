/*
 * Parses a phone directory category as a tree. Each node reads its own fields, then builds its
 * child categories recursively and its phone entries with YellowPageSinglePhoneItem. The category
 * id also picks a drawable for the title icon.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.news.R

class YellowPagePhoneItem : BaseModel() {

    var id: Int = 0
    var parentId: Int = 0
    var titleIcon: Int = 0
    var title: String = ""
    var description: String = ""
    var children: List<YellowPagePhoneItem> = emptyList()
    var phones: List<YellowPageSinglePhoneItem> = emptyList()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        // id must be read before this mapping. Only ids 1, 7, 10, 19, 22, 26 and 29 get an icon;
        // for example, id 19 gives the banks drawable, and any other id leaves 0.
        titleIcon = when (id) {
            1 -> {
                R.drawable.phone_list_cat_icon_sos
            }

            7 -> {
                R.drawable.phone_list_cat_icon_infos
            }

            10 -> {
                R.drawable.phone_list_cat_icon_networks
            }

            19 -> {
                R.drawable.phone_list_cat_icon_banks
            }

            22 -> {
                R.drawable.phone_list_cat_icon_lifestyle
            }

            26 -> {
                R.drawable.phone_list_cat_icon_repair
            }

            29 -> {
                R.drawable.phone_list_cat_icon_transportation
            }

            else -> 0
        }
        parentId = json["parentId"].getInt()
        title = json["title"].getString()
        description = json["description"].getString()
        // Each child is a new YellowPagePhoneItem parsed the same way, so the nesting depth
        // follows the JSON.
        children = json["children"].getArray()
            .map { YellowPagePhoneItem().apply { parseJson(it.getObj()) } }
        phones = json["phones"].getArray()
            .map { YellowPageSinglePhoneItem().apply { parseJson(it.getObj()) } }
    }
}
