/*
 * Carries uploaded and generated video paths, a generated cover, and an integer status, and @Keep
 * keeps the class from being removed or renamed by code shrinking.
 */
package com.torlenor.news.ui.controller.secondhand.model

import androidx.annotation.Keep

@Keep
data class VideoHub(
    var uploadedVideo: String? = null,
    var generatedVideo: String? = null,
    var generatedCover: String? = null,
    var status: Int = 0,
)
