/*
 * Downloads a binary response into a temp file and exposes it through data. postValue does
 * nothing, so callers read data directly.
 */
package com.torlenor.kit.common.network.callback

import com.torlenor.kit.base.view.BaseApplication
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.util.UIUtil
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

/** 拉取文件，接口返回为二进制流需下载到本地 */
open class FileCallback : BaseCallback<File>() {

    /**
     * Placeholder file until onSuccess replaces it with the downloaded one.
     */
    val data: ResData<File> by lazy { ResData(File("")) }

    override fun onSuccess(content: File) {
        super.onSuccess(content)
        data.model = content
        data.success = true
    }

    override fun onFailure(): Boolean {
        super.onFailure()
        data.success = false
        return true
    }

    /** 拉取文件数据流，将字节输入到本地临时文件缓存 */
    override fun convert(body: ResponseBody): File {
        // The name is the current time in milliseconds under tmpPath; append is false, so an
        // existing file of that name is overwritten.
        val tmpFile = File(BaseApplication.instance.tmpPath + System.currentTimeMillis())
        UIUtil.copyFile(body.byteStream(), FileOutputStream(tmpFile, false))
        return tmpFile
    }

    override fun postValue() {
    }
}
