/*
 * Custom message holder for market messages; its only change is the default drawable returned by
 * getDefaultResId.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatMarketMessageBean
import com.torlenor.kit.R

class ChatMarketMessageHolder(itemView: View) : ChatCustomMessageHolder<ChatMarketMessageBean>(itemView) {

    override fun getDefaultResId() = R.drawable.chat_cus_img_default_market
}
