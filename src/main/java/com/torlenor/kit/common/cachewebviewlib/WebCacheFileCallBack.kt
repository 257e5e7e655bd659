/*
 * Network callback that writes a downloaded response body into a given file and passes that File
 * on to onSuccess; postValue is overridden to do nothing.
 */
package com.torlenor.kit.common.cachewebviewlib

import com.torlenor.kit.common.network.callback.BaseCallback
import com.torlenor.kit.common.util.UIUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import okhttp3.ResponseBody

open class WebCacheFileCallBack(val url: String, val file: File) :
    BaseCallback<File>() {

    override fun onSuccess(content: File) {
        val log = "----下载web文件地址:$url"
        super.onSuccess(content)
    }

    /**
     * Throws FileNotFoundException if the file cannot be opened, and returns the constructor's
     * File itself.
     */
    @Throws(FileNotFoundException::class)
    override fun convert(body: ResponseBody): File {
        //核心代码，通过文件流写入本地
        val fos = FileOutputStream(file, false)
        UIUtil.copyFile(body.byteStream(), fos)
        val lengthLog = "----下载web文件地址:${file.length()}"
        return file
    }

    override fun postValue() {}
}
