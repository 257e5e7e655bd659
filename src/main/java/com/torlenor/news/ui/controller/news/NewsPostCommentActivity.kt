/*
 * Shows an input screen for posting a comment on an article or a reply to a comment, and hands the
 * posted item back to the caller as JSON. initViews copies the intent extras into the view model,
 * then wires the listeners. An input filter and a counting watcher cap the length at
 * CommentJob.getPostLimitMax(). The watcher also saves a draft keyed by draftTarget(), and the
 * emoji panel takes turns with the soft keyboard through the shared showEmoji flag. sendComment
 * checks the minimum length and calls the view model. On success it builds a NewsUserReply when
 * messageId is set, or a NewsUserComment otherwise, sets RESULT_OK and finishes.
 */
package com.torlenor.news.ui.controller.news

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.torlenor.kit.base.view.BaseActivity
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.systemui.SystemUiCompat
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.SoftKeyBoardUtil
import com.torlenor.kit.common.util.TextCountWatcher
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.getTextLength
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.PageNewsPostCommentBinding
import com.torlenor.news.ui.controller.news.model.NewsUserComment
import com.torlenor.news.ui.controller.news.model.NewsUserCommentUser
import com.torlenor.news.ui.controller.news.model.NewsUserReply
import com.torlenor.news.ui.controller.news.model.NewsUserReplyTo
import com.torlenor.news.ui.controller.secondhand.SHUtil
import com.torlenor.news.util.color
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

/**
 * 发表评论或回复
 */
class NewsPostCommentActivity : BaseActivity<PageNewsPostCommentBinding, NewsPostCommentVm>() {

    /**
     * True while the emoji panel is chosen over the keyboard. The emoji button toggles it, and the
     * keyboard-show callback resets it to false.
     */
    var showEmoji: Boolean = false

    companion object {
        /**
         * Intent extra keys read at the start of initViews. Note that NEWS_ID's key string is
         * "productId".
         */
        const val REPLY_ID = "reply_id"

        const val NEWS_ID = "productId"

        const val HINT_TEXT = "hint_text"

        const val MESSAGE_ID = "message_id"

        /**
         * Extra key under which the posted reply or comment is returned as JSON.
         */
        const val RESULT_CONTENT = "result_content"

        /**
         * SPUtil keys for the saved draft text and the draftTarget() value it belongs to.
         */
        const val NewsPostCommentActivity_TEMP = "NewsPostCommentActivity_TEMP"

        const val NewsPostCommentActivity_TARGET = "NewsPostCommentActivity_TARGET"
    }

    /**
     * Both transitions pass 0, 0, so the screen opens and closes with no animation.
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
        // Missing extras fall back to 0 and empty strings. An empty messageId sends sendComment
        // down the top-level comment branch.
        viewModel.newsId = intent.getIntExtra(NEWS_ID, 0)
        viewModel.hintText = intent.getStringExtra(HINT_TEXT) ?: ""
        viewModel.messageId = intent.getStringExtra(MESSAGE_ID) ?: ""
        viewModel.replyTo = intent.getStringExtra(REPLY_ID) ?: ""

        bind.apply {

            // Only on API level 35 and above, the decor view's bottom padding follows the
            // navigation bar inset, and the other sides keep their current padding. The insets are
            // returned unchanged so child views still receive them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                val decorView = ac.window.decorView
                ViewCompat.setOnApplyWindowInsetsListener(decorView) { view, insets ->
                    val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

                    view.setPadding(
                        view.paddingLeft,
                        view.paddingTop,
                        view.paddingRight,
                        navigationBarsInsets.bottom
                    )

                    insets
                }
            }

            // The hint becomes "回复 @name" only when a hint was passed in. Otherwise the layout's
            // hint stays.
            if (viewModel.hintText.isNotEmpty()) {
                etContent.hint = "回复 @${viewModel.hintText}"
            }

            // Builds the text as it would read after the edit: dest before dstart, then the new
            // source slice, then dest after dend. If that exceeds the maximum as measured by
            // getTextLength, the empty subsequence rejects the whole insertion, and returning null
            // accepts it. For example, with a maximum of 500 and 498 in the box, pasting 5
            // characters inserts nothing at all rather than 2.
            val filter = InputFilter { source, start, end, dest, dstart, dend ->
                val temp = "${dest?.subSequence(0, dstart)}${source?.subSequence(start, end)}${dest?.subSequence(dend, dest.length)}"

                if (temp.getTextLength() > CommentJob.getPostLimitMax()) {
                    return@InputFilter source?.subSequence(0, 0)
                }
                null
            }

            // Assigning a new array replaces any filters declared in the layout.
            etContent.filters = arrayOf(filter)

            tvSend.run {
                shapeBg.setSolidColor(color(R.color.green_33CC66))
                setTextColor(color(R.color.white))
                // Starts at half opacity. The watcher callback sets the real state once the draft
                // is restored below.
                alpha = 0.5f
            }

            etContent.requestFocus()

            // Any touch on backView closes the screen. Returning false leaves the touch
            // unconsumed.
            backView.setOnTouchListener { v, event ->
                onBackPressed()
                false
            }

            SoftKeyBoardUtil.setListener(ac, object : SoftKeyBoardUtil.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    // The panel is sized to the keyboard height, so swapping keyboard and panel
                    // keeps the same height. If the panel was showing, it is hidden 100 ms later
                    // and the icon goes back to the emoji icon.
                    rlEmoji.widthAndHeight(deviceWidth, height)
                    if (showEmoji) {
                        showEmoji = false
                        emojiView.postDelayed({
                            rlEmoji.gone()
                            ivEmoji.setImageResource(R.drawable.comments_icon_emoji)
                        }, 100)
                    }
                }

                override fun keyBoardHide(height: Int) {
                    // Also records the height reported on hide.
                    rlEmoji.widthAndHeight(deviceWidth, height)
                }
            })

            //输入框监听
            etContent.addTextChangedListener(TextCountWatcher(etContent, CommentJob.getPostLimitMax()).apply {
                // Every change saves the trimmed draft and its target. Blank input rebinds the
                // send button to a no-op at half opacity instead of disabling it.
                setCallBack { editable ->
                    SPUtil.put(ac, NewsPostCommentActivity_TEMP, editable.toString().trim())
                    SPUtil.put(ac, NewsPostCommentActivity_TARGET, draftTarget())
                    val isEmpty = editable.trim().isEmpty()
                    if (isEmpty) {
                        tvSend.onSafeClick { }
                        tvSend.alpha = 0.5f
                    } else {
                        tvSend.alpha = 1f
                        tvSend.onSafeClick { sendComment() }
                    }

                    // The counter shows only for non-blank input. With a maximum of 500, 120
                    // characters shows "120 / 500" in tertiary colour, and 500 shows the limit
                    // message in the warning colour.
                    tvCount.visibleOrGone(!isEmpty) {
                        val textLength = editable.getTextLength()
                        if (textLength < CommentJob.getPostLimitMax()) {
                            tvCount.text = "$textLength / ${CommentJob.getPostLimitMax()}"
                            tvCount.setTextColor(color(R.color.tertiaryText))
                        } else {
                            tvCount.text = "已达上限${CommentJob.getPostLimitMax()}个字"
                            tvCount.setTextColor(color(R.color.warning))
                        }
                    }
                }
            })

            // The IME send action calls sendComment even for blank text, where the minimum-length
            // check applies. Returning true consumes the action.
            etContent.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment()
                    return@setOnEditorActionListener true
                }
                false
            }

            // The draft is restored after the watcher is attached. This setText therefore also
            // runs the callback, which sets the send button and the counter. A draft saved for
            // another article, comment or reply target is not restored.
            val content = if (SPUtil.getString(ac, NewsPostCommentActivity_TARGET, "") == draftTarget())
                SPUtil.getString(ac, NewsPostCommentActivity_TEMP, "") else ""
            etContent.setText(content)
            // Puts the cursor at the end of the restored draft.
            etContent.setSelection(etContent.length())

            // Opening the panel hides the keyboard and refreshes the recent emojis. It then slides
            // the panel from its own height to 0 over 300 ms and makes it visible 100 ms later.
            // Closing it hides the panel and shows the keyboard again.
            ivEmoji.onSafeClick {
                showEmoji = !showEmoji

                if (showEmoji) {
                    UIUtil.hideKeyboard(etContent)
                    emojiView.initRecentView()

                    val objectAnimator = ObjectAnimator.ofFloat(rlEmoji, "translationY", rlEmoji.height.toFloat(), 0f)
                    objectAnimator.setDuration(300)
                    objectAnimator.start()

                    rlEmoji.postDelayed({
                        rlEmoji.visibility = View.VISIBLE
                    }, 100)

                    ivEmoji.setImageResource(R.drawable.comments_icon_keyboard)
                } else {
                    rlEmoji.gone()
                    UIUtil.showKeyboard(etContent)
                    ivEmoji.setImageResource(R.drawable.comments_icon_emoji)
                }
            }

            // Reuses the emoji toggle, so this button closes an open panel or opens a closed one.
            tvBack.onSafeClick {
                ivEmoji.performClick()
            }

            ivDelete.setOnClickListener {
                val editable = etContent.text
                val start = etContent.selectionStart
                // With the cursor at 0 there is nothing before it to delete.
                if (start > 0) {
                    editable?.apply {
                        try {
                            // 按码点回退，整个删除emoji字符
                            val chars = this.toString().toCharArray()
                            // Moves one code point back from the cursor. For "a😀" with the cursor
                            // at 3, dsStart is 1, so both UTF-16 units of the emoji are removed
                            // together.
                            val dsStart = Character.offsetByCodePoints(chars, 0, chars.size, start, -1)
                            delete(dsStart, start)
                            etContent.setSelection(dsStart)
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Replaces the current selection, or inserts at the cursor if nothing is selected.
            // Editable.replace runs the input filter, so an emoji that would pass the maximum is
            // dropped.
            emojiView.setEmojiListener(object : EmojiView.EmojiListener {
                override fun onEmojiClick(emoji: String) {
                    bind.run {
                        val start = etContent.selectionStart
                        val end = etContent.selectionEnd
                        etContent.text.apply {
                            //把表情插入输入框
                            this?.replace(start, end, emoji)
                        }
                    }
                }
            })
        }
    }

    /**
     * The minimum check uses the trimmed String.length, counted in UTF-16 units, not
     * getTextLength.
     */
    private fun sendComment() = bind.run {
        val charLength = etContent.text.toString().trim().length

        when {
            charLength < CommentJob.getPostLimitMin() -> PopToast(this@NewsPostCommentActivity, "最少输入文字 ${CommentJob.getPostLimitMin()}个字").show()
            else -> {
                val comment = etContent.text.toString().trim()
                if (comment.isNotEmpty()) {
                    // The callback shows a rate-limit alert when the message contains "频繁", and a
                    // failure alert for any other non-null message. Both close the screen when
                    // dismissed, and a null message shows nothing.
                    val liveData = viewModel.sendComment(comment) { code, message ->
                        when {
                            message?.contains("频繁") == true -> PopAlert(ac, "系统提示", "为了维护一个积极和谐的平台氛围，严禁频繁发布评论，请稍后再试！")
                                .setDialogDismissListener {
                                    onBackPressed()
                                }
                                .setupButtonTextColor(R.color.white)
                                .setupButtonBackgrountTint(R.color.theme)
                                .show()

                            message != null -> PopAlert(ac, "发送失败", message)
                                .setDialogDismissListener {
                                    onBackPressed()
                                }
                                .show()
                        }
                    }

                    // Observed with the activity as lifecycle owner, so results arrive only while
                    // it is active.
                    liveData.observe(ac) {
                        if (it.success) {
                            // Only the draft text is removed, and the stored target stays. A later
                            // restore for the same target then reads the empty default.
                            SPUtil.remove(ac, NewsPostCommentActivity_TEMP)
                            val intent = Intent()
                            // Assumes a successful result always carries a model.
                            val data = it.model!!

                            // A non-empty messageId means a reply. replyTo.at carries the
                            // replied-to id, and the author fields come from the logged-in user
                            // settings. "1秒前" is a local display label until the list reloads.
                            if (viewModel.messageId.isNotEmpty()) {
                                val reply = NewsUserReply().apply {
                                    id = data.commentId
                                    message = comment
                                    createdAt = "1秒前"
                                    replyTo = NewsUserReplyTo().apply {
                                        at = viewModel.replyTo
                                    }
                                    commentator = NewsUserCommentUser().apply {
                                        uid = CmnMyApp.setting.userInfo.uid.toString()
                                        name = CmnMyApp.setting.userInfo.nickname
                                        avatar = CmnMyApp.setting.userInfo.avatar
                                    }
                                }

                                intent.putExtra(RESULT_CONTENT, reply.toJson())

                                setResult(Activity.RESULT_OK, intent)

                                finish()
                            } else {
                                // With no messageId, the result is a top-level comment built the
                                // same way, but without a replyTo field.
                                val news = NewsUserComment().apply {
                                    id = data.commentId
                                    message = comment
                                    createdAt = "1秒前"
                                    commentator = NewsUserCommentUser().apply {
                                        uid = CmnMyApp.setting.userInfo.uid.toString()
                                        name = CmnMyApp.setting.userInfo.nickname
                                        avatar = CmnMyApp.setting.userInfo.avatar
                                    }
                                }

                                intent.putExtra(RESULT_CONTENT, news.toJson())

                                setResult(Activity.RESULT_OK, intent)

                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Key that ties a draft to its target. Article 12 with no message gives "12__", and a reply to
     * message "m7" by "u3" gives "12_m7_u3".
     */
    private fun draftTarget() = "${viewModel.newsId}_${viewModel.messageId}_${viewModel.replyTo}"

    /**
     * Removes the window dim and hides the keyboard before closing. Any exception is printed and
     * swallowed, and if super throws, the screen stays open.
     */
    override fun onBackPressed() {
        try {
            window.setDimAmount(0.0f)
            UIUtil.hideKeyboard(currentFocus)
            super.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
