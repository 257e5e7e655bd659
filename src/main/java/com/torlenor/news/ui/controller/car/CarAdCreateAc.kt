/*
 * Builds a screen for creating or editing a car advertisement with a cover image, link, title and
 * owner name. When the launching intent carries a CarAdManager as JSON under CAR_AD, the form is
 * pre-filled and submit edits that ad; otherwise submit publishes a new one. Text watchers copy
 * each field into the view model, mirror title and owner into preview views and toggle warnings,
 * while the cover goes through a permission check, a gallery pick and an upload before setLogoPath
 * stores it. On submit, checkPublish validates every field and focuses the first bad one, and a
 * successful request opens CarSelfAdAc where it applies, posts an EventBus event and finishes.
 */
package com.torlenor.news.ui.controller.car

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import coil.load
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCarAdCreateBinding
import com.torlenor.news.ui.controller.car.model.CarAdManager
import com.torlenor.news.ui.controller.car.model.checkUrlValid
import com.torlenor.news.ui.controller.car.model.getNormalErrorColor
import com.torlenor.news.ui.controller.yellowpage.UploadImageHelper
import com.torlenor.news.ui.controller.yellowpage.model.UploadImage
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import org.greenrobot.eventbus.EventBus

class CarAdCreateAc : BaseAc<PageCarAdCreateBinding, CarAdCreateVM>() {

    companion object {
        /**
         * Intent extra key for a CarAdManager serialized as JSON; start never sets it, so screens
         * opened through start are in create mode.
         */
        const val CAR_AD = "car_ad"
        fun start(activity: Context) {
            val intent = Intent(activity, CarAdCreateAc::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Shows the cover in both image views and records it as the ad photo. A null path stores an
     * empty string, which checkPublish treats as no photo even though the image views are shown
     * and the photo warning is hidden here.
     */
    fun PageCarAdCreateBinding.setLogoPath(path: String?) {
        ivTopCover.load(path) {
            placeholder(R.drawable.bg_loading)
        }
        ivCover.load(path) {
            placeholder(R.drawable.bg_loading)
        }
        viewModel.photo = path ?: ""
        visible(ivTopCover, tvReUpLoad)
        gone(tvPhotoWarning)

    }

    /**
     * Malformed JSON is logged and yields null, leaving the screen in create mode. Because
     * initViews calls this after the watchers are attached, each setText below also runs its
     * watcher, filling the view model fields and preview texts.
     */
    private fun PageCarAdCreateBinding.setEditInfo() {
        val ad = intent.getStringExtra(CAR_AD)
        val carAdManager: CarAdManager? = ad?.let {
            try {
                return@let Gsons.inst.fromJson(
                    ad, CarAdManager::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return@let null
        }
        // A non-null carAd is what sends the submit click down the edit path instead of publish.
        viewModel.carAd = carAdManager

        carAdManager?.let {
            setTitle("广告管理")
            // An empty photo skips setLogoPath, so the photo field stays empty and submit will
            // still show the photo warning.
            if (it.photo.isNotEmpty()) {
                setLogoPath(it.photo)
            }
            etAdLink.setText(it.link)
            etAdTitle.setText(it.title)
            etAdName.setText(it.ownerName)
            tvPay.setText("确定")
            tvPayTip.toGone()
        }


    }

    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        bind.run {
            titleBar.titleVDiv.toGone()

            setTitle("创建广告")
            llAdTips.onSafeClick {
                UIUtils.openAppBrowser(ac, "https://help.example/article.php?id=207")
            }
            llCover.onSafeClick {
                chooseCover()
            }
            etAdLink.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Saves the link on every edit and warns only when it is empty; URL format is
                // checked only at submit, in checkPublish.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.link = s.toString()
                    //show warn
                    val empty = s.isNullOrEmpty()
                    if (empty) {
                        visible(tvAdLinkWarning)
                        tvAdLinkWarning.setText("请输入广告链接")
                    } else {
                        gone(tvAdLinkWarning)
                    }
                    etAdLink.shapeBg.setStrokeColor(getNormalErrorColor(empty))

                }
            })
            etAdTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.title = s.toString()
                    tvAdTitle.text = s.toString()
                    //show warn
                    val empty = s.isNullOrEmpty()
                    tvAdTitleWarning.visibleOrGone(empty)
                    etAdTitle.shapeBg.setStrokeColor(getNormalErrorColor(empty))
                    // Applied after the mirror above, so an empty title shows sample text in the
                    // preview while viewModel.title stays empty.
                    if (empty) tvAdTitle.text = "范例：本月月末促销折扣, 最高$5,000现金折扣"
                }
            })
            etAdName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.ownerName = s.toString()
                    tvAdOwner.text = s.toString()
                    //show warn
                    val empty = s.isNullOrEmpty()
                    tvAdNameWarning.visibleOrGone(empty)
                    etAdName.shapeBg.setStrokeColor(getNormalErrorColor(empty))
                }
            })

            tvPay.onSafeClick {
                // Hides the keyboard and clears focus first, so checkPublish can move focus to the
                // first invalid field.
                clearInputFocus()
                if (!checkPublish()) return@onSafeClick
                // Edit mode updates the ad by its id and opens CarSelfAdAc only when the old
                // status is 1; create mode opens it with the id returned by publishAd. Both post
                // the same event and finish only on success, so a failed request leaves the form
                // open. Each click observes a new LiveData.
                viewModel.carAd?.let { oldAd ->
                    val liveData = viewModel.editAd(oldAd.id)
                    liveData.observe(ac) {
                        if (it.success) {
                            if (oldAd.status == 1) {
                                CarSelfAdAc.start(ac, oldAd.id, viewModel.title)
                            }
                            EventBus.getDefault().post(MessageEvent(25))
                            finish()
                        }
                    }
                } ?: run {
                    val liveData = viewModel.publishAd()
                    liveData.observe(ac) {
                        if (it.success) {
                            CarSelfAdAc.start(ac, it.model.id, viewModel.title)
                            EventBus.getDefault().post(MessageEvent(25))
                            finish()
                        }
                    }
                }

            }
            tvReUpLoad.onSafeClick {
                chooseCover()
            }
        }
        // Must follow the watcher registration above so that pre-filled text reaches the view
        // model.
        bind.setEditInfo()
    }

    /**
     * Refreshes every warning and stroke, then returns false if any field fails. mutableMapOf
     * keeps insertion order, so fields are checked as photo, link, title, owner, and the first
     * failing one gets focus. Because forEach is inline, the return inside it leaves checkPublish
     * at once. A missing photo focuses tvEditAdInfo.
     */
    private fun checkPublish(): Boolean {
        bind.run {
            val focus = mutableMapOf<View, Boolean>()
            val photoEmpty = viewModel.photo.isEmpty()
            tvPhotoWarning.visibleOrGone(photoEmpty)
            focus[tvEditAdInfo] = !photoEmpty
            val linkEmpty = viewModel.link.isEmpty()
            if (linkEmpty) {
                visible(tvAdLinkWarning)
                tvAdLinkWarning.setText("请输入广告链接")
            } else {
                if (!checkUrlValid(viewModel.link)) {
                    visible(tvAdLinkWarning)
                    tvAdLinkWarning.setText("广告链接错误")
                } else {
                    gone(tvAdLinkWarning)
                }
            }
            // A link passes only when it is non-empty and accepted by checkUrlValid. For example,
            // a non-empty link that checkUrlValid rejects shows the error text and fails here.
            focus[etAdLink] = !linkEmpty && checkUrlValid(viewModel.link)
            etAdLink.shapeBg.setStrokeColor(getNormalErrorColor(linkEmpty))
            val titleEmpty = viewModel.title.isEmpty()
            tvAdTitleWarning.visibleOrGone(titleEmpty)
            focus[etAdTitle] = !titleEmpty
            etAdTitle.shapeBg.setStrokeColor(getNormalErrorColor(titleEmpty))
            val adNameEmpty = viewModel.ownerName.isEmpty()
            tvAdNameWarning.visibleOrGone(adNameEmpty)
            focus[etAdName] = !adNameEmpty
            etAdName.shapeBg.setStrokeColor(getNormalErrorColor(adNameEmpty))

            focus.forEach { (k, v) ->
                if (!v) {
                    k.getFocus()
                    return false
                }
            }

            return true
        }
    }

    private fun clearInputFocus() {
        UIUtil.hideKeyboard(currentFocus)
        bind.scrollView.clearFocus()
    }

    /**
     * Enabling focus, including in touch mode, lets views that are not text inputs, such as
     * tvEditAdInfo, receive requestFocus.
     */
    private fun View.getFocus() {
        this.clearFocus()
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        this.requestFocus()
    }

    /**
     * Asks for image permission, opens the gallery for one image and uploads it under the given
     * source. The finished callback passes the first uploaded image's showPath to setLogoPath, or
     * null when the list is empty.
     */
    private fun PageCarAdCreateBinding.chooseCover() {
        permissionCheck {
            UIUtils.openGallery(ac, 1, false, listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result, or any count other than one, is ignored and the current cover
                    // is kept.
                    if (result != null && result.size == 1) {
                        UploadImageHelper(
                            ac,
                            listOf(UploadImage(0, result.first())),
                            viewModel = viewModel,
                            source = "auto-selfads-photo",
                            onFinishedListener = {
                                setLogoPath(it.firstOrNull()?.showPath)
                            }).startUpload()

                    }
                }

                override fun onCancel() {}

            })
        }

    }

    /**
     * Runs function only when the image permission is granted. Any other result shows a dialog
     * whose OK button opens the app settings, and function is not run.
     */
    private fun permissionCheck(function: () -> Unit) {

        val permissionResult = Permissions(ac).request(UIUtils.getImagePermission())
        permissionResult.observe(ac) {
            if (it is PermissionResult.Grant) function()
            else PopConfirm(
                ac, "开启相册权限", getString(R.string.permission_fail)
            ).setOkButtonText("去设置").setCancelButtonText("取消").setOkBtnColor(R.color.secondreportyellow)
                .setOkBtnTextColor(R.color.primaryText).setOkClickListener {
                    UIUtil.openAppSettingIntent(ac)
                }.show()
        }
    }
}
