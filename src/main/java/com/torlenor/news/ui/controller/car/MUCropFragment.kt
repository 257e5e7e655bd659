package com.torlenor.news.ui.controller.car

import android.os.Bundle
import com.yalantis.ucrop.UCropFragment

/**
 * The crop page of FirstCropAc and CropPageAc; the options come in the arguments.
 */
class MUCropFragment : UCropFragment() {
    companion object {
        fun newInstance(bundle: Bundle?): MUCropFragment = MUCropFragment().apply { arguments = bundle }
    }
}
