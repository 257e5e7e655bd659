/*
 * The first screen of a two-stage image crop built on a uCrop fragment. It reads a source path
 * from the intent and writes the crop to a new file in an app sandbox folder, using the aspect
 * ratio passed in (1:1 by default). The confirm button starts the crop. When the crop succeeds,
 * SecondCropAc opens on the original path with a 3:4 ratio. Its result then either restarts
 * gallery selection, or this screen finishes and returns both output paths. Re-choosing checks
 * permissions, opens the gallery and rebuilds the fragment with the new source.
 */
package com.torlenor.news.ui.controller.car

import android.content.Intent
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
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCommonCropBinding
import com.torlenor.news.ui.controller.yellowpage.model.getShowPath
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.statusBarHeight
import com.torlenor.news.util.ext.onSafeClick
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import com.yalantis.ucrop.util.FileUtils
import java.io.File

open class FirstCropAc : BaseAc<PageCommonCropBinding, NoViewModel>(), UCropFragmentCallback {
    companion object {
        const val PATH = "path"
    }

    var path = ""
    var destinationUri: Uri? = null
    /**
     * Replaced with a new instance every time replaceFr runs, so it always refers to the fragment
     * currently in the container.
     */
    var uCropFragment: MUCropFragment? = null

    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setNoTransNavigationBar(this)
        StatusBarUtil.setLightMode(this, false)
        SystemUiCompat.setLightStatusBar(this, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        bind.viewStatus.widthAndHeight(deviceWidth, statusBarHeight)

        // If the extra is missing, path is empty and getInputUri turns it into a file URI for an
        // empty path.
        path = intent.getStringExtra(PATH) ?: ""

        // Both ratio parts default to 1, so a caller that passes neither gets a square crop.
        val aspectRatioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 1F)
        val aspectRatioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 1F)

        // 裁剪参数设置
        val cropOptionsBundle = Bundle()

        val inputUri = getInputUri(path)

        // The extension is taken from the input, so the output file is named crop_ plus a
        // generated name plus that suffix.
        val suffix = FileUtils.getPostfixDefaultJPEG(ac, false, inputUri)
        val fileName: String = FileUtils.getCreateFileName("crop_") + suffix
        val outFile = File(sandboxPathDir, fileName)
        destinationUri = Uri.fromFile(outFile)

        cropOptionsBundle.putParcelable(
            "com.yalantis.ucrop.InputUri",
            inputUri
        )
        cropOptionsBundle.putParcelable(
            "com.yalantis.ucrop.OutputUri",
            destinationUri
        )
        cropOptionsBundle.putFloat(
            "com.yalantis.ucrop.AspectRatioX",
            aspectRatioX
        )
        cropOptionsBundle.putFloat(
            "com.yalantis.ucrop.AspectRatioY",
            aspectRatioY
        )
        // The bottom controls are hidden, so tvComfirm is the only way shown here to start the
        // crop.
        cropOptionsBundle.putBoolean(
            "com.yalantis.ucrop.HideBottomControls",
            true
        )

        replaceFr(cropOptionsBundle)

        bind.tvReChoose.onSafeClick {
            permissionCheck {
                reChoose()
            }
        }

        bind.tvComfirm.onSafeClick {
            // The crop runs only while the fragment is attached; a tap before the fragment is
            // added does nothing.
            if (uCropFragment != null && uCropFragment?.isAdded == true) {
                uCropFragment?.cropAndSaveImage()
            }
        }
    }

    private fun permissionCheck(function: () -> Unit) {
        // If permission is denied, a dialog appears whose OK button opens this app's settings
        // page; the action is not retried.
        Permissions(this).request(UIUtils.getImagePermission()).observe(this) { result ->
            if (result is PermissionResult.Grant) {
                function()
            } else {
                PopConfirm(this, "开启相册权限", getString(R.string.permission_fail))
                    .setOkButtonText("去设置")
                    .setCancelButtonText("取消")
                    .setOkClickListener {
                        UIUtil.openAppSettingIntent(this)
                    }
                    .show()
            }
        }
    }

    open fun reChoose() {
        UIUtils.openGallery(
            ac,
            1,
            false,
            listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result?.isNotEmpty() == true) {
                        val mediaPath = result.first().getShowPath()
                        path = mediaPath
                        // Only InputUri is overwritten in the old fragment's arguments, so the
                        // output URI, aspect ratio and hidden controls carry over. A new crop
                        // therefore writes to the same destinationUri file.
                        getInputUri(path).let { inputUri ->
                            uCropFragment?.arguments?.let { bundle ->
                                bundle.putParcelable(
                                    "com.yalantis.ucrop.InputUri",
                                    inputUri
                                )
                            }
                            replaceFr(uCropFragment?.arguments)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun getInputUri(path: String): Uri {
        // Content and http paths are parsed as they are; anything else is treated as a local file
        // path, so /sdcard/a.jpg becomes a file URI.
        return if (FileUtils.isContent(path) || FileUtils.isHasHttp(path)) {
            Uri.parse(path)
        } else {
            Uri.fromFile(File(path))
        }!!
    }

    private fun replaceFr(cropOptionsBundle: Bundle?) {
        uCropFragment = MUCropFragment.newInstance(cropOptionsBundle)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, uCropFragment!!)
            .commitAllowingStateLoss()
    }

    /**
     * The result is the app's external Pictures folder plus sandbox, created on first use and
     * ending with a separator so a file name can be added directly.
     */
    private val sandboxPathDir: String
        get() {
            val result =
                File(getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath, "sandbox")
            if (!result.exists()) {
                result.mkdirs()
            }
            return result.absolutePath + File.separator
        }

    override fun loadingProgress(showLoader: Boolean) {
    }

    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        // Only an OK crop result moves on to the second stage; any other result leaves the user on
        // this screen.
        if (result?.mResultCode == RESULT_OK) {
            val intent = Intent(ac, SecondCropAc::class.java)
            intent.putExtra("com.yalantis.ucrop.AspectRatioX", 3f)
            intent.putExtra("com.yalantis.ucrop.AspectRatioY", 4f)
            // The second stage gets the original source path, not this stage's cropped output.
            intent.putExtra(PATH, path)
            ActivityResult(ac).startForResult(intent, 0x0b) { _, resultCode, da ->
                if (resultCode == RESULT_OK && da != null) {
                    // The second screen can ask to go back to gallery selection instead of
                    // returning a result.
                    if (da.getBooleanExtra("re_choose", false)) {
                        reChoose()
                    } else {
                        val resultPath = da.getStringExtra("result_path")
                        // This local value hides the path field and holds this stage's crop output
                        // path; it is returned next to result_path from the second stage.
                        val path = destinationUri?.path
                        finishActivityWithResult {
                            putExtra(PATH, path)
                            putExtra("result_path", resultPath)
                        }
                    }
                }
            }
        }
    }
}
