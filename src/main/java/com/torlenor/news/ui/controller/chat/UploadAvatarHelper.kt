/*
 * Drives a single avatar upload with a progress popup. Constructing the helper already shows the
 * popup and registers the helper as its dismiss listener; the caller then calls startUpload, which
 * posts the file to the profile avatar endpoint through the view model. Progress feeds the popup,
 * and a success hands the returned avatar string to onFinishedListener on the UI thread. On finish
 * the first error, if any, is toasted and the popup is closed. Every started Job is kept in jobs,
 * so a cancel click or a dismissal cancels them all.
 */
package com.torlenor.news.ui.controller.chat

import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.viewmodel.BaseViewModel
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.UploadPop

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UploadAvatarHelper(
    val ac: AppCompatActivity,
    val path: String,
    val uploadPop: UploadPop = UploadPop(ac),
    private val onFinishedListener: (String) -> Unit,
    val viewModel: BaseViewModel

) : PopupWindow.OnDismissListener {

    /**
     * Runs before jobs below is initialised, since Kotlin runs property initialisers and init
     * blocks in declaration order; the cancel lambda only reads jobs later, when clicked.
     */
    init {
        uploadPop.onCancelClick = {
            jobs.forEach { it.cancel() }
        }
        checkUpload()
    }


    fun startUpload() {
        // Only one image is uploaded, so the popup tracks a single item.
        uploadPop.totalCount = 1
        ac.lifecycleScope.launch {
            uploadImage(path)
        }
    }

    private fun checkUpload() {
        uploadPop.show()
        uploadPop.setDialogDismissListener(this)
    }

    private val jobs = mutableListOf<Job>()
    private fun uploadImage(path: String) {
        val params = HashMap<String, String>()
        val file = File(path)
        val job = viewModel.upload(
            API.URL_UCENTER + "/app/v1/profile/update/avatar",
            params,
            "avatar",
            file,
            object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                override fun success(t: JsonObject) {
                    t.toJson()
                    ac.runOnUiThread {
                        // Expects a response shaped data.user.avatar and passes that string on.
                        onFinishedListener(
                            t.get("data").get("user").get("avatar").string
                        )
                    }
                }

                override fun onProgress(total: Long, read: Long) {
                    super.onProgress(total, read)
                    // Fraction of bytes sent, e.g. 512 read of 2048 total gives 0.25.
                    uploadPop.setSingleImageProgress(read.toFloat() * 1.0f / total.toFloat())
                }

                override fun onFinish() {
                    super.onFinish()
                    ac.runOnUiThread {
                        // Only the first collected error is shown; an empty or missing list shows
                        // nothing.
                        data.errorList.firstOrNull().orEmpty().let {
                            if (it.isNotEmpty()) {
                                PopToast(ac, it).show()
                            }
                        }
                    }
                    dismissPop()
                }
            }
        )
        jobs.add(job)
    }

    fun dismissPop() {
        ac.runOnUiThread {
            uploadPop.dismiss()
        }
    }


    override fun onDismiss() {
        jobs.forEach { it.cancel() }
    }
}
