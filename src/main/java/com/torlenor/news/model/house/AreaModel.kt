/*
 * Describes one address-completion result. parseJson first runs the base model's own parsing, then
 * copies the id, the area, city, community and sublocality names, the type, the searchable text
 * and the coordinates through Strings helpers.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings
import org.json.JSONObject

class AreaModel : BaseModel(){
    // 补全地址Id
    var id : String = ""
    // 区域
    var area : String = ""
    // 城市
    var city : String = ""
    // 小区
    var community : String = ""
    // 县级行政区划
    var sublocality : String = ""
    // 地址类型
    var type : String = ""
    // 地址详情
    var searchable : String = ""
    var latitude  = 0.0
    var longitude  = 0.0

    /**
     * The object parameter is nullable and is passed directly to the Strings helpers, so their
     * behavior decides what happens on a null object.
     */
    override fun parseJson(`object`: JSONObject?) {
        super.parseJson(`object`)
        id = Strings.getString(`object`,"id")
        area = Strings.getString(`object`,"area")
        city = Strings.getString(`object`,"city")
        community = Strings.getString(`object`,"community")
        sublocality = Strings.getString(`object`,"sublocality")
        type = Strings.getString(`object`,"type")
        searchable = Strings.getString(`object`,"searchable")
        latitude = Strings.getDouble(`object`,"latitude")
        longitude = Strings.getDouble(`object`,"longitude")
    }
}
