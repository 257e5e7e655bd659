/*
 * A FrameLayout that shows one of five panels for a single media upload: pending, uploading with a
 * percentage, failed, succeeded, or a playable video cover. Each state setter shows its own panel
 * and hides the other four, and sets isUploading, which is true only while uploading. The delete
 * and retry taps are wired once in the constructor to whatever onDeleteClick and onUploadClick
 * hold when tapped. setSuccess reads successUri, so a caller must assign it first. loadingCb fires
 * after the success, uploading and fail states, not after pending or play.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import coil.load
import coil.transform.RoundedCornersTransformation
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.databinding.UploadMediaStatusViewBinding
import com.torlenor.news.ui.controller.secondhand.FullScreenActivity
import com.torlenor.news.ui.controller.secondhand.model.VideoHub
import com.torlenor.news.util.ext.onSafeClick

class UploadMediaStatusView : FrameLayout {

    var isUploading = false

    var successCallBack: ((String?) -> Unit)? = null
    private lateinit var bind: UploadMediaStatusViewBinding
    var onDeleteClick: (() -> Unit)? = null
    var onUploadClick: (() -> Unit)? = null
    var loadingCb: (() -> Unit)? = null


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // With a null parent the root's XML layout_width and layout_height are not applied;
        // addView then gives it this FrameLayout's default layout params.
        val root = inflate(context, R.layout.upload_media_status_view, null)
        addView(root)
        bind = UploadMediaStatusViewBinding.bind(root)

        // Both delete controls, here and in the play panel, lead to the same onDeleteClick.
        bind.llDelete.onSafeClick {
            onDeleteClick?.invoke()
        }
        // Tapping the whole failed panel is the retry hook.
        bind.clVideoUploadFail.onSafeClick {
            onUploadClick?.invoke()
        }

        bind.llPlayDelete.onSafeClick {
            onDeleteClick?.invoke()
        }

    }


    fun setVideoPlay(hub: VideoHub?) {
        isUploading = false
        bind.clVideoPlay.visible()
        // Coil loads the cover with a loading placeholder and 3dp rounded corners.
        bind.videoView.load(hub?.generatedCover){
            placeholder(R.drawable.bg_loading)
            transformations(RoundedCornersTransformation(getDp(3).toFloat(), getDp(3).toFloat()))
        }
        gone(bind.clVideoUploadSuccess, bind.clVideoUploading, bind.clVideoPending, bind.clVideoUploadFail)
        // A plain click listener, replaced on every call, so it always opens the latest hub's
        // video.
        bind.clVideoPlay.setOnClickListener {
            FullScreenActivity.openPage(context, hub?.generatedVideo)
        }
    }

    fun setErrorTipText(errorText: String) {
        bind.tvErrorTip.text = errorText
    }

    fun setSuccess() {
        isUploading = false
        bind.clVideoUploadSuccess.visible()
        gone(bind.clVideoUploadFail, bind.clVideoUploading, bind.clVideoPending, bind.clVideoPlay)

        // successUri must already hold the result here: null or empty skips successCallBack, but
        // loadingCb still runs.
        if (!successUri.isNullOrEmpty()) successCallBack?.invoke(successUri)
        loadingCb?.invoke()

    }

    @SuppressLint("SetTextI18n")
    fun setUploading(progress: Long) {
        isUploading = true
        bind.clVideoUploading.visible()
        gone(bind.clVideoUploadFail, bind.clVideoUploadSuccess, bind.clVideoPending, bind.clVideoPlay)
        // The percentage is shown exactly as passed in, with no clamping.
        bind.tvVideoProgress.text = "视频上传中（${progress}%），请勿关闭页面！"
        loadingCb?.invoke()

    }

    fun setFail() {
        isUploading = false
        bind.clVideoUploadFail.visible()
        gone(bind.clVideoUploadSuccess, bind.clVideoUploading, bind.clVideoPending, bind.clVideoPlay)
        loadingCb?.invoke()

    }


    /**
     * Assigned by UploadVideoHelper just before it calls setSuccess.
     */
    var successUri: String? = null

    fun setPending() {
        isUploading = false
        bind.clVideoPending.visible()
        gone(bind.clVideoUploadSuccess, bind.clVideoUploading, bind.clVideoPlay, bind.clVideoUploadFail)
    }

}
