/*
 * Adds rental area lookup by index, an area-selection callback carrying an Intent, and a
 * four-argument closeQuery callback.
 */
package com.torlenor.news.base.house

import android.content.Intent
import com.torlenor.news.model.rental.RentalAreaModel

interface IRentalCompletePage : IHouseCompletePage {
    fun getRentalAreaModel(index: Int): RentalAreaModel?
    fun onRentalAreaSelect(aType: Int, intent: Intent?)
    fun closeQuery(isMls: Boolean, type: Int, name: String?, instance: String?)
}
