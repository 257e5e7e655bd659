/*
 * Provides a comment editor for a post. It reads the product, message and reply ids, the reply
 * hint and the page type from the launching intent into the view model. Every edit saves the
 * trimmed text and a target string built by draftTarget into SharedPreferences through SPUtil, and
 * that saved text is put back in the field on the next opening only when the target still matches.
 * Sending goes through the view model. On success the saved draft text is removed and the sent
 * model is returned to the caller as JSON with RESULT_OK.
 */
package com.torlenor.news.ui.controller.secondhand

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.torlenor.kit.base.view.BaseActivity
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.systemui.SystemUiCompat
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.R
import com.torlenor.news.databinding.PagePostCommentBinding
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

/**
 * Comment editor for second-hand and car posts. A typed draft is stored under one shared key with
 * its target, and restored only on the next opening for the same product, reply and page type.
 */
class CommonPostCommentActivity : BaseActivity<PagePostCommentBinding, SecondHandPostCommentVm>() {
    enum class PageType {
        SECOND_HAND,
        CAR
    }

    private var pageType = PageType.SECOND_HAND

    /**
     * Opening and closing both use no animation.
     */
    override fun initTransition() {
        overridePendingTransition(0, 0)
    }

    override fun finishTransition() {
        overridePendingTransition(0, 0)
    }

    override fun setStatusBar() {
        SystemUiCompat.setLightStatusBar(this, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SHUtil.convertActivityToTranslucent(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        // Any missing numeric extra becomes 0, and 0 is also what goes into draftTarget.
        viewModel.productId = intent.getIntExtra(PRODUCT_ID, 0)
        viewModel.hintText = intent.getStringExtra(HINT_TEXT) ?: ""
        viewModel.messageId = intent.getIntExtra(MESSAGE_ID, 0)
        viewModel.replyId = intent.getIntExtra(REPLY_ID, 0)
        // valueOf throws unless the extra is exactly "SECOND_HAND" or "CAR". Only a missing extra
        // falls back to SECOND_HAND.
        pageType = PageType.valueOf(intent.getStringExtra(COMMENT_TYPE) ?: "SECOND_HAND")
        viewModel.pageType = pageType
        with(bind) {
            //适配 Android 15，为底部导航栏留出内边距
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // From Android 15 on, the decor view's bottom padding is set to the navigation bar
                // height. The insets are returned unconsumed, so child views still receive them.
                ViewCompat.setOnApplyWindowInsetsListener(
                    ac.window.decorView
                ) { v, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    v.setPadding(
                        v.paddingLeft,
                        v.paddingTop,
                        v.paddingRight,
                        systemBars.bottom
                    )
                    insets
                }
            }
            if (viewModel.hintText.isNotEmpty()) {
                // For example, a hintText of "abc" gives the hint "回复 @abc". An empty hintText
                // keeps the layout's hint.
                etContent.hint = "回复 @".plus(viewModel.hintText)
            }

            etContent.requestFocus()

            // Every touch event on the backdrop closes the page. Returning false leaves the event
            // unconsumed.
            backView.setOnTouchListener { v, event ->
                onBackPressed()
                false
            }

            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Both keys are rewritten on every edit, so the stored draft and its target always
                // describe the latest text.
                override fun afterTextChanged(s: Editable?) {
                    SPUtil.put(
                        ac,
                        SecondHandPostCommentActivity_TEMP,
                        s.toString().trim()
                    )
                    SPUtil.put(ac, SecondHandPostCommentActivity_TARGET, draftTarget())
                    // A null Editable or text of only spaces counts as empty, which hides both the
                    // send button and the counter.
                    val isEmpty = s?.trim()?.isEmpty() ?: true
                    tvSend.visibleOrGone(!isEmpty)
                    tvCount.visibleOrGone(!isEmpty) {
                        // The counter uses the untrimmed length. For example, 149 characters show
                        // "149 / 150" in tertiary colour, and 150 or more switch to the limit text
                        // in warning colour.
                        val count = s!!.length
                        if (count < 150) {
                            tvCount.text = "$count / 150"
                            tvCount.setTextColor(color(R.color.tertiaryText))
                        } else {
                            tvCount.text = "已达上限150个字"
                            tvCount.setTextColor(color(R.color.warning))
                        }
                    }
                }
            })

            // The keyboard's send action takes the same path as the send button. Other actions
            // return false, so the default handling applies.
            etContent.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment()
                    true
                } else {
                    false
                }
            }

            tvSend.onSafeClick {
                sendComment()
            }

            // A draft saved for another product, reply or page type is not restored.
            val cached = if (SPUtil.getString(ac, SecondHandPostCommentActivity_TARGET, "") == draftTarget())
                SPUtil.getString(ac, SecondHandPostCommentActivity_TEMP, "") else ""
            // setText fires afterTextChanged, which writes the same draft and target back and sets
            // the visibility of the send button and counter.
            etContent.setText(cached)
            // Places the cursor after the restored text.
            etContent.setSelection(etContent.length())
        }
    }

    /**
     * Content that is empty after trimming sends nothing.
     */
    private fun sendComment() {
        val content = bind.etContent.text.toString().trim()
        if (content.isNotEmpty()) {
            // On an error, an alert is shown, and dismissing it closes the page.
            viewModel.sendComment(content) { _, e ->
                if (e != null) PopAlert(ac, "发送失败", e).setDialogDismissListener {
                    onBackPressed()
                }.show()
            }.observe(ac) {
                if (it.success) {
                    // Only the text key is removed. The target key stays, but with no saved text
                    // the next restore yields "".
                    SPUtil.remove(
                        ac,
                        SecondHandPostCommentActivity_TEMP
                    )
                    val intent = Intent()
                    intent.putExtra(RESULT_CONTENT, it.model.toJson())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * For example, CAR with productId 12, messageId 0 and replyId 5 gives "CAR_12_0_5".
     */
    private fun draftTarget() =
        "${pageType}_${viewModel.productId}_${viewModel.messageId}_${viewModel.replyId}"

    override fun onBackPressed() {
        try {
            // The dim is cleared and the keyboard hidden before leaving. Any exception during this
            // falls back to a plain finish().
            window.setDimAmount(0f)
            UIUtil.hideKeyboard(currentFocus)
            super.onBackPressed()
        } catch (_: Exception) {
            finish()
        }
    }

    companion object {
        /**
         * These intent extra keys are shared with callers that start this page and read its
         * result.
         */
        const val HINT_TEXT = "hint_text"
        const val PRODUCT_ID = "productId"
        const val MESSAGE_ID = "message_id"
        const val REPLY_ID = "reply_id"
        const val RESULT_CONTENT = "result_content"
        const val COMMENT_TYPE = "comment_type"

        const val SecondHandPostCommentActivity_TEMP = "SecondHandPostCommentActivity_TEMP"

        const val SecondHandPostCommentActivity_TARGET = "SecondHandPostCommentActivity_TARGET"

    }
}
