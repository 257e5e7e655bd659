/*
 * Groups helpers for the app's private file storage and for shrinking photos into JPEG files. Text
 * goes through saveJsonToLocal and realFileFromLocal, which share the private files directory by
 * name, while raw bytes go to any path through byteToFile. For images, compressImageFile runs
 * rotateImage, then zoomBitmap, then compressQuality to pick a JPEG quality, and finally compress
 * to write the file. Most methods print and swallow exceptions, reporting failure by null, false
 * or a partly written result.
 */
package com.torlenor.kit.common.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter

object FileUtil {


    /**
     * Returns the File even when writing failed, since errors are only printed. Only the immediate
     * parent directory is created.
     */
    fun byteToFile(byteArray: ByteArray, filePath: String): File {
        val file = File(filePath)
        var bos: BufferedOutputStream? = null
        var fos: FileOutputStream? = null
        try {
            if (file.parentFile == null || !file.parentFile.exists()) {
                file.parentFile?.mkdir()
            }
            fos = FileOutputStream(file)
            bos = BufferedOutputStream(fos)
            bos.write(byteArray)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The buffered stream is closed first so its pending bytes are flushed into fos before
            // fos itself is closed.
            if (bos != null) {
                try {
                    bos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return file
    }

    fun saveJsonToLocal(context: Context, json: String?, path: String?) {
        var writer: OutputStreamWriter? = null
        try {
            // MODE_PRIVATE replaces any existing file of that name in the app's files directory,
            // so each save overwrites the previous content.
            writer = OutputStreamWriter(context.openFileOutput(path, Context.MODE_PRIVATE))
            writer.write(json)
            writer.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (writer != null) {
                try {
                    writer.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

    fun deleteFile(context: Context, path: String?) {
        try {
            // Resolves the name inside the same private files directory used by saveJsonToLocal
            // and realFileFromLocal; a missing file is left alone.
            val file = context.getFileStreamPath(path)
            if (file != null && file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Copies the stream in 1024-byte chunks; if a read fails, the bytes gathered so far are
     * returned. The input stream is closed here, so callers must not reuse it.
     */
    private fun readStreamToByteArray(`is`: InputStream): ByteArray {
        val temp = ByteArrayOutputStream()
        val buff = ByteArray(1024)
        var read = 0
        try {
            while (true) {
                read = `is`.read(buff)
                if (read == -1) {
                    break
                }
                temp.write(buff, 0, read)
            }
            temp.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val by = temp.toByteArray()
        try {
            `is`.close()
            temp.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return by
    }


    /**
     * Returns null when the file does not exist or reading throws; otherwise returns the whole
     * content decoded as text.
     */
    fun realFileFromLocal(context: Context,path: String?): String? {
        try {
            val file = context.getFileStreamPath(path)
            if (file != null && file.exists()) {
                val `is` = context.openFileInput(path)
                return if (`is` == null) {
                    null
                } else {
                    readStreamToString(`is`)
                }
            }
        }catch (e :Exception){
            e.printStackTrace()
        }
        return null
    }

    private  fun readStreamToString(`is`: InputStream) : String {
        val bytes = readStreamToByteArray(`is`)
        // Decodes with the platform default charset, which is UTF-8 on Android.
        return String(bytes)
    }



    /**
     * 缩小图片分辨率(不影响图片质量)
     *
     * @param oldBitmap
     * @param newWidth
     * @return
     */
    fun zoomBitmap(oldBitmap: Bitmap, newWidth: Int): Bitmap {
        // Only shrinks: a bitmap already at or below newWidth is returned as the same instance.
        if(oldBitmap.width<=newWidth)return oldBitmap
        // Height uses the same factor to keep the aspect ratio, e.g. 2000x1500 with newWidth 1000
        // gives scale 0.5 and a 1000x750 result.
        val scale = newWidth * 1.0f / oldBitmap.width
        val matrix = Matrix()
        matrix.postScale(scale, scale) // 长和宽放大缩小的比例
        return Bitmap.createBitmap(oldBitmap, 0, 0, oldBitmap.width,
                oldBitmap.height, matrix, true)
    }

    /**
     * 旋转图片
     * @param degree
     * @return
     */
    fun rotateImage(bitmap: Bitmap, degree: Int): Bitmap {
        // Zero or negative angles skip rotation and return the input.
        if(degree<=0)return bitmap
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        try {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (oom: OutOfMemoryError) {
            return bitmap
        }

    }

    fun compressImageFile(
        context: Context, bitmap: Bitmap?, degree: Int, level: Int, newWidth: Int, maxSize: Long,
        outFile: File
    ): File? {
        if (bitmap == null) return null
        val rotated = rotateImage(bitmap,degree)
        val scaled = zoomBitmap(rotated, newWidth)
        // The quality found here is applied again when compress writes the scaled bitmap to
        // outFile.
        val quality = compressQuality(scaled, level, maxSize)
        if (compress(context.contentResolver, scaled, outFile, quality))
            return outFile
        else
            return null
    }

    /**
     * 压缩图片
     *
     * @param resolver
     * @param bitmap
     * @param outFile
     * @param quality
     * @return
     */
    fun compress(resolver: ContentResolver?, bitmap: Bitmap, outFile: File, quality: Int): Boolean {
        if (resolver == null) return false
        try {
            // A null stream fails the !! check; that exception is caught below and reported as
            // false.
            val out = resolver.openOutputStream(Uri.fromFile(outFile))!!
            // use closes the stream even if encoding throws; the Boolean from bitmap.compress is
            // not checked, so true only means no exception occurred.
            out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        return true
    }

    /**
     * 压缩图片质量
     *
     * @param bitmap
     * @param minQuality
     * @return
     */
    private  fun compressQuality(bitmap: Bitmap, minQuality: Int, maxSize: Long): Int {
        val output = ByteArrayOutputStream()
        var quality = 100
        var minQuality = minQuality
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)

        // 将bitmap放入字节数组输出流中
        if (output.toByteArray().size / 1024 > 100 || output.toByteArray().size > maxSize) { // 如果bitmap压缩100%还是大于100k,就减质量压缩图
            if (minQuality <= 0) minQuality = 85
            // Steps down by 5 while the image exceeds 300 KB or is more than 5% over maxSize,
            // stopping once quality reaches minQuality. With minQuality 0 (treated as 85) the
            // tries are 95, 90, 85; with 83 they run on to 80, because 85 is still above the
            // floor.
            while (output.toByteArray().size / 1024 > 300
                || output.toByteArray().size > maxSize * 1.05
            ) {
                if (quality <= minQuality) break
                output.reset()// 重置output即清空output
                quality -= 5
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            }
        }

        try {
            output.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Returns 100 when the first encoding is within both 100 KB and maxSize.
        return quality
    }



}
