/*
 * Shows the feedback form. The user picks a feedback type from a popup list and enters a
 * description and a contact. Submitting sends these with device details through FeedbackViewModel.
 * whichType links the two click handlers: the popup writes it, and submit refuses to send while it
 * is empty. The screen closes only after a successful post, once the success toast is dismissed.
 */
package com.torlenor.news.ui.controller.user

import android.os.Build
import android.os.Bundle

import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.PageFeedbackBinding
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.statusBarHeight

class FeedbackAc: BaseAc<PageFeedbackBinding, FeedbackViewModel>() {

    /**
     * An empty string means no type has been chosen yet. It is also passed to the popup as the
     * current selection.
     */
    private var whichType = ""

    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setLightMode(this, false)
    }

    override fun initViews(bundle: Bundle?) {
        setTitle("问题反馈")
        bind.apply {
            // The spacer is sized to the status bar height, so content sits below the transparent
            // status bar set in setStatusBar.
            vStatus.widthAndHeight(deviceWidth, statusBarHeight)

            llFeedbackType.setOnClickListener {
                val type =
                    PopSelType(ac, "反馈类型", whichType)
                type.data = (
                        listOf(
                        "程序经常崩溃", "操作体验太差",
                        "建议增加新功能", "其他"
                    )
                )
                // Only a non-null selected value updates both the stored type and the button
                // label.
                type.setClickedListener { action ->
                        action.obj?.let { str ->
                            whichType = str
                            buttonType.text = str
                    }
                }
                type.show()
            }

            buttonSubmit.setOnClickListener {
                // Submit stops here, so a request is never sent without a subject.
                if (whichType == "") {
                    PopToast(ac, "点击选择反馈类型").show()
                    buttonType.requestFocus()
                    return@setOnClickListener
                }

                // A LinkedHashMap keeps the parameters in the order they are added below.
                val map: MutableMap<String, String> = LinkedHashMap()
                map["app_name"] = "AppWYA"
                map["subject"] = whichType

                map["note"] = editTextIssue.text.toString()
                // uid is added only for logged-in users. Anonymous feedback omits the key
                // entirely.
                if (CmnMyApp.setting.isLogin) {
                    map["uid"] = CmnMyApp.setting.uid.toString()
                }
                // With SDK_INT 33, this becomes "Android33".
                map["os"] = "Android" + Build.VERSION.SDK_INT
                map["device"] = Build.FINGERPRINT
                map["contact"] = editTextContact.text.toString()

                // Only success is handled here; on failure the form stays open with its input.
                viewModel.postFeedback(map).observe(ac) { res ->
                    if (res.success){
                        PopToast(ac, "提交成功")
                            .setDialogDismissListener {
                                finish()
                            }.show()
                    }
                }
            }
        }
    }
}
