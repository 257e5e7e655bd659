/*
 * Receives the result of picking a dealer logo, uploads that one image, and then updates the
 * dealer form with it. When the upload finishes, the logo appears in place of the upload prompt
 * and its uri is saved on the view model's dealer info. The submit state is then recomputed.
 */
package com.torlenor.news.ui.controller.car

import coil.load
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.databinding.PageCarInfoBinding
import com.torlenor.news.ui.controller.yellowpage.UploadImageHelper
import com.torlenor.news.ui.controller.yellowpage.UploadPop
import com.torlenor.news.ui.controller.yellowpage.model.UploadImage

class DealerLogoCallback(
    val ac: CarRequestInfoAc,
    val binding: PageCarInfoBinding,
) : OnResultCallbackListener<LocalMedia?> {
    /**
     * Cancelling the picker leaves the form unchanged.
     */
    override fun onCancel() {

    }

    override fun onResult(result: ArrayList<LocalMedia?>?) {
        if (result.isNullOrEmpty()) return
        // Only a selection of exactly one image is accepted. Larger or empty results are ignored
        // with no message.
        if (result.size != 1) return

        val imgsToUpload: List<UploadImage> = listOf(UploadImage(media = result[0]))

        // Uploads the picked logo, then shows it and stores its uri on the dealer info
        val helper = UploadImageHelper(
            ac.ac, imgsToUpload, UploadPop(ac.ac),
            "auto-dealer-logo", null, null, true, false,
            {
                gone(binding.llUploadLogo)
                visible(binding.clLogo)
                val uploadedImg = it.firstOrNull()
                // If the upload gives back no image or no uri, an empty string is both loaded and
                // stored as the logo.
                val uri = uploadedImg?.httpImage?.uri ?: ""
                binding.ivLogo.load(uri) {
                    placeholder(R.drawable.bg_loading)
                }
                ac.viewModel.dealerInfo.imageLogo = uri;
                binding.tvLogoWarning.toGone();
                // This runs after the logo is stored and its warning hidden, so the submit state
                // reflects the new logo.
                ac.changeSubmitStatus();
            },
            viewModel = ac.viewModel
        )
        helper.startUpload()
    }
}
