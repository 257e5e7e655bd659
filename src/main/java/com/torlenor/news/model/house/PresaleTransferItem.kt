/*
 * Fills a listing record from a JSON object through the Strings helpers. The nested realtor object
 * is flattened into three phone and name fields, and each entry of the tags array becomes a
 * SpecialTag.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.util.Strings
import org.json.JSONObject

class PresaleTransferItem : BaseModel() {
	companion object {
		const val SUB_STATUS_SOLD = 2
	}
	var id = 0
	var title = ""
	var coverImgUrl = ""
	var realtorTel = ""
	var realtorName = ""
	var realtorNickname = ""
	var tags: MutableList<SpecialTag> = ArrayList()
	var url = ""
	var subStatus = 0
	
	override fun parseJson(`object`: JSONObject?) {
		super.parseJson(`object`)
		// The id comes from the slug key.
		id = Strings.getInt(`object`, "slug")
		title = Strings.getString(`object`, "title")
		coverImgUrl = Strings.getString(`object`, "cover_img")
		// The realtor fields keep their empty defaults when no realtor object is found, because
		// apply runs only on a non-null result.
		Strings.getJson(`object`, "realtor")?.apply {
			realtorTel = Strings.getString(this, "cell_phone")
			realtorName = Strings.getString(this, "real_name_cn")
			realtorNickname = Strings.getString(this, "nickname_cn")
		}
		url = Strings.getString(`object`, "url")
		subStatus = Strings.getInt(`object`, "sub_status")
		// Parsed tags are added to the existing list rather than replacing it.
		Strings.getArray(`object`, "tags")?.let {
			for (i in 0 until it.length()) {
				val obj = Strings.getJson(it, i)
				val tag = SpecialTag()
				tag.parseJson(obj)
				tags.add(tag)
			}
		}
	}
	
}
