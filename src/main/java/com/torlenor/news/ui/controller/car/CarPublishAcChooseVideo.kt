/*
 * Handles the media picker's result on the car publish page. It takes the first picked item, hides
 * the video picker and shows the media status view. A clip over the duration or size limit marks
 * the status as failed. Any other clip starts an upload whose helper observes the page's
 * lifecycle.
 */
package com.torlenor.news.ui.controller.car

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visible
import com.torlenor.news.databinding.PageCarPublishBinding
import com.torlenor.news.ui.controller.yellowpage.UploadVideoHelper

class CarPublishAcChooseVideo(
  private val binding: PageCarPublishBinding,
  private val publishAc: CarPublishAc
) : OnResultCallbackListener<LocalMedia> {

  override fun onCancel() {

  }

  override fun onResult(result: ArrayList<LocalMedia>?) {
    // A null or empty result returns before any view changes, just as onCancel does.
    if (result.isNullOrEmpty()) {
      return
    }
    val media = result.first()
    result.toJson()
    // realPath is preferred, and path is used when realPath is null or empty.
    val path = if (media.realPath.isNullOrEmpty()) media.path else media.realPath
    binding.llMediaStatus.visible()
    binding.rlVideo.gone()
    publishAc.setTopSpace(binding)
    // Limits are 30000 for duration and 104857600 for size: a duration of 30001 fails, while
    // exactly 30000 passes.
    if (media.duration > 30 * 1000 || media.size > 100 * 1024 * 1024) {
      binding.statusView.setFail()
      return
    }
    val uploadVideoHelper =
      UploadVideoHelper(publishAc.ac, binding.statusView, path ?: "", "auto-car-video", publishAc.viewModel)
    // The helper is added as a lifecycle observer before upload starts, so it receives the page's
    // lifecycle events.
    publishAc.lifecycle.addObserver(uploadVideoHelper)
    uploadVideoHelper.upload(1)
  }

}
