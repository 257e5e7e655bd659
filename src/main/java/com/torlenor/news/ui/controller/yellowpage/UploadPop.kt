/*
 * A centred popup that shows the overall progress of uploading several images. The caller sets
 * totalCount, then calls setCurrentIndex as each image starts and setSingleImageProgress with the
 * fraction sent of the current image. Both compute one overall percentage and go through
 * onProgressChanged, which caps it at 100 and posts at most one pending message to a main-looper
 * handler. That handler writes the text and reads progress when it runs, so bursts of updates
 * collapse into the latest value. The handler exists only after initView, so earlier updates are
 * dropped.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.UploadImageDialogBinding
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.getDeviceWidth
import kotlin.math.roundToInt

class UploadPop(activity: AppCompatActivity) :
    BasePopCenter<UploadPop>(activity, R.layout.upload_image_dialog, false) {

    var totalCount = 0
    var progress = 0
    private var currentProgress = 0
    var onCancelClick: (() -> Unit)? = null
    private var mViewUpdateHandler: Handler? = null

    override fun initView() {
        val binding = UploadImageDialogBinding.bind(view)
        // Width is the device width minus 60dp of margin.
        binding.llParent.widthAndHeight(getDeviceWidth() - getDp(60), 0)
        binding.tvCancel.onSafeClick {
            onCancelClick?.invoke();dismiss()
        }
        // Runs on the main thread, so progress set from background threads still reaches the
        // TextView there.
        mViewUpdateHandler = Handler(Looper.getMainLooper()) {
            binding.tvProgress.text = "上传中（${progress}%）"
            false
        }
    }

    //设置正在上传的index
    fun setCurrentIndex(currentIndex: Int) {
        if (totalCount > 0) {
            // Example: totalCount 4, currentIndex 1 gives 25, kept in currentProgress as the base
            // for the partial progress of that image.
            progress = currentIndex * 100 / totalCount
            currentProgress = progress

            onProgressChanged()
        }
    }

    fun setSingleImageProgress(transBytes: Float) {
        // Zero bytes leaves the display unchanged, and a zero totalCount would divide by zero
        // below.
        if (transBytes == 0f || totalCount == 0) {
            return
        }
        val sliceCount = 100
        // transBytes is taken as a fraction of one image: base 25, totalCount 4, transBytes 0.5
        // gives 50 / 4 = 12, so 37.
        progress = currentProgress + (transBytes * sliceCount).roundToInt() / totalCount
        onProgressChanged()
    }

    fun onProgressChanged() {
        if (progress > 100) progress = 100
        mViewUpdateHandler?.let {
            // Skips posting while a message is still queued.
            if (!it.hasMessages(0)) {
                it.sendEmptyMessage(0)
            }
        }
    }

}
