/*
 * Custom message holder for job messages; its only change is the default drawable returned by
 * getDefaultResId.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatJobMessageBean
import com.torlenor.kit.R

class ChatJobMessageHolder(itemView: View) : ChatCustomMessageHolder<ChatJobMessageBean>(itemView) {

    override fun getDefaultResId() = R.drawable.chat_cus_img_default_jobs
}
