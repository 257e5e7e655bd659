/*
 * Handles the media picker's result for a product video. It takes the first chosen item and uses
 * its real path, or its plain path when the real path is missing or empty. It then shows the media
 * status area and hides the video row. The clip is either marked as failed or handed to an upload
 * helper that is tied to the activity's lifecycle.
 */
package com.torlenor.news.ui.controller.secondhand

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visible
import com.torlenor.news.ui.controller.yellowpage.UploadVideoHelper

class ChooseVideoResultListener(private val ac: SecondHandPublishAc) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            // An empty or null list leaves the screen unchanged.
            val videoInfo = result?.first() ?: return
            result.toJson()
            var videoPath = videoInfo.realPath
            if (videoPath == null || videoPath.isEmpty()) {
                videoPath = videoInfo.path
            }
            ac.bind.run {
                llMediaStatus.visible()
                rlVideo.gone()
                ac.setTopSpace()
                // The duration is in milliseconds, so the limits are 30,000 ms (30 seconds) and
                // 104,857,600 bytes (100 MiB). Going over either one marks the status as failed
                // and starts no upload.
                if (videoInfo.duration > 30 * 1000 || videoInfo.size > 100 * 1024 * 1024) {
                    statusView.setFail()
                } else {
                    val vd = UploadVideoHelper(
                        ac.ac,
                        statusView,
                        mediaPath = videoPath ?: "",
                        source = "market-product-video",
                        viewModel = ac.viewModel
                    )
                    // The helper is registered as a lifecycle observer before upload starts, so it
                    // can follow the activity's lifecycle during the upload.
                    ac.lifecycle.addObserver(vd)
                    vd.upload(1)
                }
            }
        }
    }

    /**
     * Dismissing the picker changes nothing.
     */
    override fun onCancel() {
    }
}
