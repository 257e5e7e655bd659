/*
 * Store card type read from an org.json object with snake_case keys; UserCard holds one. The field
 * defaults apply until parseJson overwrites every field except type.
 */
package com.torlenor.news.model.card

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings

import org.json.JSONObject

class StoreCard : BaseModel() {
    @JvmField
    var id: Int = 0
    /**
     * parseJson never sets type, so it stays 0 unless assigned elsewhere.
     */
    var type: Int = 0
    @JvmField
    var name: String = ""
    var initial: String = ""
    var codeFormat: String = ""
    var logoImgUrl: String = ""
    var description: String = ""
    @JvmField
    var themeColor: String = "#FFFFFF"
    var themeStyle: Int = 1
    var isPublished: Int = 1

    override fun parseJson(json: JSONObject?) {
        super.parseJson(json)
        this.id = Strings.getInt(json, "id")
        this.name = Strings.getString(json, "card_type_name")
        this.initial = Strings.getString(json, "name_initial")
        this.codeFormat = Strings.getString(json, "barcode_type")
        this.logoImgUrl = Strings.getString(json, "card_type_img_uri")
        this.description = Strings.getString(json, "description")
        // The white default is replaced by whatever Strings.getString returns for bg_color.
        this.themeColor = Strings.getString(json, "bg_color")
        this.themeStyle = Strings.getInt(json, "bg_color_type")
        this.isPublished = Strings.getInt(json, "is_published")
    }
}
