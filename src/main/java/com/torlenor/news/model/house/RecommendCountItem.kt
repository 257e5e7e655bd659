/*
 * Reads the available and remaining recommendation counts from a JSON object. Both start at 0
 * until parseJson overwrites them.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings
import org.json.JSONObject

class RecommendCountItem : BaseModel() {
	/**
	 * JvmField exposes the field to Java directly, without a getter or setter.
	 */
	@JvmField
	var available = 0
	@JvmField
	var remain = 0
	
	override fun parseJson(`object`: JSONObject?) {
		super.parseJson(`object`)
		available = Strings.getInt(`object`, "availableRecommendations")
		remain = Strings.getInt(`object`, "remainRecommendations")
	}
}
