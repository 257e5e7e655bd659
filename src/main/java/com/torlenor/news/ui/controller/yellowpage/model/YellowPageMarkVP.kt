/*
 * Holds the list of parsed category groups as one value.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import androidx.annotation.Keep

@Keep
data class YellowPageMarkVP(
    val list: List<YellowPageMarkWrap>
)
