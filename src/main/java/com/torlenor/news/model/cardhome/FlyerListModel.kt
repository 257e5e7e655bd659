/*
 * Holds a mutable list of Flyer items, which starts out empty.
 */
package com.torlenor.news.model.cardhome

import com.torlenor.news.basic.BaseModel
import com.torlenor.news.model.card.Flyer

class FlyerListModel : BaseModel() {

    @JvmField
    val flyers: MutableList<Flyer> = ArrayList()
}
