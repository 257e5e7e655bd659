/*
 * A selectable option that can nest child options; it defaults to multi-choice and unselected.
 */
package com.torlenor.news.ui.controller.merchant.model

import androidx.annotation.Keep

@Keep
data class OptionSelection(
    var id: String,
    var name: String,
    var chooseType: ChooseType = ChooseType.MULTI,
    var isSelected: Boolean = false,
    var children: MutableList<OptionSelection> = mutableListOf()
)
