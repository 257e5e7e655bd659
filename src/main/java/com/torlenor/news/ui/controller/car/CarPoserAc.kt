/*
 * Shows a poster parsed from JSON in the launching intent, over a blurred copy of its cover, and
 * lets the user save it to the gallery or share it through WeChat, Facebook or another app opened
 * after saving. Each action shows the loading popup, reuses the cached poster bitmap or renders
 * one off screen through CarPosterShareView, and passes it to a save or share step that hides the
 * popup again. The save, Facebook and app-handoff paths ask for write permission first, while the
 * WeChat paths do not. The rendered bitmap stays in posterBitmap for later taps and is recycled in
 * onDestroy.
 */
package com.torlenor.news.ui.controller.car

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import coil.load
import coil.transform.BlurTransformation
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.torlenor.app.wxapi.WXEntryActivity
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.PageCarPosterBinding
import com.torlenor.news.ui.controller.car.model.CarPoster
import com.torlenor.news.ui.controller.car.view.CarPosterShareView
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import java.io.File

class CarPoserAc : BaseAc<PageCarPosterBinding, NoViewModel>() {
    companion object {
        /**
         * Callers must pass a JSON string that parses to CarPoster; otherwise the page has no
         * poster and every action button returns at once.
         */
        fun openPoster(context: Context, posterData: String) {
            val intent = Intent(context, CarPoserAc::class.java)
            intent.putExtra(POSTER_DATA, posterData)
            context.startActivity(intent)
        }

        const val POSTER_DATA = "poster_data"
    }

    /**
     * Null until the first Facebook share; each share replaces it, and onActivityResult feeds
     * results to it.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Holds the image from the last produceBitmap call so repeated save or share taps skip
     * rendering; cleared in onDestroy.
     */
    private var posterBitmap: Bitmap? = null

    override fun initViews(bundle: Bundle?) {
        val posterData = intent.getStringExtra(POSTER_DATA)
        // Malformed JSON is caught and treated like a missing extra, giving a null model instead
        // of a crash.
        val posterModel = try {
            posterData?.let { Gsons.getInst().fromJson(it, CarPoster::class.java) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The blurred cover acts as the page backdrop behind the sharp poster view.
        bind.ivBg.load(posterModel?.coverPath) {
            transformations(BlurTransformation(ac, 15f, 3f))
        }
        bind.ivClose.onSafeClick { onBackPressed() }
        setNavigationPaddingBottom(bind.itemView)

        bind.posterView.drawShadow(6f.dp, shadowColor = "#dddddd".parseColor())
        bind.itemView.drawShadow(0f, 6f.dp, 6f.dp, shadowColor = "#dddddd".parseColor())

        //添加状态栏高度
        bind.vStatus.updateLayoutParams<ViewGroup.LayoutParams> {
            height = StatusBarUtil.getStatusBarHeight(ac)
        }
        // The poster view is hidden when parsing gave no model.
        bind.posterView.visibleOrGone(posterModel != null) {
            bind.posterView.setPosterData(posterModel!!)
        }
        bind.llPhoto.onSafeClick {
            // Each action starts with this null guard, so a bad intent leaves every button inert.
            posterModel ?: return@onSafeClick
            checkWithSave(posterModel) {
                PopToast(ac, "保存成功").show()
            }
        }
        //朋友圈
        bind.llFriends.onSafeClick {
            posterModel ?: return@onSafeClick
            // Any tag other than the exact "wx" selects the timeline scene in shareWxBitmap.
            shareWx(posterModel, "pyquan")
        }
        //微信
        bind.llWx.onSafeClick {
            posterModel ?: return@onSafeClick
            shareWx(posterModel, "wx")
        }
        //小红书
        bind.llXhs.onSafeClick {
            posterModel ?: return@onSafeClick
            try {
                // The install check runs before saving, so no permission prompt appears when the
                // app is absent; the outer catch turns any failure of the check into the same
                // not-installed toast.
                if (UIUtil.isAppInstalled(ac, "com.xingin.xhs")) {
                    checkWithSave(posterModel) {
                        PopAlert(ac, "图片保存成功 打开小红书并分享",
                            "点击知道了后将唤起小红书APP，您可以从相册选择已保存的图片分享到小红书。")
                            .setDialogDismissListener {
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    val uri = Uri.parse("xhsdiscover://home");
                                    intent.data = uri;
                                    startActivity(intent);
                                } catch (e: Exception) {

                                }
                            }
                            .show()
                    }
                } else {
                    UIUtils.showToast("未安装小红书 APP，请安装后分享海报")
                }
            } catch (e: Exception) {
                UIUtils.showToast("未安装小红书 APP，请安装后分享海报")
            }
        }
        bind.llFaceBook.onSafeClick {
            posterModel ?: return@onSafeClick
            // Sharing needs both an initialized SDK and a dialog able to show photo content;
            // otherwise the user is told to install the latest Facebook.
            if (FacebookSdk.isInitialized() && ShareDialog.canShow(SharePhotoContent::class.java)) {
                bind.llPopup.visible()
                permissionCheck {
                    posterBitmap?.let {
                        goShareFaceBook(it)
                    } ?: produceBitmap(posterModel) {
                        goShareFaceBook(it)
                    }
                }
            } else {
                UIUtils.showToast("请安装最新版本Facebook")
            }
        }
    }

    /**
     * Checks WeChat before showing the popup, then reuses or renders the bitmap; this path asks
     * for no write permission because the bitmap goes into the message directly, not through a
     * file.
     */
    private fun shareWx(posterModel: CarPoster?, toStr: String) {
        if (UIUtils.isWeixinAvilible(ac, CmnMyApp.getSetting().weChatAPI)) {
            bind.llPopup.visible()
            posterBitmap?.let {
                shareWxBitmap(it, toStr)
            } ?: produceBitmap(posterModel) {
                shareWxBitmap(it, toStr)
            }
        } else {
            UIUtils.showToast("未安装微信 APP，请安装后分享海报")
        }
    }

    private fun shareWxBitmap(bitmap: Bitmap, toStr: String) {
        bind.llPopup.gone()
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage(imgObj)
        //构造一个Req
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // Only "wx" gives a chat session; for example "pyquan" falls through to the timeline.
        req.scene = if ("wx" == toStr) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        WXEntryActivity.activityId = ac.hashCode()
        // A false return from sendReq is reported to the user as a failed share.
        if (!CmnMyApp.getSetting().weChatAPI.sendReq(req)) {
            UIUtils.showToast("微信分享失败")
        }
    }

    private fun goShareFaceBook(bitmap: Bitmap) {
        bind.llPopup.gone()
        // The photo is built from a file URI, so the bitmap is first written to a timestamp-named
        // JPEG in the app's temp path.
        val file =
            CmnMyApp.getInst().tmpPath + "/tmpshareposter_" + Strings.getCurrentTimestamp() + ".jpg"
        UIUtil.storeImage(bitmap, file, false)
        shareImageFacebook(file)
    }

    private fun shareImageFacebook(imagePath: String) {
        val sharePhoto = SharePhoto.Builder()
            .setImageUrl(Uri.fromFile(File(imagePath)))
            .build()
        val shareContent = SharePhotoContent.Builder()
            .addPhoto(sharePhoto)
            .build()
        callbackManager = CallbackManager.Factory.create()
        ShareDialog(this.ac).show(shareContent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the manager from the most recent Facebook share; before the first
        // share nothing is forwarded.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Used by the save button and the app-handoff flow: shows the popup, waits for permission,
     * then runs function only after the gallery write succeeds.
     */
    private fun checkWithSave(posterModel: CarPoster, function: () -> Unit) {
        bind.llPopup.visible()
        permissionCheck {
            posterBitmap?.let {
                saveBitmap(it) { function() }
            } ?: produceBitmap(posterModel) {
                saveBitmap(it) { function() }
            }
        }
    }

    /**
     * Renders the poster off screen and caches the result even when it is null; a null image or
     * the error callback hides the popup, so function only ever receives a real bitmap.
     */
    private fun produceBitmap(posterModel: CarPoster?, function: (Bitmap) -> Unit) {
        CarPosterShareView(ac).setPosterData(posterModel ?: return, {
            this.posterBitmap = it
            if (it != null) {
                function(it)
            } else {
                bind.llPopup.gone()
            }
        }, {
            PopToast(ac, "图片分享失败").show()
            bind.llPopup.gone()
        })
    }

    private fun saveBitmap(bitmap: Bitmap, function: () -> Unit) {
        // Images go under Pictures/ScreenShots with names such as car_ followed by the current
        // timestamp and .jpg.
        val saveFolder = Environment.DIRECTORY_PICTURES + File.separator + "ScreenShots"
        val fileName = "car_" + Strings.getCurrentTimestamp() + ".jpg"
        try {
            // A false return and a thrown exception both hide the popup and report that saving
            // failed.
            if (!UIUtil.saveImageToGallery(ac, bitmap, saveFolder, fileName, false)) {
                bind.llPopup.gone()
                UIUtils.showToast("图片保存失败")
            } else {
                bind.llPopup.gone()
                function()
            }
        } catch (e: Exception) {
            bind.llPopup.gone()
            PopToast(ac, "图片保存失败").show()
        }
    }

    private fun permissionCheck(function: () -> Unit) {
        // The result is observed with this activity as lifecycle owner; any result other than
        // Grant hides the popup and offers to open the app settings.
        Permissions(this).request(UIUtils.getWritePermission()).observe(this) {
            if (it is PermissionResult.Grant) {
                function()
            } else {
                bind.llPopup.gone()
                PopConfirm(
                    ac,
                    "开启相册权限",
                    getString(R.string.permission_fail)
                )
                    .setOkButtonText("去设置")
                    .setCancelButtonText("取消")
                    .setOkClickListener { v: View ->
                        UIUtil.openAppSettingIntent(ac)
                    }
                    .show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the field to null after recycling keeps later code from reusing a recycled
        // bitmap.
        posterBitmap?.let {
            it.recycle()
            posterBitmap = null
        }
    }

    override fun setStatusBar() {
        // Keeps the status bar transparent with light mode off, over the vStatus spacer that
        // initViews sizes to the status bar height.
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setLightMode(this, false)
    }
}
