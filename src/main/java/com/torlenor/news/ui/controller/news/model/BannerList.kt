/*
 * Groups banner slides and derives layout flags: size from the first slide's type and count from
 * the list, with a null list treated as empty.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
data class BannerList(
    val slides: List<Banner>? = null,
    val index: Int = 0
) {
    /**
     * A null or empty slides list makes both size flags false.
     */
    val isSmall get() = slides?.firstOrNull()?.isSmallImage == true

    val isLarge get() = slides?.firstOrNull()?.isLageImage == true

    val isSingle get() = slides.orEmpty().size == 1

    val isMultiple get() = slides.orEmpty().size > 1
}
