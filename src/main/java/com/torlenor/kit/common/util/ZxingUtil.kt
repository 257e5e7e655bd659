/*
 * Turns a string into a black-and-white QR code bitmap of the requested size: ZXing encodes it at
 * that size, each matrix cell is copied row by row into a pixel array, and the bitmap is filled
 * from that array. Any failure yields null, never a failed Result.
 */
package com.torlenor.kit.common.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.nio.charset.StandardCharsets
import kotlin.Result

object ZxingUtil {

    /**
     * 生成二维码图片，编码失败或出错时返回null
     */
    fun createQRImage(content: String, width: Int, height: Int): Result<Bitmap>? {
        return try {
            val map = hashMapOf<EncodeHintType, Any>().apply {
                this[EncodeHintType.CHARACTER_SET] = StandardCharsets.UTF_8.name()//设置字符集编码类型

                this[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H//最高容错级别
                this[EncodeHintType.MARGIN] = 1//设置空白边距的宽度
            }
            // Encoding at the final size means no later scaling is needed; a WriterException
            // leaves the matrix null.
            val bitMatrix: BitMatrix? = try {                             //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放/避免模糊,导致识别失败
                QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, map)
            } catch (e: WriterException) {
                e.printStackTrace()
                null
            }
            // Rows are laid end to end, so with width 200, pixel (3, 2) lands at index 403.
            val pixels = IntArray(width * height) //二维矩阵转为一维像素数组（一直横着排）
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // A null matrix returns null on the first pass; a zero width or height skips
                    // this check entirely.
                    if (null == bitMatrix) return null
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = Color.BLACK //设置二维码为黑色,黑色的像素点是-16777216
                    } else {
                        pixels[y * width + x] = Color.WHITE
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // 通过像素数组生成bitmap
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            Result.success(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
