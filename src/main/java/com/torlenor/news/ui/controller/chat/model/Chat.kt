/*
 * Sets the bar's rating truncated to a half-step, so 3.7 becomes 3.5.
 */
package com.torlenor.news.ui.controller.chat.model

import androidx.appcompat.widget.AppCompatRatingBar

fun AppCompatRatingBar.setMRating(value: Float) {
    val step = 0.5f
    val newRating = (value / step).toInt() * step
    rating = newRating
}
