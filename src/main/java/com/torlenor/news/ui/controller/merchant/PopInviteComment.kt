/*
 * A centered popup that takes a phone number and posts it as a review invitation for the current
 * merchant. Text is formatted as it is typed, and a clear icon shows only while the field has
 * focus and is not empty. On OK the digits are extracted and checked with checkPhoneValid, then
 * sent through NewsTrackView.request while a waiting popup is shown. A success toast closes this
 * popup when it is dismissed, and onFinish closes the waiting popup. onShow selects the existing
 * text and opens the keyboard after a short delay.
 */
package com.torlenor.news.ui.controller.merchant

import android.os.Handler
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.PopInviteCommentBinding
import com.torlenor.news.global.API
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.car.PhoneNumberFormatter
import com.torlenor.news.ui.controller.car.model.checkPhoneValid
import com.torlenor.news.ui.controller.merchant.model.PublishNoteResult
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.util.ext.onSafeClick

class PopInviteComment(activity: AppCompatActivity) : BasePopCenter<PopInviteComment>(activity, R.layout.pop_invite_comment, false) {
    override fun initView() = PopInviteCommentBinding.bind(view).run {
        // Consume clicks on the content area
        viewItem.setOnClickListener { }
        popBtnCancel.onSafeClick { dismiss() }
        // The formatter's callback passes the current text, so the clear icon follows typing as
        // well as focus.
        popEtName.addTextChangedListener(PhoneNumberFormatter(popEtName) { s ->
            setClearIconVisible(ivClear, popEtName.hasFocus() && s.isNotEmpty())
        })
        // A focus change fires no text callback, so visibility is worked out again here from the
        // field's length.
        popEtName.setOnFocusChangeListener { _, _ ->
            setClearIconVisible(ivClear, popEtName.hasFocus() && popEtName.length() > 0)
        }
        ivClear.onSafeClick {
            popEtName.setText("")
        }
        popBtnOK.onSafeClick {
            val phone = popEtName.text.toString()
            // Removes every non-digit, so formatted input such as "123 4567" becomes "1234567"
            // before it is checked and sent as invitedPhone.
            val pureNumber = phone.replace("\\D".toRegex(), "")
            if (checkPhoneValid(pureNumber)) {
                val loading = PopWaiting(activity, "加载中")
                loading.show()
                val merchantUser = CmnMyApp.setting.merchantUser
                val builder = HttpBuilder("${API.MERCHANT_51}/app-n/api/v1/merchants/${merchantUser?.id}/reviews")
                NewsTrackView.request(
                    builder
                        .addParam("invitedPhone", pureNumber)
                        .post()
                        .build(),
                    object : JsonCallbackY<PublishNoteResult>(PublishNoteResult::class.java) {
                        override fun success(content: JsonObject) {
                            super.success(content)
                            // Posts to the UI thread so the toast is built there, whatever thread
                            // delivers the callback.
                            this@PopInviteComment.activity.runOnUiThread {
                                // The popup is dismissed only after the user closes the toast, so
                                // the confirmation stays on top of it.
                                PopToast(this@PopInviteComment.activity, "邀请成功")
                                    .setDialogDismissListener { this@PopInviteComment.dismiss() }
                                    .show()
                            }
                        }

                        // The waiting popup is closed here rather than in success, so it closes on
                        // whatever finish path the callback base reports.
                        override fun onFinish() {
                            super.onFinish()
                            this@PopInviteComment.activity.runOnUiThread {
                                loading.dismiss()
                            }
                        }
                    }
                )
            } else {
                PopToast(activity, "请输入正确的手机号").show()
            }
        }
    }

    private fun setClearIconVisible(view: View, visible: Boolean) {
        if (visible) {
            view.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
            view.visibility = View.GONE
        }
    }

    override fun onShow() {
        view.findViewById<EditText>(R.id.popEtName).run {
            // Selecting all lets new input replace a number left over from an earlier showing.
            selectAll()
            // The keyboard request is delayed 200 ms on the main looper so that it runs after the
            // popup has been shown.
            Handler(activity.mainLooper).postDelayed({ UIUtil.showKeyboard(this) }, 200)
        }
    }
}
