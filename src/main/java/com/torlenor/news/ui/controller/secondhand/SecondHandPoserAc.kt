/*
 * Shows a poster described by JSON in the launching intent over a blurred copy of its cover image,
 * and lets the user save it to the gallery or share it through WeChat, Facebook or another
 * installed app. Each action first shows the llPopup overlay, then renders the poster bitmap once
 * through SecondHandPosterShareView and caches it in posterBitmap for later actions. The overlay
 * is hidden again when the action ends or fails. Saving, the third-party app flow and Facebook go
 * through a write-permission request first, while WeChat gets the bitmap in memory without one.
 */
package com.torlenor.news.ui.controller.secondhand

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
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
import com.torlenor.news.databinding.SecondHandPosterBinding
import com.torlenor.news.ui.controller.secondhand.model.PosterData
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import java.io.File

class SecondHandPoserAc : BaseAc<SecondHandPosterBinding, NoViewModel>() {

    /**
     * Read from the intent in initViews; onBackPressed uses it to decide whether to open the
     * magazine list after this screen closes.
     */
    private var goMagList = false

    companion object {
        const val POSTER_DATA = "poster_data"
        const val GO_MAG_LIST = "go_mag_list"

        /**
         * posterData must be a JSON form of PosterData. Callers that leave out goMagList get a
         * screen that simply closes on back.
         */
        fun openPoster(context: Context, goMagList: Boolean = false, posterData: String) {
            context.startActivity(Intent(context, SecondHandPoserAc::class.java)
                .putExtra(POSTER_DATA, posterData)
                .putExtra(GO_MAG_LIST, goMagList), null)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra or a parse exception both leave posterData null. Every save and share
        // click below then returns early without doing anything.
        val posterData = intent.getStringExtra(POSTER_DATA)?.let {
            try {
                Gsons.inst.fromJson(it.toString(), PosterData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        goMagList = intent.getBooleanExtra(GO_MAG_LIST, false)
        // The cover is blurred with radius 15 and sampling 3 so that it works as a backdrop behind
        // the sharp poster view.
        bind.ivBg.load(posterData?.coverPath) {
            transformations(BlurTransformation(ac, 15f, 3f))
        }
        bind.ivClose.onSafeClick { onBackPressed() }
        setNavigationBottom(bind.itemView)
        bind.posterView.drawShadow(6.dp.toFloat(), shadowColor = "#dddddd".parseColor())
        bind.itemView.drawShadow(0f, bottomRightRadius = 6.dp.toFloat(), bottomLeftRadius = 6.dp.toFloat(), shadowColor = "#dddddd".parseColor())
        // The spacer takes the status bar height because setStatusBar makes the bar transparent
        // and content would otherwise sit under it.
        bind.vStatus.apply {
            layoutParams = layoutParams.apply {
                height = StatusBarUtil.getStatusBarHeight(ac)
            }
        }
        bind.posterView.visibleOrGone(posterData != null) {
            bind.posterView.setPosterData(posterData!!)
        }
        bind.llPhoto.onSafeClick {
            posterData ?: return@onSafeClick
            checkWithSave(posterData) { PopToast(ac, "保存成功").show() }
        }
        bind.llFriends.onSafeClick {
            posterData ?: return@onSafeClick
            shareWx(posterData, "pyquan")
        }
        bind.llWx.onSafeClick {
            posterData ?: return@onSafeClick
            shareWx(posterData, "wx")
        }
        bind.llXhs.onSafeClick {
            posterData ?: return@onSafeClick
            try {
                // The app is detected by package name. The image is saved first, and only when the
                // alert is dismissed is the app launched through its URI scheme. A failed launch
                // is silently ignored.
                if (UIUtil.isAppInstalled(ac, "com.xingin.xhs")) {
                    checkWithSave(posterData) {
                        PopAlert(ac, "图片保存成功 打开小红书并分享", "点击知道了后将唤起小红书APP，您可以从相册选择已保存的图片分享到小红书。").apply {
                            setDialogDismissListener {
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW).apply {
                                        data = Uri.parse("xhsdiscover://home")
                                    }
                                    ac.startActivity(intent)
                                } catch (_: Exception) {
                                }
                            }
                        }.show()
                    }
                } else {
                    UIUtils.showToast("未安装小红书 APP，请安装后分享海报")
                }
            } catch (e: Exception) {
                // Any exception from the install check is reported the same way as the app not
                // being installed.
                UIUtils.showToast("未安装小红书 APP，请安装后分享海报")
            }
        }
        bind.llFaceBook.onSafeClick {
            posterData ?: return@onSafeClick
            // 判断是否可以分享
            if (FacebookSdk.isInitialized() && ShareDialog.canShow(SharePhotoContent::class.java)) {
                bind.llPopup.visible()
                permissionCheck {
                    if (posterBitmap == null) produceBitmap(posterData) {
                        goShareFaceBook(it)
                    } else goShareFaceBook(posterBitmap!!)
                }
            } else UIUtils.showToast("请安装最新版本Facebook")
        }
    }

    /**
     * Stays null until the first successful render, is reused by every later save or share, and is
     * recycled in onDestroy.
     */
    private var posterBitmap: Bitmap? = null

    private fun shareWx(posterData: PosterData, shareType: String) {
        // When WeChat is unavailable, the overlay is never shown, so there is nothing to hide.
        if (UIUtils.isWeixinAvilible(ac, CmnMyApp.setting.weChatAPI)) {
            bind.llPopup.visible()
            if (posterBitmap == null) produceBitmap(posterData) {
                shareWxBitmap(it, shareType)
            } else shareWxBitmap(posterBitmap!!, shareType)
        } else UIUtils.showToast("未安装微信 APP，请安装后分享海报")
    }

    private fun shareWxBitmap(bitmap: Bitmap, shareType: String) {
        bind.llPopup.gone() // 关闭后台触摸
        WXMediaMessage(WXImageObject(bitmap)).apply {
            val req = SendMessageToWX.Req()
            // The current time in milliseconds gives each request its own transaction id.
            req.transaction = System.currentTimeMillis().toString()
            req.message = this
            // "wx" 分享给好友，其余分享到朋友圈
            req.scene = if (shareType != "wx") SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            // 	标记是否来自同一app
            WXEntryActivity.activityId = ac.hashCode()
            // sendReq returning false only means the request was not handed to WeChat. The overlay
            // is already hidden at this point.
            if (!CmnMyApp.setting.weChatAPI.sendReq(req)) UIUtils.showToast("微信分享失败")
        }
    }

    private fun goShareFaceBook(bitmap: Bitmap) {
        bind.llPopup.gone()
        // The timestamp in the file name keeps repeated shares from overwriting each other's temp
        // files.
        val sharePath = "${CmnMyApp.inst.tmpPath}/tmpshareposter_${Strings.getCurrentTimestamp()}.jpg"
        UIUtil.storeImage(bitmap, sharePath, false)
        shareImageFacebook(sharePath)
    }

    /**
     * Created for each Facebook share and kept so that onActivityResult can forward results to it.
     * It is null until the first share.
     */
    private var callbackManager: CallbackManager? = null

    // 分享单张图片到Facebook
    private fun shareImageFacebook(imagePath: String) {
        val photo = SharePhoto.Builder().setImageUrl(Uri.fromFile(File(imagePath))).build()
        val content = SharePhotoContent.Builder().addPhoto(photo).build()
        val cbm = CallbackManager.Factory.create()
        val shareDialog = ShareDialog(ac)
        shareDialog.show(content)
        callbackManager = cbm
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding does nothing until a Facebook share has created a callbackManager.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Flow: show the overlay, request permission, reuse or render the bitmap, then save it.
     * saveCallback runs only if saveBitmap reports success.
     */
    private fun checkWithSave(posterData: PosterData, saveCallback: () -> Unit) {
        bind.llPopup.visible()
        permissionCheck {
            if (posterBitmap == null) produceBitmap(posterData) {
                saveBitmap(it) { saveCallback() }
            } else saveBitmap(posterBitmap!!) { saveCallback() }
        }
    }

    /**
     * The poster is rendered off-screen in a fresh share view. A null result is still stored, so
     * the cache stays empty and the next click tries again. It also hides the overlay without
     * calling back.
     */
    private fun produceBitmap(posterData: PosterData, callback: (Bitmap) -> Unit) {
        val posterView = SecondHandPosterShareView(ac)
        posterView.setPosterData(posterData, {
            posterBitmap = it
            it?.let {
                callback(it)
            } ?: run { bind.llPopup.gone() }
        }, {
            PopToast(ac, "图片分享失败").show()
            bind.llPopup.gone()
        })
    }

    private fun saveBitmap(bitmap: Bitmap, saveCallback: () -> Unit) {
        // This is a path relative to the Pictures directory, for example
        // Pictures/ScreenShots/sh_<timestamp>.jpg.
        val dir = "${Environment.DIRECTORY_PICTURES}${File.separator}ScreenShots"
        val fileName = "sh_${Strings.getCurrentTimestamp()}.jpg"
        try {
            // The overlay is hidden on success, on failure and on exception alike. Only a true
            // result calls saveCallback.
            if (!UIUtil.saveImageToGallery(ac, bitmap, dir, fileName, false)) {
                bind.llPopup.gone()
                UIUtils.showToast("图片保存失败")
            } else {
                bind.llPopup.gone()
                saveCallback()
            }
        } catch (e: Exception) {
            bind.llPopup.gone()
            PopToast(ac, "图片保存失败").show()
        }
    }

    private fun permissionCheck(callback: () -> Unit) {
        // The result is observed with this activity as lifecycle owner. Any outcome other than
        // Grant hides the overlay and offers a shortcut to the app's settings screen.
        Permissions(this).request(UIUtils.getWritePermission()).apply {
            observe(this@SecondHandPoserAc) {
                if (it is PermissionResult.Grant) {
                    callback()
                } else {
                    bind.llPopup.gone()
                    PopConfirm(ac, "开启相册权限", getString(R.string.permission_fail))
                        .setOkButtonText("去设置")
                        .setCancelButtonText("取消")
                        .setOkClickListener { UIUtil.openAppSettingIntent(ac) }
                        .show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cached bitmap is nulled after recycling so that nothing later in teardown can draw a
        // recycled bitmap.
        posterBitmap?.let {
            it.recycle()
            posterBitmap = null
        }
    }

    /**
     * A transparent status bar in non-light mode, with the vStatus spacer from initViews holding
     * its place.
     */
    override fun setStatusBar() {
        StatusBarUtil.apply {
            setTransparent(this@SecondHandPoserAc, false)
            setLightMode(this@SecondHandPoserAc, false)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The close button also comes through here, so both back and close open the magazine list
        // when goMagList was set at launch.
        if (goMagList) SecondHandMagListAc.openSecondhandMag(ac)
    }
}
