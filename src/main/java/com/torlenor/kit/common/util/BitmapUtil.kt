/*
 * Shrinks a bitmap step by step, re-encoding it as full-quality JPEG after each step, until it
 * fits or one side reaches one pixel.
 */
package com.torlenor.kit.common.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.math.sqrt

object BitmapUtil {
    /** Scales the bitmap down until its JPEG form is at most maxSizeKb kilobytes. */
    fun imageZoom(bitmap: Bitmap, maxSizeKb: Int): Bitmap {
        var bmp = bitmap
        while (true) {
            val out = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
            val kb = out.size() / 1024.0
            if (kb <= maxSizeKb || bmp.width <= 1 || bmp.height <= 1) return bmp
            // Size roughly follows area, so 400 KB against 100 KB gives scale 2, halving each
            // side; the loop then checks again.
            val scale = sqrt(kb / maxSizeKb)
            bmp = Bitmap.createScaledBitmap(
                bmp,
                (bmp.width / scale).toInt().coerceAtLeast(1),
                (bmp.height / scale).toInt().coerceAtLeast(1),
                true
            )
        }
    }
}
