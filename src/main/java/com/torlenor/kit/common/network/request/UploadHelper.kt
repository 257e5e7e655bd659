/*
 * Reads a local file in 10 * 1024 * 1024 byte parts and hands one part, with the total part count,
 * to a callback for chunked upload. uploadFile computes the count and the part's offset, and
 * getBlock reads it; every failure goes to the error callback instead of result.
 */
package com.torlenor.kit.common.network.request

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

class UploadHelper {

    /**
     * 每块文件大小
     */
    private val PART_SIZE = 10 * 1024 * 1024

    /**
     *  读取文件分块
     */
    private fun getBlock(offset: Long, file: File, readLength: Int): ByteArray? {
        val data = ByteArray(readLength)
        var buffer: ByteArray? = data
        try {
            RandomAccessFile(file, "r").use { fileStream ->
                fileStream.seek(offset)
                val length = fileStream.read(data)
                // A short final part is trimmed to the bytes actually read, and a read at or past
                // end of file (-1) yields null.
                if (length == -1) {
                    buffer = null
                } else if (length != readLength) {
                    buffer = data.copyOf(length)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // A negative offset, from partNumber below 1, makes seek throw IOException, so it also
            // ends here as null.
            return null
        }
        return buffer
    }

    //上传文件,默认传第一块
    fun uploadFile(
        filePath: String,
        partNumber: Int = 1,
        error: (String) -> Unit,
        result: (Long, Int, ByteArray) -> Unit
    ) {
        //文件
        val file = File(filePath)
        //文件不存在时回调错误
        if (!file.exists()) return error("file不存在")
        //文件的分块总数
        val partTotal = file.length() / PART_SIZE + if (file.length() % PART_SIZE > 0) 1 else 0
        //第partNumber块的流数组
        val data =
            getBlock((partNumber - 1).toLong() * PART_SIZE, file, PART_SIZE) ?: return error("fileStream = null")
        // Example: a 25 MiB file gives 25 / 10 = 2 parts plus 1 for the 5 MiB remainder, so 3;
        // part 3 starts at offset 20 MiB and returns a 5 MiB array.
        return result(partTotal,partNumber,data)
    }

}
