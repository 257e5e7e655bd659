/*
 * Holder for yellow-page messages, built on ChatCustomMessageHolder, that only supplies the
 * service placeholder as its fallback image.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatYellowPageMessageBean
import com.torlenor.kit.R

class YellowPageMessageHolder(itemView: View) :
  ChatCustomMessageHolder<ChatYellowPageMessageBean>(itemView) {

  override fun getDefaultResId() = R.drawable.chat_cus_img_default_service

}
