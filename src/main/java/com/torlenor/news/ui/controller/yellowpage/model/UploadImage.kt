/*
 * Describes one image to upload, sourced from picked LocalMedia, a Bitmap or a remote HttpImage.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import android.graphics.Bitmap
import com.luck.picture.lib.entity.LocalMedia
import com.torlenor.kit.base.model.BaseModel

/**
 * 需要上传的图片
 */
data class UploadImage(
    var rotate: Int = 0,
    var media: LocalMedia? = null,
    var bitmap: Bitmap? = null,
    var httpImage: HttpImage? = null,
    var isCover: Boolean = false
) : BaseModel() {


    /**
     * A non-empty remote uri wins; otherwise the media path, else an empty string.
     */
    val showPath: String get() {
        val uri = httpImage?.uri
        if (!uri.isNullOrEmpty()) return uri
        val media = this.media?.let { it.getShowPath() }
        return if (media.isNullOrEmpty()) "" else media
    }


    /**
     * Returns 0 when no media is set.
     */
    val mediaId: Long get() {
        return media?.id ?: 0
    }
}
