/*
 * Parses a tag's name and color strings from JSON. PresaleTransferItem builds one of these for
 * each entry in its tags array.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings
import org.json.JSONObject

class SpecialTag : BaseModel() {
	var name = ""
	var color = ""
	
	override fun parseJson(`object`: JSONObject?) {
		super.parseJson(`object`)
		name = Strings.getString(`object`, "name")
		color = Strings.getString(`object`, "color")
	}
}
