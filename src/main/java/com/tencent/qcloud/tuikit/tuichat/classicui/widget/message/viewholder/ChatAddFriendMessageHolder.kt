/*
 * Renders an add-friend message in one of two ways. For self-sent messages, setContentView
 * replaces the normal content with a full-width tips title holding the display string. For other
 * messages it defers to the parent's setContentView. layoutVariableViews fills the text bubble,
 * choosing the text color from theme attributes and then applying optional font-size and color
 * properties.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatAddFriendMessageBean
import com.torlenor.kit.R
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.widthAndHeight

class ChatAddFriendMessageHolder(itemView: View) : MessageContentHolder<ChatAddFriendMessageBean>(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.chat_tips_tv)
    val msgBodyText: TextView = itemView.findViewById(R.id.msg_body_tv)
    val clTitle: View = itemView.findViewById(R.id.cl_title)

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_chat_tips
    }

    @SuppressLint("SetTextI18n")
    override fun setContentView(msg: ChatAddFriendMessageBean, i: Int) {
        // Both views are hidden up front, and only the self branch makes the title visible again,
        // so a reused holder cannot keep a stale title.
        gone(clTitle, unreadAudioText)
        if (msg.isSelf) {
            visible(clTitle)
            gone(msgReplyDetailLayout)
            msgReplyDetailLayout.setOnClickListener(null)

            // Stretches the title row to the device width reported by deviceSize().
            clTitle.widthAndHeight(deviceSize().x,0)
            this.tvTitle.setText(msg.onGetDisplayString())
        } else {
            super.setContentView(msg, i)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun layoutVariableViews(msg: ChatAddFriendMessageBean, i: Int) {
        msgBodyText.maxWidth = maxWidth
        val context: Context = msgBodyText.context
        // Forwarded, reply-detail and received messages all use the other-side color; only own
        // messages in the normal list get the self color.
        if (isForwardMode || isReplyDetailMode || !msg.isSelf) {
            msgBodyText.setTextColor(
                msgBodyText.resources
                    .getColor(TUIThemeManager.getAttrResId(context, R.attr.chat_other_msg_text_color))
            )
        } else {
            msgBodyText.setTextColor(
                msgBodyText.resources
                    .getColor(TUIThemeManager.getAttrResId(context, R.attr.chat_self_msg_text_color))
            )
        }
        msgBodyText.visibility = View.VISIBLE
        // Zero means unset here, so the theme text size stays.
        if (properties.chatContextFontSize != 0) {
            msgBodyText.setTextSize(properties.chatContextFontSize.toFloat())
        }
        // Applied after the theme color, so a non-zero leftChatContentFontColor wins even for self
        // messages.
        if (properties.leftChatContentFontColor != 0) {
            msgBodyText.setTextColor(properties.leftChatContentFontColor)
        }
        // Long press is always consumed by returning true, and selects all text only when a
        // selection helper exists.
        msgArea.setOnLongClickListener { v ->
            if (selectableTextHelper != null) { //长按使得文本可以复制
                selectableTextHelper!!.selectAll()
            }
            true
        }
        msgBodyText.setText(msg.onGetDisplayString())
        // Text selection is attached only in the normal list, never in forward or reply-detail
        // mode.
        if (!isForwardMode && !isReplyDetailMode) {
            setSelectableTextHelper(msg, msgBodyText, i, false)
        }
    }
}
