/*
 * Wraps a list of FoodNode entries, empty until assigned, as a Java field.
 */
package com.torlenor.news.model.cardhome

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.model.find.FoodNode

class FoodListModel : BaseModel() {
    @JvmField
    var foodData: List<FoodNode> = ArrayList()
}
