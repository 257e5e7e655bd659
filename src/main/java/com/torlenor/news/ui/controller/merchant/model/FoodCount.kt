/*
 * Keep-annotated data class of four photo counts, each defaulting to zero.
 */
package com.torlenor.news.ui.controller.merchant.model

import androidx.annotation.Keep

@Keep
data class FoodCount(
    var photoAllTotal: Int = 0,
    var wallPhotoTotal: Int = 0,
    var menuPhotoTotal: Int = 0,
    var reviewPhotoTotal: Int = 0,

    )
