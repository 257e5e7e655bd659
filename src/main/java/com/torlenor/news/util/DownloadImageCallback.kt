/*
 * Download callback that decodes the finished file as a bitmap and saves it to the Pictures
 * gallery under fileName. A toast reports success or failure, and a failed download shows the
 * failure toast.
 */
package com.torlenor.news.util

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Environment

import com.torlenor.app.util.net.callback.EasyCallback
import com.torlenor.kit.common.util.UIUtil

import java.io.File

import okhttp3.Request

/**
 * Puts a downloaded picture into the gallery and tells the user how it went.
 */
internal class DownloadImageCallback(
    private val activity: Activity,
    private val fileName: String
) : EasyCallback<File> {

    override fun onStart(builder: Request.Builder?) {}

    override fun onSuccess(result: File?) {
        // A missing file or one that does not decode gives a null bitmap, which counts as not
        // saved.
        val bitmap = result?.let { BitmapFactory.decodeFile(it.absolutePath) }
        val saved = bitmap != null &&
                UIUtil.saveImageToGallery(activity, bitmap, Environment.DIRECTORY_PICTURES, fileName, false)
        UIUtils.showToast(if (saved) "图片已保存到相册" else "图片保存失败")
        // The downloaded file is deleted after the attempt, whether or not the save worked.
        result?.delete()
    }

    override fun onFailure(result: File?, code: Int, msg: String?, e: Throwable?) {
        UIUtils.showToast("图片保存失败")
    }

    override fun onFinish() {}

    override fun onProgress(currentSize: Long, totalSize: Long) {}

    override fun convert(json: String?): File? = null
}
