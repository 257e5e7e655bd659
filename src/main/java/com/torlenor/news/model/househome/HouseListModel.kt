/*
 * Wraps a read-only list of HouseItem entries that starts empty and is exposed to Java as a plain
 * field.
 */
package com.torlenor.news.model.househome

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.model.house.HouseItem

class HouseListModel : BaseModel() {
	@JvmField
	var data: List<HouseItem> = ArrayList()
	
}
