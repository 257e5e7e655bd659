package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

/**
 * Behaves exactly like the text-input holder and adds no members.
 */
class ChatHouseRobertAITextBlankMessageHolder(itemView: View) :
    ChatHouseRobertAITextInputMessageHolder(itemView) {

}
