/*
 * Renders a full-width warning notice that ends with a clickable report link. It overrides
 * setContentView, not layoutVariableViews (which is empty), so all binding happens there. The
 * display text and the report label are joined into one string. A ClickableSpan covers only the
 * label and opens WarnReportHelper with the sender's user ID and the notice text.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatNoticeWarningMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.WarnReportHelper
import com.torlenor.kit.R
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.stringBase
import com.torlenor.kit.common.util.widthAndHeight

class ChatNoticeWarningMessageHolder(itemView: View) : MessageContentHolder<ChatNoticeWarningMessageBean>(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.chat_tips_tv)
    val clTitle = itemView.findViewById<View>(R.id.cl_title)
    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_chat_notice_warning_tips
    }

    override fun setContentView(msg: ChatNoticeWarningMessageBean, position: Int) {
        // Hides the reply-detail and unread-audio views and removes the reply listener, so nothing
        // from the usual message layout appears on a notice.
        gone(msgReplyDetailLayout, unreadAudioText)
        msgReplyDetailLayout.setOnClickListener(null)
        // The title container is sized to the device width, so the notice spans the screen rather
        // than a bubble width.
        clTitle.widthAndHeight(deviceSize().x, 0)
        val text = msg.onGetDisplayString() ?: ""
        val report = stringBase(R.string.house_detail_report)
        // For example, text "abc" and report "xy" give "abcxy", and the span below covers indices
        // 3 to 5, just the label.
        val ssb = SpannableString("${text}${report}")
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Only the notice text is reported, not the appended label, along with the
                // message's userID.
                WarnReportHelper.repost(itemView.context, msg.v2TIMMessage.userID, text)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#0581FB")
                ds.isUnderlineText = false
            }
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing to include text inserted at either
        // end.
        ssb.setSpan(clickSpan, text.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvTitle.text = ssb
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
        tvTitle.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the link area from flashing a colored background when
        // tapped.
        tvTitle.highlightColor = Color.TRANSPARENT
    }

    override fun layoutVariableViews(msg: ChatNoticeWarningMessageBean, position: Int) {
    }

}
