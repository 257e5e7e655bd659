/*
 * Wraps a mutable list of NewhomeItem entries that starts empty, exposed to Java through JvmField.
 */
package com.torlenor.news.model.househome

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.model.newhome.NewhomeItem

class NewhomeListModel : BaseModel() {
	@JvmField
	var data: MutableList<NewhomeItem> = ArrayList()
	
}
