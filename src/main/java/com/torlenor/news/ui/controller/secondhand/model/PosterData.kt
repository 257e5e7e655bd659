/*
 * Poster fields for a secondhand listing, marked @Keep; coverPath is read-only while the other
 * nine properties can be reassigned.
 */
package com.torlenor.news.ui.controller.secondhand.model

import androidx.annotation.Keep

@Keep
data class PosterData(
    val coverPath: String,
    var userLogo: String,
    var userName: String,
    var location: String,
    var negotiable: Boolean,
    var formatPrice: String,
    var discountPrice: String,
    var discountType: String,
    var title: String,
    var linkUrl: String
)
