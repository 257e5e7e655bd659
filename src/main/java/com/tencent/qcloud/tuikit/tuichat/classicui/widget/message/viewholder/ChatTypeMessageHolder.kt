/*
 * Base holder that shows a custom chat message as a tappable card with a cover image and a title.
 * Each bind resets the views, fills them from the message's chatCustom data, then sizes the card
 * and sets the bubble. Subclasses supply the fallback image and may limit the title lines.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.net.Uri
import android.view.View

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatCustomMessageBean
import com.torlenor.kit.R
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.kit.common.view.shape.RoundImageView
import com.torlenor.kit.common.view.shape.ShapeBgTextView

abstract class ChatTypeMessageHolder<T: ChatCustomMessageBean>(itemView: View) :
  MessageContentHolder<T>(itemView) {

  val ivCover = itemView.findViewById<RoundImageView>(R.id.ivCover)
  val tvContent = itemView.findViewById<ShapeBgTextView>(R.id.tvContent)
  val clContent = itemView.findViewById<View>(R.id.clContent)

  override fun layoutVariableViews(msg: T, position: Int) {
    setMaxLine()
    // Holders are recycled, so clearing the title, image and click handler first keeps a message
    // without chatCustom from showing the previous row's content.
    tvContent.text = null
    ivCover.load(getDefaultResId())
    clContent.setOnClickListener(null)
    msg.chatCustom?.let { chatCustom ->
      tvContent.text = chatCustom.title
      ivCover.load(chatCustom.imageUrl) {
        placeholder(R.drawable.list_img_loading)
        error(getDefaultResId())
      }
      val route = chatCustom.route.orEmpty()

      clContent.setOnClickListener { view ->
        trackCs("app-msg")
        // Without a route, a tap only records the tracking event. Parse or navigation failures are
        // caught and printed.
        if (route.isNotEmpty()) {
          try {
            ARouter.getInstance().build(Uri.parse(route)).navigation(view.context)
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }
    }
    // Card width is getMaxWidth() plus 24dp, so it is 684 + 72 = 756px on the same screen used in
    // that example.
    clContent.widthAndHeight(getMaxWidth() + 24.dp, 0)
    setMessageBubbleBackground(R.drawable.chat_bubble_custom_bg)
    setMessageBubbleZeroPadding()
    clContent.setOnLongClickListener {
      return@setOnLongClickListener true
    }
  }

  override fun getVariableLayout() = R.layout.chat_type_message_item

  abstract fun getDefaultResId(): Int

  open fun setMaxLine() {

  }
}
