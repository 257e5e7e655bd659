/*
 * Holds one flag that CardTitleCell copies onto the badge of its Flyer button.
 */
package com.torlenor.news.model.cardhome

import com.torlenor.news.basic.BaseModel

class CardTitleModel : BaseModel() {
    @JvmField
    var hasFlyerNew = false

}
