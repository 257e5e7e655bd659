/*
 * Lets the user crop an image and returns the uploaded result path to the caller. initViews reads
 * the source path and aspect ratio from the intent. It builds uCrop arguments with an input URI
 * and an output file in the app's pictures sandbox, then shows MUCropFragment. Re-choosing swaps
 * only the input URI in the current fragment's arguments and shows a new fragment. Confirm calls
 * cropAndSaveImage. onCropFinish then uploads the saved file and finishes with RESULT_PATH.
 */
package com.torlenor.news.ui.controller.chat

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.systemui.SystemUiCompat
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.finishActivityWithResult
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCropBinding
import com.torlenor.news.ui.controller.car.MUCropFragment
import com.torlenor.news.ui.controller.yellowpage.model.getShowPath
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.statusBarHeight
import com.torlenor.news.util.ext.onSafeClick
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import com.yalantis.ucrop.util.FileUtils
import java.io.File

/**
 * 裁剪页面
 */
class CropPageAc : BaseAc<PageCropBinding, NoViewModel>(), UCropFragmentCallback {
    /**
     * PATH is the intent key for the source image, and RESULT_PATH is the key for the uploaded
     * path in the result intent.
     */
    companion object {
        const val PATH = "path"

        const val RESULT_PATH = "result_path"
    }

    var path: String = ""
    /**
     * Reassigned by every replaceFr call, so confirm always crops the fragment most recently
     * committed.
     */
    var uCropFragment: MUCropFragment? = null
    /**
     * Set once in initViews. Re-choose copies the fragment's arguments, so every crop writes to
     * this same file, and onCropFinish reads it here.
     */
    var destinationUri: Uri? = null

    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setNoTransNavigationBar(this)
        StatusBarUtil.setLightMode(this, false)
        SystemUiCompat.setLightStatusBar(this, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        bind.viewStatus.widthAndHeight(deviceWidth, statusBarHeight)
        path = intent.getStringExtra(PATH) ?: ""
        // Missing extras fall back to a 1:1 ratio. The keys are uCrop's argument names, so callers
        // can pass them directly.
        val aspectRatioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 1F)
        val aspectRatioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 1F)
        val argsBundle = Bundle()
        val inputUri = getInputUri(path)
        // The output suffix comes from the first input, with JPEG as the default.
        val suffix = FileUtils.getPostfixDefaultJPEG(ac, false, inputUri)
        val destName = FileUtils.getCreateFileName("crop_") + suffix
        destinationUri = Uri.fromFile(File(sandboxPathDir, destName))

        argsBundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri)
        argsBundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri)
        argsBundle.putFloat("com.yalantis.ucrop.AspectRatioX", aspectRatioX)
        argsBundle.putFloat("com.yalantis.ucrop.AspectRatioY", aspectRatioY)
        // uCrop's own controls are hidden, so cropping starts only from the confirm button.
        argsBundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true)
        replaceFr(argsBundle)

        bind.tvReChoose.onSafeClick {
            permissionCheck {
                reChoose()
            }
        }

        bind.tvComfirm.onSafeClick {
            // Taps before the fragment is attached do nothing, because cropAndSaveImage needs an
            // added fragment.
            if (uCropFragment != null && uCropFragment!!.isAdded) {
                uCropFragment!!.cropAndSaveImage()
            }
        }

    }

    private fun permissionCheck(function: () -> Unit) {
        // If access is granted, the action runs. Otherwise a dialog offers the app settings page,
        // and the action is not run.
        Permissions(this).request(UIUtils.getImagePermission()).observe(this) {
            if (it is PermissionResult.Grant) {
                function.invoke()
            } else {
                PopConfirm(
                    this,
                    "开启相册权限",
                    getString(R.string.permission_fail)
                ).setOkButtonText("去设置")
                    .setCancelButtonText("取消")
                    .setOkClickListener {
                        UIUtil.openAppSettingIntent(this)
                    }.show()
            }
        }
    }

    private fun reChoose() {
        UIUtils.openGallery(ac, 1, false, listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null or empty pick keeps the current image and fragment.
                if (!result.isNullOrEmpty()) {
                    path = result.first().getShowPath()
                    val inputUri = getInputUri(path)
                    // Reuse the current crop arguments with the newly chosen image
                    val bundle = uCropFragment?.arguments
                    // If no fragment exists yet, the bundle is null and newInstance receives null.
                    bundle?.putParcelable("com.yalantis.ucrop.InputUri", inputUri)
                    replaceFr(bundle)
                }
            }

            override fun onCancel() {
            }
        })
    }

    override fun loadingProgress(isLoading: Boolean) {
    }

    private fun getInputUri(filePath: String): Uri {
        return if (FileUtils.isContent(filePath) || FileUtils.isHasHttp(filePath)) {
            Uri.parse(filePath)
        } else {
            Uri.fromFile(File(filePath))
        }
    }

    private fun replaceFr(bundle: Bundle?) {
        uCropFragment = MUCropFragment.newInstance(bundle)
        // commitAllowingStateLoss lets the replace go through even after state is saved. That
        // change may be lost if the activity is restored.
        supportFragmentManager.beginTransaction().replace(
                R.id.container, uCropFragment!!
        ).commitAllowingStateLoss()
    }

    /**
     * Evaluated on each access. It creates Pictures/sandbox under the external files dir if
     * missing and ends the path with a separator so a file name can be appended. The !! throws if
     * that dir is unavailable.
     */
    private val sandboxPathDir: String
        get() {
            val sandboxDir: File
            sandboxDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            val file = File(sandboxDir.absolutePath, "sandbox")
            if (!file.exists()) {
                file.mkdirs()
            }
            return file.absolutePath + File.separator
        }

    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        // Cancelled or failed crops leave the page open without a result.
        if (result?.mResultCode == Activity.RESULT_OK) {
            // Uploads from the output file path, or from an empty path if destinationUri is null.
            UploadAvatarHelper(ac, destinationUri?.path ?: "", onFinishedListener = { resultPath ->
                finishActivityWithResult {
                    putExtra(RESULT_PATH, resultPath)
                }
            }, viewModel = viewModel).startUpload()
        }
    }
}
