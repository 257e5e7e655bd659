/*
 * Shows an AI text-input chat item: the chatCustom title in a single text view inside the default
 * custom bubble, with zero padding. No tap or long-press handling is set here.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatHouseRobertAiTextInputBean
import com.torlenor.kit.R
import com.torlenor.kit.common.view.shape.ShapeBgTextView

open class ChatHouseRobertAITextInputMessageHolder(itemView: View) :
    MessageContentHolder<ChatHouseRobertAiTextInputBean>(itemView) {
    val tvContent: ShapeBgTextView = itemView.findViewById(R.id.tvContent)
    val clContent: View = itemView.findViewById(R.id.clContent)

    override fun getVariableLayout(): Int {
        return R.layout.chat_type_house_ai_text_input_message_item
    }


    override fun layoutVariableViews(msg: ChatHouseRobertAiTextInputBean, i: Int) {
        // Cleared first, so a message without chatCustom shows no leftover text.
        tvContent.text = null
        msg.chatCustom?.apply {
            this@ChatHouseRobertAITextInputMessageHolder.tvContent.text = title
        }
        // Capped at the holder's maxWidth, so long titles wrap instead of widening the bubble.
        tvContent.maxWidth = maxWidth

        setMessageBubbleBackground(R.drawable.chat_bubble_custom_bg)
        setMessageBubbleZeroPadding()
    }
}
