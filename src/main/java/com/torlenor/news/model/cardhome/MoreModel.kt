/*
 * Carries the type code that CardMoreCell maps to a destination screen.
 */
package com.torlenor.news.model.cardhome

import com.torlenor.news.basic.BaseModel

class MoreModel : BaseModel() {

    @JvmField
    var type = 0
}
