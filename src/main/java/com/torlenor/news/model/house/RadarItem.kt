/*
 * Reads a saved search record from JSON and rebuilds its filter from the query string with
 * FilterData.parseString.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings
import org.json.JSONObject

class RadarItem : BaseModel() {
	var id = 0
	var title = ""
	var isPush = false
	var filter = FilterData()
	var readAt = 0
	var updateTime = 0
	
	override fun parseJson(json: JSONObject?) {
		super.parseJson(json)
		id = Strings.getInt(json, "id")
		title = Strings.getString(json, "title")
		// Only the value 1 counts as pushed, so 0 or any other number gives false.
		isPush = Strings.getInt(json, "isPushed") == 1
		filter = FilterData.parseString(Strings.getString(json, "query"))
		readAt = Strings.getInt(json, "readAt")
		updateTime = Strings.getInt(json, "updateTime")
	}
}
