package com.torlenor.kit.common.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes

object BitmapFactoryUtil {
    /** Decodes a drawable resource; null when it cannot be decoded (or memory runs out). */
    fun decodeResource(res: Resources, @DrawableRes id: Int): Bitmap? = try {
        BitmapFactory.decodeResource(res, id)
    } catch (e: OutOfMemoryError) {
        null
    }
}
