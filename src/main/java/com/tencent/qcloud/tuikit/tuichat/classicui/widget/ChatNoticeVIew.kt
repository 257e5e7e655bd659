/*
 * A dismissible notice banner that shows a message followed by a tappable report link.
 * Construction inflates the layout into this view and makes the close icon hide the whole banner.
 * setNoticeText builds the styled text so that taps on the appended part reach
 * WarnReportHelper.repost with the same user id and message.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.torlenor.kit.R
import com.torlenor.kit.common.util.stringBase
import com.torlenor.kit.databinding.ChatNoticeViewBinding

class ChatNoticeVIew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val bind: ChatNoticeViewBinding

    init {
        bind = ChatNoticeViewBinding.inflate(LayoutInflater.from(context), this, true)

        bind.ivClose.setOnClickListener {
            // GONE also frees the banner's layout space, and this class never makes it visible
            // again.
            this.visibility = GONE
        }
    }

    fun setNoticeText(userId: String, message: String) {
        val report = stringBase(R.string.house_detail_report)
        val spannableString = SpannableString(message + report)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WarnReportHelper.repost(context, userId, message)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //设置文字颜色
                ds.color = Color.parseColor("#0581FB")
                // 去除下划线
                ds.isUnderlineText = false
            }
        }, message.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        bind.tvWarningTitle.apply {
            text = spannableString
            // Without this movement method the ClickableSpan never receives taps.
            movementMethod = LinkMovementMethod.getInstance()
            // 取消点击后的背景高亮
            highlightColor = Color.TRANSPARENT
        }
    }
}
