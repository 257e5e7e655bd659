/*
 * Provides a screen for writing a new note or editing an existing one, with text, up to nine
 * images or one video, and an optional related ad. The note id from the intent decides the mode:
 * above zero is edit, zero is create. initViews wires every listener, then asks the view model to
 * load publish info; only when that callback fires is the scroll view shown and the detail copied
 * into the views. The text, images, video and ad id are all kept on the view model, which the
 * confirm click hands to publishItem. The confirm button is enabled only while the trimmed text is
 * non-empty and no video upload is running.
 */
package com.torlenor.news.ui.controller.merchant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import coil.load
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.finishActivityWithResult
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PagePublishNoteBinding
import com.torlenor.news.ui.controller.yellowpage.UploadImageAc
import com.torlenor.news.ui.controller.yellowpage.UploadVideoHelper
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage
import com.torlenor.news.ui.controller.yellowpage.model.UploadData
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import org.greenrobot.eventbus.EventBus

class PublishNoteAc : BaseAc<PagePublishNoteBinding, PublishNoteVm>() {
    companion object {
        const val NOTE_ID = "id"

        /**
         * Omitting id stores 0, which initViews reads as create mode.
         */
        fun start(context: Context, id: Int = 0) {
            val intent = Intent(context, PublishNoteAc::class.java)
            intent.putExtra(NOTE_ID, id)
            context.startActivity(intent, null)
        }
    }

    /**
     * Only acts when the loaded detail has photos. Each photo is wrapped in HttpImage so the image
     * picker gets the same list it returns. With no photos the add-media row is left as it is.
     */
    private fun PagePublishNoteBinding.setCoverImage() {
        val photos = viewModel.getDetail()?.photos ?: emptyList()
        if (photos.isNotEmpty()) {
            clImage.visible()
            llAddMedia.gone()
            viewModel.setImages(photos.map {
                HttpImage(it)
            })
            tvPicCount.text = "已上传图片 ${photos.size} 张"
            ivCover.load(photos.firstOrNull())
        }
    }

    override fun initViews(bundle: Bundle?) {
        with(bind) {
            // The id must be stored before getNoteId is read below to pick the edit or create
            // titles.
            viewModel.setNoteId(intent.getIntExtra(NOTE_ID, 0))
            titleBar.titleVDiv.toGone()

            ivLoading.load(R.drawable.full_loading)
            setNavigationPaddingBottom(rootView)
            if (viewModel.getNoteId() > 0) {
                titleBar.titleTvTitle.text = "编辑动态"
                tvConfirm.text = "更新"
            } else {
                titleBar.titleTvTitle.text = "发布动态"
                tvConfirm.text = "确定"
            }

            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Trimming means text made only of spaces leaves content empty and keeps the
                    // button disabled. The counter below still shows the untrimmed length, so "  a
                    // " shows 4.
                    viewModel.content = etContent.text.toString().trim()
                    tvContentCount.text = "${etContent.length()}"
                    setPublishBtnEnabled()
                }
            })
            rlImg.onSafeClick { chooseImage() }

            tvPicEdit.onSafeClick {
                chooseImage()
            }

            initAgreement()
            initVideoStatus()
            initAdClick()
            initConfirmClick()

            // Re-checks the button whenever the upload view's loading state changes, so it is
            // enabled again once an upload ends.
            uploadMediaStatusView.loadingCb = { setPublishBtnEnabled() }

            // The views that depend on loaded data are filled only inside this callback, so
            // nothing reads getDetail before it returns.
            viewModel.getPublishInfo {
                nestedScrollView.visible()
                ivLoading.gone()
                setDataToView()
            }
        }
    }

    private fun PagePublishNoteBinding.setDataToView() {
        // relatedId is compared as a string with each ad id. If no ad matches, the ad id and label
        // stay unset.
        viewModel.getDetail()?.let { detail ->
            viewModel.getNoteAds().takeIf { it.isNotEmpty() }?.find { it.id.toString() == detail.relatedId }?.apply {
                viewModel.setNoteAdId(id)
                tvRelateAd.text = title
            }
            etContent.setText(detail.content)
            // Puts the cursor after the restored text, not at position 0.
            etContent.setSelection(etContent.length())
            setCoverImage()
            setVideo()
        }
    }

    private fun PagePublishNoteBinding.setVideo() {
        val videoDetail = viewModel.getDetail()?.videoHub
        // Clears the stored video when the detail has none, so the stored video always matches the
        // loaded detail.
        viewModel.setVideo(videoDetail?.uploadedVideo ?: "")
        if (videoDetail != null) {
            val videoSize = videoDetail.uploadedVideo?.length ?: 0
            if (videoSize > 0) {
                uploadMediaStatusView.visible()
                llAddMedia.gone()
                // setSuccess is the default. Statuses 1 to 3 then replace it with another state,
                // and status 4 hides the view and shows the add-media row again. Any other status
                // keeps the success state.
                uploadMediaStatusView.setSuccess()

                when (videoDetail.status) {
                    1 -> {
                        uploadMediaStatusView.setPending()
                    }

                    2 -> {
                        uploadMediaStatusView.setVideoPlay(videoDetail)
                    }

                    3 -> {
                        uploadMediaStatusView.setFail()
                    }

                    4 -> {
                        llAddMedia.visible()
                        uploadMediaStatusView.gone()
                    }
                }
            }
        }
    }

    private fun PagePublishNoteBinding.initVideoStatus() {
        uploadMediaStatusView.setErrorTipText("上传的视频文件大小不超60MB，时长不超过20秒")
        // Deleting clears the view's successUri and the stored video, and shows the add-media row
        // again. These steps run only after the user confirms.
        uploadMediaStatusView.onDeleteClick = {
            PopConfirm(ac, "您确定要删除视频吗？", "")
                .setOkButtonText("确定")
                .setOkBtnColor(R.color.secondreportyellow)
                .setOkBtnTextColor(R.color.primaryText)
                .setCancelButtonText("取消")
                .setOkClickListener {
                    uploadMediaStatusView.gone()
                    uploadMediaStatusView.successUri = null
                    viewModel.setVideo("")
                    llAddMedia.visible()
                }.show()
        }
        // A null uploaded path is stored as an empty string.
        uploadMediaStatusView.successCallBack = {
            viewModel.setVideo(it ?: "")
        }
        uploadMediaStatusView.onUploadClick = {
            chooseVideo()
        }
        rlVideo.onSafeClick { chooseVideo() }
    }

    private fun PagePublishNoteBinding.initAdClick() {
        // Before the picker opens, each ad's isSelected flag is rebuilt from the stored ad id so
        // the current choice is marked. A null or empty list shows a toast instead.
        tvRelateAd.onSafeClick {
            viewModel.getNoteAds().takeIf { it.isNotEmpty() }?.let { noteAds ->
                noteAds.forEach { ad ->
                    ad.isSelected = ad.id == viewModel.getNoteAdId()
                }
                PublishNoteAdBottomPop(ac, noteAds) {
                    // Only the picked ad keeps isSelected true, so at most one is marked the next
                    // time the picker opens.
                    noteAds.forEach { ad ->
                        ad.isSelected = ad.id == it.id
                    }
                    viewModel.setNoteAdId(it.id)
                    tvRelateAd.text = it.title
                }.show()
            } ?: run {
                PopToast(ac, "暂无可选广告").show()
            }
        }
    }

    private fun PagePublishNoteBinding.initConfirmClick() {
        tvConfirm.onSafeClick {
            // On success an event is posted and the screen closes with a result once the toast is
            // dismissed. On failure the first error is shown; if errorList is empty, no alert
            // appears.
            viewModel.publishItem().observe(ac) { result ->
                if (result.success) {
                    EventBus.getDefault().post(MessageEvent(37, null))
                    PopToast(
                        ac,
                        if (viewModel.getNoteId() > 0) "更新成功" else "发布成功"
                    ).setDialogDismissListener {
                        finishActivityWithResult()
                    }.show()
                } else {
                    PopAlert(
                        ac,
                        if (viewModel.getNoteId() > 0) "更新失败" else "发布失败",
                        result.errorList.firstOrNull() ?: return@observe
                    ).show()
                }
            }
        }
    }

    private fun PagePublishNoteBinding.initAgreement() {
        val agreementText =
            "一旦点击以下按钮提交表单，即表明您已认真阅读并理解本站的《用户条约》，并愿意遵守相关规定，同时承诺以上张贴的所有信息（包含文字及图片）符合加拿大相关法律规定，并愿为此承担全部责任。"
        val spannableString = SpannableString(agreementText)
        val agreementClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UIUtils.goBrowser(ac, "https://about.news-portal.example/legal/#treaty")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = color(R.color.secondaryText)
                ds.style = Paint.Style.FILL_AND_STROKE
                ds.strokeWidth = 1f
            }
        }
        // 6 is the length of the bracketed title, both brackets included, so the span covers
        // exactly those six characters.
        agreementText.indexOf("《用户条约》").let {
            spannableString.setSpan(
                agreementClick,
                it,
                it + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod the TextView ignores taps on the ClickableSpan.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.text = spannableString
    }

    private fun PagePublishNoteBinding.setPublishBtnEnabled() {
        // Both checks must pass: for example, non-empty text during an upload still gives a
        // disabled button with the border color.
        if (viewModel.content.isNotEmpty() && !uploadMediaStatusView.isUploading) {
            tvConfirm.isEnabled = true
            tvConfirm.shapeBg.solidColor = getColor(R.color.accent)
        } else {
            tvConfirm.isEnabled = false
            tvConfirm.shapeBg.solidColor = getColor(R.color.mylanguageborder)
        }
    }

    private fun PagePublishNoteBinding.chooseImage() {
        // Limits the picker to 9 images and tags the uploads with the merchant moment bucket name.
        val uploadData =
            UploadData(9, "最多9张图片，单张图片大小不得超过10M，仅限格式为GIF JPG JPEG JPE PNG的文件", false, "merchant-moment-photos")
        val intent = Intent(ac, UploadImageAc::class.java)
        // Sends the current list as JSON so the picker opens with existing images. A null list is
        // sent as an empty array.
        intent.putExtra("photos", (viewModel.getImages() ?: emptyList<HttpImage>()).toJson())
        intent.putExtra("is_for_merchant", true)
        intent.putExtra("data_str", uploadData.toJson())
        // Only RESULT_OK with data changes anything; a cancel leaves the current images as they
        // are.
        ActivityResult(ac).startForResult(intent, 11) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK && data != null) {
                var photos: List<HttpImage>? = null
                val photosStr = data.getStringExtra("photos")
                if (photosStr != null) {
                    try {
                        // A TypeToken is needed because Gson cannot read the generic element type
                        // from a plain class. A parse failure leaves photos null, which the code
                        // below treats as an empty list.
                        photos = Gsons.inst.fromJson<ArrayList<HttpImage>>(
                            photosStr,
                            object : TypeToken<ArrayList<HttpImage>>() {}.type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        photos = null
                    }
                }
                photos = photos ?: emptyList()
                // An empty result clears the stored images and shows the add-media row again, so
                // removing every image in the picker also clears them here.
                if (photos.isNotEmpty()) {
                    clImage.visible()
                    llAddMedia.gone()
                    viewModel.setImages(photos)

                    tvPicCount.text = "已上传图片 ${photos.size} 张"

                    // The first image's uri is used as the cover.
                    ivCover.load(photos.first().uri)
                } else {
                    viewModel.setImages(null)
                    llAddMedia.visible()
                    clImage.gone()
                }
            }
        }
    }

    private fun PagePublishNoteBinding.chooseVideo() {
        // The gallery opens only after the permission request resolves as granted.
        permissionCheck {
            UIUtils.openYellowPageGalleryVideo(ac, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result?.isNotEmpty() != true) {
                        return
                    }
                    // Only the first selected item is used, even if several come back.
                    val media = result.first()
                    result.toJson()
                    var realUri = media.realPath
                    // Falls back to path when realPath is null or empty. A null path becomes an
                    // empty string when passed to the upload helper below.
                    if (realUri == null || realUri.isEmpty()) {
                        realUri = media.path
                    }
                    uploadMediaStatusView.visible()
                    llAddMedia.gone()
                    // Videos longer than 20 s or larger than 60 MB are rejected before upload
                    if (media.duration > 20000) {
                        uploadMediaStatusView.setFail()
                    } else if (media.size > 1024 * 1024 * 60) {
                        uploadMediaStatusView.setFail()
                    } else {
                        UploadVideoHelper(
                            ac,
                            uploadMediaStatusView,
                            realUri ?: "",
                            "merchant-moment-video",
                            viewModel
                        ).apply {
                            // The helper is added as a lifecycle observer of this activity before
                            // upload starts.
                            lifecycle.addObserver(this)
                            upload(1)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
        }
    }

    private fun permissionCheck(grant: () -> Unit) {
        // Requests the image permissions from UIUtils and reacts to each result the returned
        // object delivers.
        val permissions = Permissions(this).request(*UIUtils.getImagePermission())
        permissions.observe(this) {
            // Any result other than Grant shows a dialog whose OK button opens the app settings
            // screen.
            if (it is PermissionResult.Grant) {
                grant.invoke()
            } else {
                PopConfirm(ac, "开启相册权限", getString(R.string.permission_fail))
                    .setOkButtonText("去设置")
                    .setCancelButtonText("取消")
                    .setOkClickListener {
                        UIUtil.openAppSettingIntent(ac)
                    }.show()
            }
        }
    }
}
