package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatCarMessageBean
import com.torlenor.kit.R

/**
 * Reuses the shared custom card binding and only supplies the autos image shown when the cover
 * cannot be loaded.
 */
class ChatCarMessageHolder(itemView: View) :
    ChatCustomMessageHolder<ChatCarMessageBean>(itemView) {
    override fun getDefaultResId(): Int {
        return R.drawable.chat_cus_img_default_autos
    }

}
