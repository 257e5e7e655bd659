/*
 * Shows an AI text-output item with the chatCustom title and a copy action. The copy control
 * appears only when the hosting context implements IAiToken, its dialog is showing, and the
 * message code is 0. A tap passes the displayed text to copyAndUseText on that context.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatHouseRobertAiTextOutputBean
import com.tencent.qcloud.tuikit.tuichat.interfaces.IAiToken
import com.torlenor.kit.R
import com.torlenor.kit.common.util.ClickUtil
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.shape.ShapeBgTextView

open class ChatHouseRobertAITextOutputMessageHolder(itemView: View) :
    MessageContentHolder<ChatHouseRobertAiTextOutputBean>(itemView) {
    val tvContent: ShapeBgTextView = itemView.findViewById(R.id.tvContent)
    val tvCopyText: ShapeBgTextView = itemView.findViewById(R.id.tvCopyText)
    val clContent: View = itemView.findViewById(R.id.clContent)

    override fun getVariableLayout(): Int {
        return R.layout.chat_type_house_ai_text_output_message_item
    }


    override fun layoutVariableViews(msg: ChatHouseRobertAiTextOutputBean, i: Int) {
        // Cleared before filling, so a missing chatCustom leaves the view empty rather than stale.
        tvContent.text = null
        msg.chatCustom?.apply {
            this@ChatHouseRobertAITextOutputMessageHolder.tvContent.text = title
        }

        val context = itemView.context
        tvContent.maxWidth = maxWidth
        // The text is read when the tap happens, so it copies whatever tvContent shows at that
        // moment.
        tvCopyText.setOnClickListener {
            if (ClickUtil.isFastClick()) {
                (context as? IAiToken)?.copyAndUseText(tvContent.text.toString())
            }
        }
        // A context that is not IAiToken counts as no dialog showing, which hides the copy button.
        val isAiServiceDialog =
            context is IAiToken && context.isDialogShow
        // Any non-zero code hides the copy button, even while the dialog is showing.
        tvCopyText.visibleOrGone(isAiServiceDialog && msg.code == 0)
        setMessageBubbleBackground(R.drawable.chat_bubble_custom_bg)
        setMessageBubbleZeroPadding()
    }

}
