/*
 * Wraps a mutable list of RentalItem entries that starts empty, exposed to Java through JvmField.
 */
package com.torlenor.news.model.househome

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.model.rental.RentalItem

class RentalListModel : BaseModel() {
	@JvmField
	var data: MutableList<RentalItem> = ArrayList()
	
}
