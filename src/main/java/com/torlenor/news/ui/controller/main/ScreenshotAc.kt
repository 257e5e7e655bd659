/*
 * Shows a screenshot passed in by content Uri and offers a grid of share targets: saving to the
 * gallery, two WeChat scenes, Facebook, and the xhs app. initViews reads the intent extras and
 * calls setImageView, which measures the image and finishes the activity if it cannot be read. It
 * then fills the grid, and each tap maps its position to a type string that share dispatches on.
 * Every share path rebuilds the bitmap from screenUri with the measured bmpWidth and bmpHeight, so
 * both must be set before any share runs. callbackManager exists only after a Facebook share has
 * started, and onActivityResult forwards to it only in that case.
 */
package com.torlenor.news.ui.controller.main

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.widget.AdapterView
import android.widget.SimpleAdapter
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.share.Sharer
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.torlenor.app.wxapi.WXEntryActivity
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.BitmapUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.PageScreenshotBinding
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreenshotAc : BaseAc<PageScreenshotBinding, NoViewModel>() {
    /**
     * Assigned in initViews, falling back to Uri.EMPTY so the lateinit is always set; every share
     * path reads the image from it.
     */
    internal lateinit var screenUri: Uri
    /**
     * Created fresh on each Facebook share, so it stays uninitialized until the first one;
     * onActivityResult checks that before using it.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Prefix for the click-tracking name; empty when the extra is absent.
     */
    private var from = ""

    companion object {
        const val INTENT_STRING_PATH = "intent_string_path"
        const val INTENT_STRING_FROM = "intent_string_from"
    }

    /**
     * Pixel size from a bounds-only decode, passed to createScreenBmp on every share; zero in
     * either field makes setImageView finish the activity.
     */
    internal var bmpWidth = 0
    internal var bmpHeight = 0

    /**
     * Bound to the main looper on first use; share posts the waiting dialog's dismissal through
     * it.
     */
    val handler by lazy { Handler(mainLooper) }

    override fun initViews(bundle: Bundle?) {
        screenUri = intent.getParcelableExtra(INTENT_STRING_PATH) ?: Uri.EMPTY
        from = intent.getStringExtra(INTENT_STRING_FROM) ?: ""
        // A tap anywhere on the outer container closes the screen.
        bind.llMain.setOnClickListener {
            finish()
        }

        // setImageView may call finish, but initViews keeps going and still builds the grid.
        setImageView()

        val img =
            intArrayOf(
                R.drawable.icon_share_download_color,
                R.drawable.icon_share_moments_color,
                R.drawable.icon_share_wechat_color,
                R.drawable.icon_share_facebook_color,
                R.drawable.screenshot_icon_xhs
            )
        val names = arrayOf("下载", "朋友圈", "微信", "Facebook", "小红书")

        val list = ArrayList<Map<String, Any>>()
        // The bound of 5 must match the length of both img and names, or indexing throws.
        for (i in 0 until 5) {
            val map: MutableMap<String, Any> = HashMap(2)
            map["img"] = img[i]
            map["name"] = names[i]
            list.add(map)
        }
        val adapter = SimpleAdapter(
            ac, list, R.layout.item_screenshot_share,
            arrayOf("img", "name"), intArrayOf(R.id.ivAvatar, R.id.tvTitle)
        )
        bind.gv.adapter = adapter

        bind.gv.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                //统计用
                val map = mutableMapOf<String, Any>()
                // For example, from "news" and a tap on position 2 yields "news_2".
                map["name"] = from + "_" + position
                fireViewClick("screenshot_click", map)

                // Positions follow the order of img and names above. Reordering either array without
                // this mapping sends taps to the wrong share target.
                val type = when (position) {
                    0 -> "download"
                    1 -> "pyquan"
                    2 -> "wx"
                    3 -> "facebook"
                    else -> "xhs"
                }
                share(type) {
                }
            }
    }

    /**
     * Reads only the image's dimensions, then sizes the preview to the available height while
     * keeping the image's aspect ratio.
     */
    private fun setImageView() {
        try {
            // An exception from opening or decoding the stream finishes the activity, so a bad Uri
            // never reaches the share code.
            contentResolver.openInputStream(screenUri).use {
                val options =
                    BitmapFactory.Options()
                // With this flag BitmapFactory allocates no pixels and only fills outWidth and
                // outHeight, which keeps a full-size screenshot out of memory here.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(it, null, options)
                bmpWidth = options.outWidth
                bmpHeight = options.outHeight
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
            return
        }
        if (bmpWidth == 0 || bmpHeight == 0) {
            finish()
            return
        }

        bind.ivAvatar.let { iv ->
            iv.setOnClickListener {  }
            // Posted so the view has been laid out and iv.height holds its measured value instead
            // of 0.
            iv.post {
                if (iv.height > 0 && bmpHeight > 0) {
                    val lp = iv.layoutParams
                    lp.height = iv.height
                    // Multiplying before dividing keeps integer precision: a 1080x2340 image in a
                    // 1170px-tall view gives 1080 * 1170 / 2340 = 540px wide.
                    lp.width = bmpWidth * iv.height / bmpHeight
                    iv.layoutParams = lp
                    try {
                        iv.setImageURI(screenUri)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Shows a waiting dialog, then branches on type inside a main-thread coroutine tied to the
     * activity's lifecycle.
     */
    private fun share(
        type: String,
        callback: (result: EventAction<Any?>) -> Unit
    ) {
        val pop = PopWaiting(ac, "分享中")
        ac.lifecycleScope.launch(Dispatchers.Main) {
            pop.show()

            // One fixed file name under the app's temp path, overwritten by each Facebook or
            // "more" share.
            val filePath: String =
                CmnMyApp.inst.tmpPath + "/tmpsharescreen.jpg"
            when (type) {
                "wx", "pyquan" -> {
                    // WeChat shares run only if the availability check with the app's WeChat API
                    // passes; otherwise a toast asks the user to install WeChat.
                    if (UIUtils.isWeixinAvilible(
                            ac,
                            CmnMyApp.setting.getWeChatAPI()
                        )
                    ) {
                        val scaledBitmap = UIUtils.createScreenBmp(ac, screenUri, bmpWidth, bmpHeight)
                        val thumpBmp = BitmapUtil.imageZoom(scaledBitmap, 512)
                        val imgObj = WXImageObject(thumpBmp)
                        val wxmsg = WXMediaMessage(imgObj)
                        val req = SendMessageToWX.Req()
                        // The current time in milliseconds becomes the transaction id for this
                        // request.
                        req.transaction =
                            System.currentTimeMillis().toString()
                        req.message = wxmsg
                        // "wx" sends to a chat session; "pyquan" sends to the timeline scene.
                        req.scene =
                            if ("wx" == type) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                        // Hands this activity's hash code to WXEntryActivity before the request
                        // goes out.
                        WXEntryActivity.setActivityId(ac.hashCode())
                        // sendReq returning false only shows a failure toast; nothing is retried.
                        if (!CmnMyApp.setting.getWeChatAPI().sendReq(req)) {
                            UIUtils.showToast("微信分享失败")
                        }
                    } else {
                        UIUtils.showToast("未安装微信 APP，请安装后分享截屏")
                    }
                }
                "download", "xhs" -> {
                    // Both the save and the xhs paths first need write permission; the observer,
                    // bound to this activity, runs once the request resolves.
                    val p = Permissions(ac)
                    p.request(UIUtils.getWritePermission())
                        .observe(ac) { result ->
                            if (result is PermissionResult.Grant) {
                                try {
                                    // Writes a newly built bitmap to Pictures/Screenshots as
                                    // wyscreen_<timestamp>.jpg; a false return or any exception
                                    // shows the same failure toast.
                                    if (UIUtil
                                            .saveImageToGallery(
                                                ac,
                                                UIUtils.createScreenBmp(ac, screenUri, bmpWidth, bmpHeight),
                                                Environment.DIRECTORY_PICTURES.toString()
                                                        + java.io.File.separator
                                                        + "Screenshots",
                                                "wyscreen_" + Strings.getCurrentTimestamp() + ".jpg",
                                                false
                                            )
                                    ) {
                                        // For "download", the callback fires only after the
                                        // success toast is dismissed.
                                        if ("download" == type) {
                                            PopToast(ac, "保存成功", true)
                                                .setDialogDismissListener {
                                                    callback.invoke(EventAction())
                                                }.show()
                                        } else if (UIUtil.isAppInstalled(ac, "com.xingin.xhs")) {
                                            // For xhs, the image is saved first and the app is
                                            // opened only after this alert is dismissed, so the
                                            // user can pick the image from the album.
                                            PopAlert(
                                                ac,
                                                "图片保存成功 打开小红书并分享",
                                                "点击知道了后将唤起小红书APP，您可以从相册选择已保存的图片分享到小红书。"
                                            ).setDialogDismissListener {
                                                // Failures to launch the deep link are swallowed, so
                                                // a missing handler does not crash the screen.
                                                try {
                                                    val intent = Intent("android.intent.action.VIEW")
                                                    intent.data = Uri.parse("xhsdiscover://home")
                                                    startActivity(intent)
                                                } catch (e: Exception) {
                                                }
                                            }.show()
                                        } else {
                                            UIUtils.showToast("未安装小红书 APP，请安装后分享截屏")
                                        }
                                    } else {
                                        UIUtils.showToast("图片保存失败")
                                    }
                                } catch (e: java.lang.Exception) {
                                    UIUtils.showToast("图片保存失败")
                                }
                            } else {
                                // On denial, offers to open the app's settings page so the user
                                // can grant the permission.
                                PopConfirm(
                                    ac,
                                    "开启相册权限",
                                    getString(R.string.permission_fail)
                                )
                                    .setOkButtonText("去设置")
                                    .setCancelButtonText("取消")
                                    .setOkClickListener { UIUtil.openAppSettingIntent(ac) }
                                    .show()
                            }
                        }
                }
                "facebook" -> {
                    // Facebook shares by file Uri, so the bitmap must be written to filePath
                    // before the dialog reads it.
                    saveScreenFile(filePath)
                    shareImageFacebook(filePath, callback)
                }
                "more" -> {
                    // Same file as the Facebook path, handed to the system chooser.
                    saveScreenFile(filePath)
                    shareImageMore(filePath, callback)
                }
            }
            // Runs once the when block returns. For the permission branch, that happens before the
            // observer fires, so the dialog can close before saving starts.
            handler.post {
                pop.dismiss()
            }
        }
    }

    /**
     * Builds photo content from the saved file and shows the Facebook share dialog, registering a
     * new callback manager so onActivityResult can deliver the result.
     */
    internal fun shareImageFacebook(
        filePath: String,
        callback: (result: EventAction<Any?>) -> Unit
    ) {
        // Sharing goes ahead only when the SDK is initialized and the dialog can show photo
        // content; otherwise the user is asked to install the latest Facebook.
        if (!FacebookSdk.isInitialized() || !ShareDialog.canShow(
                SharePhotoContent::class.java
            )
        ) {
            UIUtils.showToast("请安装最新版本Facebook")
        } else {
            val photo = SharePhoto.Builder()
                .setImageUrl(Uri.fromFile(File(filePath)))
                .build()
            val content = SharePhotoContent.Builder()
                .addPhoto(photo)
                .build()
            // Replaces any earlier manager, so onActivityResult forwards results only to the
            // latest share.
            callbackManager = CallbackManager.Factory.create()
            ShareDialog(ac).apply {
                registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
                    override fun onCancel() {
                    }

                    override fun onError(error: FacebookException) {
                    }

                    override fun onSuccess(result: Sharer.Result) {
                        // Only success invokes the callback; cancel and error are ignored.
                        callback.invoke(EventAction())
                    }
                })
                show(content)
            }
        }
    }

    /**
     * Sends the saved file through an ACTION_SEND chooser; the Uri comes from UIUtil.getFileUri
     * for filePath.
     */
    internal fun shareImageMore(
        filePath: String,
        callback: (result: EventAction<Any?>) -> Unit
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            UIUtil.getFileUri(this, filePath)
        )
        startActivity(Intent.createChooser(shareIntent, "分享"))
    }

    /**
     * Facebook's dialog returns its result through this method, so it must reach the callback
     * manager for onSuccess to run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (::callbackManager.isInitialized) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Rebuilds the bitmap from screenUri at the measured size and writes it to filePath; the
     * Facebook and "more" paths call this before reading the file.
     */
    internal fun saveScreenFile(filePath: String) {
        UIUtil.storeImage(
            UIUtils.createScreenBmp(ac, screenUri, bmpWidth, bmpHeight),
            filePath,
            false
        )
    }
}
