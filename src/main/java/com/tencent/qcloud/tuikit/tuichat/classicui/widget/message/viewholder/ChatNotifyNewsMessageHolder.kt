/*
 * Holder for news notification messages. It reuses the shared card layout, falls back to the news
 * image, and limits the title.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.text.TextUtils
import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatNotifyNewsMessageBean
import com.torlenor.kit.R

class ChatNotifyNewsMessageHolder(itemView: View) :
  ChatTypeMessageHolder<ChatNotifyNewsMessageBean>(itemView) {

  override fun getDefaultResId(): Int {
    return R.drawable.news_default_img
  }

  /**
   * Runs first on every bind, so the three-line, end-ellipsized limit is set before the title text
   * is assigned.
   */
  override fun setMaxLine() {
    tvContent.maxLines = 3
    tvContent.ellipsize = TextUtils.TruncateAt.END
  }
}
