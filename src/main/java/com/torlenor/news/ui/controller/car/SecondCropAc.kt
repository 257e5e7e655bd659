/*
 * Second and last step of a two-step avatar crop screen, reusing FirstCropAc with its own title
 * and confirm label. It ends by returning either a re-choose flag or the cropped file's path to
 * the caller.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.common.util.finishActivityWithResult
import com.torlenor.news.databinding.PageCommonCropBinding
import com.yalantis.ucrop.UCropFragment

class SecondCropAc() : FirstCropAc() {
    companion object {
        const val RESULT_PATH = "result_path"
        const val RE_CHOOSE = "re_choose"
    }

    override fun initTitle() {
        super.initTitle()
        setTitle("头像上传（2/2）")
        (bind as PageCommonCropBinding).tvComfirm.text = "确定"
    }

    override fun reChoose() {
        finishActivityWithResult {
            putExtra(RE_CHOOSE, true)
        }
    }

    /**
     * A result code of -1 equals Activity.RESULT_OK; a null result or any other code leaves the
     * screen open and returns nothing.
     */
    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        if (result?.mResultCode == -1) finishActivityWithResult { putExtra(RESULT_PATH, destinationUri?.path) }
    }
}
