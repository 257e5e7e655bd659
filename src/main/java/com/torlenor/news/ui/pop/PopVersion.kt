/*
 * Shows a centered popup that announces a new app version, built entirely from the latest-version
 * values held in setting. Each part of the popup, such as the image, title, notes and buttons, is
 * shown only when its stored value is present. The close icon appears only when latestForceUpgrade
 * is 0, and both action buttons dismiss the popup only while that icon is visible. The link button
 * either routes an in-app URL or opens a browser, and then clears its stored text and URL. Every
 * call to initView also records the check time and the latest version as seen.
 */
package com.torlenor.news.ui.pop

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp.Companion.setting
import com.torlenor.news.databinding.PopVersionBinding
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.ext.onSafeClick

class PopVersion(
    activity: AppCompatActivity,
    cancelable: Boolean = true
) : BasePopCenter<PopVersion>(activity, R.layout.pop_version, cancelable = cancelable) {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        PopVersionBinding.bind(getView()).run {

            // Example: on a device 1080 px wide the popup is 896 px wide.
            itemView.widthAndHeight(
                width = (getDeviceWidth() * 0.83).toInt(), height = 0
            )

            // This flag is true only when latestForceUpgrade is 0, and in that case the close icon
            // is shown. Any other value hides it.
            val forceUpdate = setting.latestForceUpgrade == 0
            ivClose.visibleOrGone(forceUpdate) {
                ivClose.onSafeClick {
                    dismiss()
                }
            }

            val latestNoteIcon = setting.latestNoteIcon
            ivImage.visibleOrGone(latestNoteIcon.isNotEmpty()) {
                Coil.imageLoader(ivImage.context).enqueue(
                    ImageRequest.Builder(ivImage.context).data(latestNoteIcon).target(ivImage)
                        .build()
                )
            }
            val latestNoteTitle = setting.latestNoteTitle
            tvVersion.visibleOrGone(latestNoteTitle.isNotEmpty()) {
                tvVersion.text = latestNoteTitle

            }
            val latestNote = setting.latestNote
            popTvContent.visibleOrGone(latestNote.isNotEmpty()) {
                popTvContent.text = latestNote
            }
            val latestNoteBtnText = setting.latestNoteBtnText
            val latestNoteBtnUrl = setting.latestNoteBtnUrl
            popBtnLeft.visibleOrGone(latestNoteBtnText.isNotEmpty()) {
                popBtnLeft.text = latestNoteBtnText
                popBtnLeft.onSafeClick {
                    // When the close icon is hidden, the popup stays open after the button's
                    // action.
                    if (ivClose.visibility == View.VISIBLE) {
                        dismiss()
                    }
                    if (latestNoteBtnUrl.isNotEmpty()) {
                        // URLs with this scheme prefix go through ARouter, and any routing
                        // exception is printed and swallowed. Any other non-empty URL opens in the
                        // browser, and an empty URL navigates nowhere.
                        if (latestNoteBtnUrl.startsWith("news://51app/")) {
                            try {
                                ARouter.getInstance().build(Uri.parse(latestNoteBtnUrl))
                                    .navigation(activity)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            UIUtils.goBrowser(activity, latestNoteBtnUrl)
                        }
                    }
                    // Cleared after every tap, whether or not a URL was opened, so the button
                    // stays hidden in later popups until a new value is stored.
                    setting.latestNoteBtnText = ""
                    setting.latestNoteBtnUrl = ""
                }
            }
            val isUpdatePop = setting.isUpdatePop
            popBtnOK.visibleOrGone(isUpdatePop) {
                // Opens the app market. The popup is dismissed afterwards only when closing is
                // allowed.
                popBtnOK.onSafeClick {
                    UIUtil.gotoMarket(activity)
                    if (ivClose.visibility == View.VISIBLE) {
                        dismiss()
                    }
                }
            }

            // Runs as soon as the view is set up, before the user presses anything, so the version
            // counts as seen even if no button is tapped.
            setting.updateCheckVersionTime()
            setting.updateRecentVersion(setting.latestVersion)
        }
    }


}
