/*
 * Binds one reply-comment row and sends its delete and row taps to the two constructor callbacks.
 * The avatar is loaded with a loading placeholder and a fallback drawable. Tapping it asks for
 * login first; once logged in, it fetches the user's info and opens the friend profile. The
 * comment text gets a highlighted reply-to prefix when the reply names a target user. createHolder
 * inflates the binding, and convert reads it through holder.bind.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import coil.load

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.CommonAdapter
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.replaceSearchRegex
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.SecondHandReplyItemBinding
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.FriendProfileAc
import com.torlenor.news.ui.controller.secondhand.model.ReplyComment
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class CommonUserReplyCell(private val deleteClick: (position: Int, data: ReplyComment, adapter: CommonAdapter) -> Unit,
                          private val replyCommentClick: (position: Int, data: ReplyComment, adapter: CommonAdapter) -> Unit) : BaseCell<ReplyComment, CommonUserReplyCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<SecondHandReplyItemBinding>(itemView)

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: ReplyComment) {
        val context = holder.itemView.context
        val bind = holder.bind
        val user = item.user
        bind.ivLogo.load(user?.avatar) {
            placeholder(R.drawable.list_img_loading)
            error(R.drawable.icon_second_hand_logo_default)
        }
        bind.ivLogo.onSafeClick {
            // A user who is not logged in is sent to the login flow, and the profile lookup is
            // skipped. The context is assumed to be an Activity, and below an AppCompatActivity;
            // any other context throws a ClassCastException.
            if (!CmnMyApp.setting.isLogin) {
                UIUtils.loginAction(context as Activity)
                return@onSafeClick
            }
            val uidText = item.uid.toString()
            ChatHelper.getUserInfo(context as AppCompatActivity, uidText) {
                // An empty lookup result ends here without opening a profile. A non-empty result
                // opens FriendProfileAc with the uid as the chat id.
                if (it.isEmpty()) return@getUserInfo
                context.startActivity(Intent(context, FriendProfileAc::class.java).putExtra("lookProfile", true).putExtra("chatId", uidText), null)
            }
        }
        bind.tvNickName.text = user?.name
        bind.tvTime.text = item.createdAt
        val toUser = item.toUser
        val toUserName = toUser?.name
        /**
         * If the target name is null or "", the raw content is shown. Otherwise the name is
         * wrapped in <em> so that replaceSearchRegex can style it with the tertiary text colour.
         */
        if (toUserName.isNullOrEmpty()) {
            bind.tvComment.text = item.content
        } else {
            bind.tvComment.text = replaceSearchRegex("回复 <em>$toUserName</em>：${item.content}",color(R.color.tertiaryText))
        }
        val userInfo = CmnMyApp.setting.userInfo
        /**
         * The delete button shows only when the logged-in user's uid equals the comment author's
         * uid.
         */
        bind.tvDelete.visibleOrGone(userInfo.uid == item.uid)
        bind.tvDelete.onSafeClick {
            // bindingAdapterPosition is read when the click happens, not when the row is bound, so
            // it reflects later inserts or removals. It is NO_POSITION (-1) if the holder is no
            // longer bound.
            deleteClick.invoke(holder.bindingAdapterPosition, item, cellAdapter)
        }
        holder.itemView.onSafeClick {
            replyCommentClick.invoke(holder.bindingAdapterPosition, item, cellAdapter)
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is ReplyComment
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = SecondHandReplyItemBinding.inflate(parent.getInflater(), parent, false)
        // VH receives only the root view, so the binding is attached right after construction;
        // convert relies on bind being set.
        return VH(binding.root).apply { bind = binding }
    }
}
