/*
 * Binds one CommonComment row: the avatar, name, text and time, plus a delete button shown only on
 * the signed-in user's own comments. Delete and reply are not handled here. They go to the two
 * constructor lambdas with the holder's position, the comment and cellAdapter, so the owner can
 * change the list. Tapping the avatar checks login, looks the user up, and then opens a profile.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.SecondHandCommentItemBinding
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.FriendProfileAc
import com.torlenor.news.ui.controller.secondhand.model.CommonComment
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class CommonUserCommentCell(
    private val deleteClick: (Int, CommonComment, BaseCellAdapter) -> Unit,
    private val replyCommentClick: (Int, CommonComment, BaseCellAdapter) -> Unit
) : BaseCell<CommonComment, CommonUserCommentCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<SecondHandCommentItemBinding>(itemView)

    override fun convert(holder: VH, item: CommonComment) {
        val context = holder.itemView.context
        val binding = holder.bind
        binding.ivLogo.also {
            it.load(item.user?.avatar) {
                error(R.drawable.icon_second_hand_logo_default)
                placeholder(R.drawable.list_img_loading)
            }
            // A guest is sent to login and goes no further. The cast requires the row's context to
            // be an Activity.
            it.onSafeClick {
                if (!CmnMyApp.setting.isLogin) {
                    UIUtils.loginAction(context as Activity)
                    return@onSafeClick
                }
                // This cast requires an AppCompatActivity, and the uid is passed as a string.
                ChatHelper.getUserInfo(context as AppCompatActivity, item.uid.toString()) {
                    // An empty lookup result opens nothing.
                    if (it.isEmpty()) return@getUserInfo
                    val intent = Intent(context, FriendProfileAc::class.java)
                    intent.putExtra("lookProfile", true)
                    intent.putExtra("chatId", item.uid.toString())
                    context.startActivity(intent)
                }
            }
        }
        binding.tvNickName.text = item.user?.name
        binding.tvComment.text = item.content
        val info = CmnMyApp.setting.userInfo
        binding.tvTime.text = item.createdAt
        binding.tvDelete.also { txtView ->
            txtView.visibleOrGone(info.uid == item.uid)
            // The position is read when the click happens, not at bind time, so it follows later
            // moves. It can be RecyclerView.NO_POSITION if the holder is detached.
            txtView.onSafeClick { deleteClick.invoke(holder.bindingAdapterPosition, item, cellAdapter) }
        }
        /**
         * A tap anywhere else on the row is treated as a reply to this comment.
         */
        holder.itemView.onSafeClick { replyCommentClick.invoke(holder.bindingAdapterPosition, item, cellAdapter) }
    }

    override fun canHandle(model: Any) = model is CommonComment

    /**
     * The view is inflated without attaching it to the parent, and its binding is stored so that
     * convert can read holder.bind.
     */
    override fun createHolder(parent: ViewGroup) =
        SecondHandCommentItemBinding.inflate(parent.inflater, parent, false)
            .run {
                VH(root).apply { bind = this@run }
            }
}
