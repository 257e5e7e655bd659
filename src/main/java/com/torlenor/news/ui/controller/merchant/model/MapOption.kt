/*
 * Describes one map filter section: a title, its selectable options, how they are chosen and an
 * optional car filter.
 */
package com.torlenor.news.ui.controller.merchant.model

import androidx.annotation.Keep
import com.torlenor.news.ui.controller.car.CarFilter

@Keep
data class MapOption(
    var title: String,
    var options: MutableList<OptionSelection>?,
    var chooseType: ChooseType = ChooseType.MULTI,
    var carFilter: CarFilter? = null,
    var isItemChecked: Boolean = false
) {
    /**
     * CHECK options are always enabled; other kinds need at least one option, so MULTI with null
     * or empty options is disabled.
     */
    val isEnable: Boolean
        get() = chooseType == ChooseType.CHECK || options.isNullOrEmpty().not()

    /**
     * For CHECK this is the item's own flag; otherwise it is true once any option is selected and
     * false when options are null.
     */
    val isChecked: Boolean
        get() = when (chooseType) {
            ChooseType.CHECK -> isItemChecked
            else -> options?.any { it.isSelected } ?: false
        }
}
