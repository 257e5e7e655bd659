/*
 * Lists contact search results as rows showing avatar, nickname and an add or already-added label,
 * and opens FriendProfileAc for the tapped user.
 */
package com.torlenor.news.ui.controller.chat.cell

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import coil.load

import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.SearchFriendItemBinding
import com.torlenor.news.ui.controller.chat.FriendProfileAc

class SearchFriendCell : BaseCell<ContactItemBean, SearchFriendCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<SearchFriendItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is ContactItemBean
    }

    override fun createHolder(parent: ViewGroup): VH {
        return SearchFriendItemBinding.inflate(
            parent.getInflater(),
            parent,
            false
        ).let {
            VH(it.root).also { holder ->
                holder.bind = it
            }
        }
    }

    override fun convert(holder: VH, item: ContactItemBean) {
        val bind = holder.bind
        bind.ivAvatar.apply {
            // Coil shows list_img_loading while the URL loads and falls back to the default user
            // icon if loading fails.
            load(item.avatarUrl) {
                placeholder(R.drawable.list_img_loading)
                error(R.drawable.core_default_user_icon_light)
            }
        }
        bind.tvName.text = item.nickName
        // Compares the item id with the logged-in user's id from TUILogin, so the add label never
        // appears on the user's own entry.
        val isSelf = item.id == TUILogin.getLoginUser()
        // For example, self and not a friend hides both labels, while not self and a friend shows
        // only tvHasAdd.
        bind.tvAgree.visibleOrGone(!isSelf && !item.isFriend)
        bind.tvHasAdd.visibleOrGone(item.isFriend)
        bind.llUserLayout.setOnClickListener {
            val context = it.context
            Intent(context, FriendProfileAc::class.java).apply {
                // The profile screen receives the user id as chatId, with the lookProfile flag set
                // to true.
                putExtra("lookProfile", true)
                putExtra("chatId", item.id)
                context.startActivity(this)
            }
        }
    }
}
