package com.torlenor.news.model.cardhome

import com.torlenor.news.basic.BaseModel

/**
 * Section header of a home list: the title and the section type its "more" button opens.
 */
class CardHomeHead : BaseModel() {
    @JvmField
    var type: Int = 0

    @JvmField
    var title: String = ""
}
