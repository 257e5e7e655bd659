/*
 * Renders a system news bubble with a title and an optional "look detail" area. Each bind clears
 * the text and click listener, then rebinds them from chatCustom. A tap opens the route through
 * ARouter only when the route is non-empty. Long presses on the bubble are consumed.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatNewsSystemBean
import com.torlenor.kit.R
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.kit.common.view.shape.ShapeBgTextView

class ChatNewsSystemMessageHolder(itemView: View) : MessageContentHolder<ChatNewsSystemBean>(itemView) {


    val tvContent = itemView.findViewById<ShapeBgTextView>(R.id.tvContent)
    val clContent = itemView.findViewById<View>(R.id.clContent)
    val clLookDetail = itemView.findViewById<View>(R.id.clLookDetail)
    override fun getVariableLayout(): Int {
        return R.layout.chat_news_system_item
    }

    override fun layoutVariableViews(msg: ChatNewsSystemBean, position: Int) {
        tvContent.text = null
        clContent.setOnClickListener(null)
        msg.chatCustom?.run {
            tvContent.text = this.title
            // The route is read once at bind time. The listener uses that captured value, not
            // chatCustom as it is when tapped.
            val route = this.route ?: ""
            this@ChatNewsSystemMessageHolder.clContent.setOnClickListener {
                if (route.isNotEmpty()) {
                    try {
                        ARouter.getInstance().build(Uri.parse(route)).navigation(it.context)
                    } catch (e: Exception) {
                        // A bad route only prints the exception; the tap then does nothing.
                        e.printStackTrace()
                    }
                }
            }
            // The detail area is shown only when isComplainToUser is true. It is not reset when
            // chatCustom is null, so it keeps its previous state in that case.
            clLookDetail.visibleOrGone(this.isComplainToUser)

        }
        clContent.widthAndHeight(maxWidth + 24.getDp(), 0)
        setMessageBubbleBackground(R.drawable.chat_bubble_custom_bg)
        setMessageBubbleZeroPadding()
        // Returning true consumes long presses, so no long-press handling further up the view tree
        // runs.
        clContent.setOnLongClickListener { true }
    }
}
