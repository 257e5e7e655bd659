/*
 * Renders a bot message bubble with a title that navigates when tapped. Each bind resets the text
 * and click listener and then rebinds them from chatCustom. A tap records a tracking event and
 * then opens either the deep link or the route. Long presses on the bubble are consumed.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatHouseRobertMessageBean
import com.torlenor.kit.R
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.service.PushMsgService
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.kit.common.view.shape.ShapeBgTextView

class ChatHouseRobertMessageHolder(itemView: View) : MessageContentHolder<ChatHouseRobertMessageBean>(itemView) {


    val tvContent = itemView.findViewById<ShapeBgTextView>(R.id.tvContent)
    val clContent = itemView.findViewById<View>(R.id.clContent)

    override fun getVariableLayout(): Int {
        return R.layout.chat_type_house_robert_message_item
    }

    override fun layoutVariableViews(msg: ChatHouseRobertMessageBean, position: Int) {
        tvContent.text = null
        // The old listener is removed so a recycled holder with a null chatCustom cannot navigate
        // for a previous message.
        clContent.setOnClickListener(null)
        msg.chatCustom?.run {
            tvContent.text = this.title
            this@ChatHouseRobertMessageHolder.clContent.setOnClickListener {
                // The tracking event fires on every tap, even when both link and route are empty
                // and no navigation happens.
                trackCs("app-msg")
                val deepLink = this.link ?: ""
                val route = this.route ?: ""

                // The deep link wins over the route; the route is used only when the link is null
                // or empty. Navigation exceptions are printed and not rethrown.
                if (deepLink.isNotEmpty()) {
                    try {
                        ARouter.getInstance().navigation(PushMsgService::class.java)?.doDeepLink(it.context, deepLink)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (route.isNotEmpty()) {
                    try {
                        ARouter.getInstance().build(Uri.parse(route)).navigation(it.context)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
        clContent.widthAndHeight(maxWidth + 24.getDp(), 0)
        setMessageBubbleBackground(R.drawable.chat_bubble_custom_bg)
        setMessageBubbleZeroPadding()
        // Returning true consumes the long press, so no long-press handling further up the view
        // tree runs for this bubble.
        clContent.setOnLongClickListener { true }
    }
}
