/*
 * Exposes url, width and height of one chosen variant: webp on API 28 and up when present,
 * otherwise gif; missing data yields null.
 */
package com.torlenor.news.ui.controller.main

import android.os.Build
import androidx.annotation.Keep

@Keep
data class AIImage(var webp: AIWebp?=null, var gif: AIWebp?=null) {

    private val aiImage: AIWebp?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                webp ?: gif
            } else {
                gif
            }
        }

    val imageUrl: String?
        get() = aiImage?.url

    val imageWidth: Int?
        get() = aiImage?.size?.width

    val imageHeight: Int?
        get() = aiImage?.size?.height

}
