/*
 * Plain RecyclerView holder for an AI loading row, separate from MessageContentHolder. It inflates
 * its layout without attaching it to the parent and binds it. setViewData only loads the avatar
 * with Coil, showing a local drawable if the load fails.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.torlenor.kit.R
import com.torlenor.kit.databinding.ChatTypeHouseAiLoadingMessageItemBinding

class ChatLoadingMessageHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.chat_type_house_ai_loading_message_item, parent, false)
) {
    private val bind = ChatTypeHouseAiLoadingMessageItemBinding.bind(this.itemView)
    fun setViewData(msg: TUIMessageBean) {
        // A null extra and an empty string both fall back to the built-in avatar URL.
        bind.ivAvatar.load(msg.extra?.toString().run {
            if (this.isNullOrEmpty()) "https://app.example/app/house/images/chat/bot-aigpt.png" else this
        }) {
            error(R.drawable.aigpt_avator)
        }


    }


}
