/*
 * Uploads one media file in numbered chunks, one after another, and shows the state in an
 * UploadMediaStatusView. upload asks UploadHelper for a chunk, which reports the total count, the
 * 1-based current index and the bytes. uploadByteArray posts those bytes, and after each
 * successful response the next chunk is started until the last one sets successUri and calls
 * setSuccess. A failure to read or post a chunk calls setFail. Every view update goes through
 * runOnUiThread, and the request jobs are gathered so ON_DESTROY can cancel them.
 */
package com.torlenor.news.ui.controller.yellowpage

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.BaseViewModel
import com.torlenor.kit.common.network.request.UploadHelper
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// 支持断点续传，监听进度，支持取消
class UploadVideoHelper(
    val ac: AppCompatActivity,
    val uploadMediaStatusView: UploadMediaStatusView,
    val mediaPath: String,
    val source: String,
    val viewModel: BaseViewModel
) : LifecycleObserver {

    /**
     * One Job per chunk request, kept so onDestroy can cancel requests still in flight.
     */
    private var jobs = mutableListOf<Job>()

    /**
     * Chunk indexes from UploadHelper are 1-based: the last chunk has currentIndex equal to
     * totalIndex.
     */
    fun upload(startIndex: Int) {
        viewModel.viewModelScope.launch {
            val uploadHelper = UploadHelper()
            uploadHelper.uploadFile(
                mediaPath,
                startIndex,
                { _ ->
                    ac.runOnUiThread {
                        // Reached when UploadHelper fails before any bytes are posted.
                        uploadMediaStatusView.setFail()
                    }
                },
                { totalIndex, currentIndex, byteArray ->

                    uploadByteArray(
                        byteArray,
                        currentIndex,
                        totalIndex,
                        { file ->

                            if (currentIndex < totalIndex) {
                                // Starting the next chunk only from this response keeps chunks
                                // strictly in order, one request at a time.
                                upload(currentIndex + 1)//继续上传
                            } else {
                                ac.runOnUiThread {
                                    // Only the last chunk's response supplies the uri. If its data
                                    // is missing, it is null and setSuccess skips
                                    // successCallBack.
                                    uploadMediaStatusView.successUri = file?.uri
                                    uploadMediaStatusView.setSuccess()

                                }
                            }
                        },
                        {
                            ac.runOnUiThread {
                                uploadMediaStatusView.setFail()

                            }
                        },
                        { total, read ->
                            ac.runOnUiThread {
                                // Overall percent: totalIndex 4, currentIndex 2, read 50 of 100
                                // gives 100 / 4 = 25 plus (5000 / 100) / 4 = 12, so 37.
                                uploadMediaStatusView.setUploading(((currentIndex - 1) * 100 / totalIndex + (read * 100 / total) / totalIndex))

                            }
                        })
                })
        }
    }


    private fun uploadByteArray(
        byteArray: ByteArray,
        currentIndex: Int,
        totalIndex: Long,
        success: (file: HttpImage?) -> Unit,
        fail: () -> Unit,
        uploadProgress: (total: Long, read: Long) -> Unit
    ) {
        // The server gets a 0-based chunk number: currentIndex 1 is sent as "0", next to the total
        // count.
        val params = hashMapOf<String, String>(
            "source" to source,
            "chunk" to (currentIndex - 1).toString(),
            "chunks" to totalIndex.toString(),
        )

        val url = "${API.UPLOAD_API}/api/videos"
        // Posts this chunk's bytes under the multipart field "file" together with the params, and
        // keeps the returned Job.
        val job = viewModel.uploadV2(
            url, params, "file", File(mediaPath).path, byteArray, object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                override fun success(content: JsonObject) {

                    content.toJson()
                    // A parse failure is logged. On earlier chunks it is handed on as a null
                    // result; on the last chunk it fails the upload.
                    val uploadImg = try {
                        // A response without "data" yields null without an exception.
                        content.get("data")?.let { Gsons.inst.fromJson(it.toString(), HttpImage::class.java) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (currentIndex >= totalIndex) {
                            fail()
                            return
                        }
                        null
                    }
                    // On a chunk before the last, the result is ignored by upload's callback, so
                    // even null moves on to the next chunk.
                    success(uploadImg)
                }

                override fun onProgress(total: Long, read: Long) {
                    super.onProgress(total, read)
                    uploadProgress(total, read)
                }

                // Marks the view failed before passing on the base class's return value.
                override fun onFailure(): Boolean {
                    fail()
                    return super.onFailure()

                }
            })
        jobs.add(job)

    }


    /**
     * Only cancels the requests; the view's state is left as it was.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        jobs.forEach {
            it.cancel()
        }
    }
}
