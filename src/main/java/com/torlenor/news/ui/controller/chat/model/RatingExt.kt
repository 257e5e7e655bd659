package com.torlenor.news.ui.controller.chat.model

import android.widget.RatingBar

/**
 * A merchant rating shown on a RatingBar, rounded to the bar's step (half stars).
 */
var RatingBar.mRating: Float
    get() = rating
    set(value) {
        val step = if (stepSize > 0f) stepSize else 0.5f
        rating = Math.round(value / step) * step
    }
