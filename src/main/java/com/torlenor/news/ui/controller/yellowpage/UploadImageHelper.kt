/*
 * Uploads a list of images one at a time through a view model and shows their progress in a popup.
 * Construction shows the popup when any image still needs sending, and startUpload then walks the
 * list by index. Each step may re-encode a local bitmap to a file on the IO dispatcher and
 * optionally compress it again. The step then posts the file or skips an http URL, and only a
 * success moves on to the next index. The running jobs are kept so that cancelling or dismissing
 * the popup stops them; the success listeners run after the last index and the failure listener on
 * the first failed request.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.BaseViewModel
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.FileUtil
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.isHttpUrl
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage
import com.torlenor.news.ui.controller.yellowpage.model.UploadImage
import com.torlenor.news.util.UIUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 上传图片的辅助类
 */
class UploadImageHelper(
        val ac: AppCompatActivity,
        val medias: List<UploadImage>,
        val uploadPop: UploadPop = UploadPop(ac),
        val source: String? = null,
        //如果给每张图片指定 source
        val sourceList: List<String>? = null,
        //上传到指定的url
        val url: String? = null,
        //是否要显示Dialog
        val isShowPop: Boolean = true,
        //是否需要压缩
        val needCompress: Boolean = false,
        //成功上传监听
        private val onFinishedListener: ((media: List<UploadImage>) -> Unit),
        //失败上传监听,一旦有某张图片没上传成功，之后的图片就不会被上传
        private val onFinishedFailedListener: ((media: List<UploadImage>) -> Unit)? = null,
        //图片压缩的自定义实现，回调里面的图片文件可更换成压缩文件，如果中途实现了壓縮，就會使用壓縮過的文件來上傳
        onCompressed: ((medias: List<UploadImage>) -> Unit)? = null,
        //上传图片所用到的 viewModel
        val viewModel: BaseViewModel,
        // Told of the uploaded images once every image has gone up, before onFinishedListener.
        private val onSuccess: ((media: List<UploadImage>) -> Unit)? = null
) : PopupWindow.OnDismissListener {
    init {
        // The lambda reads jobs only when cancel is clicked, after the jobs property below has
        // been initialised.
        uploadPop.onCancelClick = {
            jobs.forEach { it.cancel() }
        }
        // Runs before the popup check, so a callback that swaps in compressed files changes what
        // is uploaded.
        onCompressed?.invoke(medias)
        checkUpload()
    }

    private val jobs: ArrayList<Job> = ArrayList<Job>()
    /**
     * Must be called after construction; the popup total is the full list size, including entries
     * that will be skipped.
     */
    fun startUpload() {
        uploadPop.totalCount = medias.size
        upload(0)
    }

    private fun checkUpload() {
        // An entry counts as local when it has no httpImage or has one but is rotated; the popup
        // appears only then.
        var hasLocalImage = medias.find { it.httpImage == null || (it.httpImage != null && it.rotate != 0) }
        if (hasLocalImage != null && isShowPop) {
            uploadPop.show()
        }
        uploadPop.setDialogDismissListener(this)
    }

    private fun upload(index: Int) {
        // The end of the chain: each successful upload calls upload(index + 1), so reaching the
        // list size means every image has gone up.
        if (index >= medias.size) {
            dismissPop()
            ac.runOnUiThread {
                onSuccess?.invoke(medias)
                onFinishedListener.invoke(medias)
            }
            return
        }
        val image = medias[index]
        ac.lifecycleScope.launch {
            var path = saveImage(image)
            var deletePath = false
            if (needCompress) {
                val savedPath = path
                path = getCompressPath(path)
                // Removes the intermediate file from saveImage when compression wrote a new one,
                // unless that file is the user's original.
                if (path != savedPath && savedPath != image.showPath) File(savedPath).delete()
                deletePath = path != image.showPath
            } else {
                val showPath = image.showPath
                var rotate = image.rotate
                val file = File(showPath)
                val size: Long = file.length()
                val bitmap: Bitmap? = image.bitmap
                if (bitmap != null) {
                    var isExists = (showPath.isHttpUrl() && rotate == 0)
                    var isSmall = (rotate == 0 && size < 100 * 1024) // 100k
                    // Repeats the test in saveImage. For example, a bitmap with rotate 90 and a
                    // 50K file is not small, so saveImage wrote a new file, and that file is
                    // deleted after upload.
                    if (!isExists && !isSmall && path != showPath) deletePath = true
                }
            }

            uploadImage(path, index, deletePath)
        }
    }

    private fun getBitmapByPath(path: String): Bitmap {
        // A 900K file is over the limit and decodes at sample size 2, which is half width and half
        // height. A 500K file decodes at full size.
        val inSampleSize: Int =
                if (File(path).length() > 800 * 1024) 2  // 800K
                else 1

        return BitmapFactory.decodeFile(path, getBitmapOption(inSampleSize))
    }


    private fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options {
        System.gc()
        val options = BitmapFactory.Options()
        options.inPurgeable = true
        options.inSampleSize = inSampleSize
        return options
    }

    /**
     * 对图片进行压缩
     * @param path 原文件路径
     * @return 返回压缩后的新文件路径，压缩失败时返回原路径
     */
    private fun getCompressPath(path: String): String {
        val toFile = File(ac.filesDir.absolutePath, UIUtils.currentTime + ".jpg")
        val fromFile = File(path)
        val size = fromFile.length()

        val compressImageFile = FileUtil.compressImageFile(ac, getBitmapByPath(path), 0, 85, 900, size, toFile);
        // Falls back to the input path when compression returns no file, so the upload still goes
        // ahead.
        return compressImageFile?.path
                ?: path
    }

    /**
     * 有 bitmap 且需要处理（旋转过或较大的本地图片）的，先按旋转角度压缩写入本地文件
     * @return 要上传的文件路径
     */
    private suspend fun saveImage(image: UploadImage): String = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher. An http URL with rotate 0 is kept as it is, and so is a local
        // 50K file with rotate 0. A local 200K file with rotate 0, or any rotated image with a
        // bitmap, is written to a new jpg in filesDir.
        var showPath = image.showPath
        var rotate = image.rotate
        val file = File(showPath)
        var size: Long = file.length()
        var bitmap: Bitmap? = image.bitmap
        var isExists = (showPath.isHttpUrl() && rotate == 0)
        var isSmall = (rotate == 0 && size < 100 * 1024) // 100k
        if (bitmap != null && !isExists && !isSmall) {
            val toFile = File(ac.filesDir.absolutePath, UIUtils.currentTime + ".jpg")

            val compressImageFile = FileUtil.compressImageFile(ac, bitmap, rotate, 85, 900, size, toFile);
            showPath = compressImageFile?.path ?: showPath
        }
        return@withContext showPath
    }

    private fun uploadImage(path: String, index: Int, isDel: Boolean) {
        // Remote images are not sent again; only the progress index moves on.
        if (path.isHttpUrl()) {
            uploadPop.setCurrentIndex(index + 1)
            upload(index + 1)
            return
        }

        val params = HashMap<String, String>()
        // The source is the per-index list entry, then the shared source, then an empty string.
        params["source"] = sourceList?.getOrNull(index) ?: source ?: ""
        val file = File(path)
        var job = viewModel.upload(
                url ?: "${API.UPLOAD_API}/api/images", params,
                "file", file,
                (object : JsonArrayCallbackO<JsonObject>(JsonObject::class.java) {
                    override fun success(content: JsonObject) {
                        content.toJson()
                        //上传成功的处理
                        val data = content.get("data")
                        // A missing or unparsable data field leaves httpImage null, but the step
                        // still counts as a success.
                        var image: HttpImage? = if (data != null) {
                            try {
                                Gsons.inst.fromJson<HttpImage>(data.toString(), HttpImage::class.java)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                null
                            }
                        } else null

                        // Resets rotate and clears the bitmap so the entry is treated as already
                        // uploaded from now on.
                        medias[index].also {
                            it.httpImage = image
                            it.rotate = 0
                            it.bitmap = null
                        }
                        // Deletes only the temporary files that were marked by upload.
                        if (isDel) file.delete()
                        uploadPop.setCurrentIndex(index + 1)
                        upload(index + 1)
                    }

                    override fun onProgress(total: Long, read: Long) {
                        super.onProgress(total, read)
                        uploadPop.setSingleImageProgress(read * 1f / total)
                        "read = $read ,total = $total"
                    }

                    // Does not call upload(index + 1), so the images after this one are never
                    // sent.
                    override fun onFailure(): Boolean {
                        ac.runOnUiThread {
                            PopToast(ac, "图片上传失败").show()
                            onFinishedFailedListener?.invoke(medias)
                        }
                        dismissPop()
                        return super.onFailure()
                    }
                }))
        // Kept so that the cancel click and onDismiss can stop it.
        jobs.add(job)
    }

    fun dismissPop() {
        ac.runOnUiThread {
            uploadPop.dismiss()
        }
    }

    /**
     * Also runs after dismissPop at the end of the chain, when the jobs have already finished.
     */
    override fun onDismiss() {
        jobs.forEach {
            it.cancel()
        }
    }
}
