/*
 * Binds one NewsUserComment into a list row: avatar, nickname, pin marker, like state, time and a
 * collapsible message, or a deleted block in their place. Row taps, message taps and long-press
 * sheet choices pass the current adapter position, the comment and the cell's adapter to the reply
 * or delete callbacks given by the owner, so the list itself is changed outside this class. An
 * avatar tap needs a logged-in viewer and a commentator who has not cancelled before ChatHelper
 * looks the user up and FriendProfileAc opens. The expanded or collapsed state is kept on the
 * comment model, so it survives rebinding.
 */
package com.torlenor.news.ui.controller.news.cell

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.pop.PopActionSheet
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.NewsUserCommentItemBinding
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.FriendProfileAc
import com.torlenor.news.ui.controller.news.ReadMoreOption
import com.torlenor.news.ui.controller.news.model.NewsUserComment
import com.torlenor.news.ui.controller.news.types.NewsReportBottomPop
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.onLoginResult

/**
 * 用户评论
 */
class NewsUserCommentCell(
    val id: Int,
    private val deleteClick: (Int, NewsUserComment, BaseCellAdapter) -> Unit,
    private val replyCommentClick: (Int, NewsUserComment, BaseCellAdapter) -> Unit,
) :
    BaseCell<NewsUserComment, NewsUserCommentCell.VH>() {
    /**
     * Only NewsUserComment models are routed to this cell.
     */
    override fun canHandle(model: Any) = model is NewsUserComment

    inner class VH(itemView: View) : BaseBindHolder<NewsUserCommentItemBinding>(itemView)

    /**
     * Inflated without attaching to the parent; the binding is stored on the holder so convert can
     * reach the views.
     */
    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsUserCommentItemBinding.inflate(getInflater(parent), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: NewsUserComment) {
        val context = holder.itemView.context
        val bind = holder.bind
        bind.run {
            item.commentator.run {
                // A cancelled commentator gets a fixed drawable, and Glide is not asked to load
                // the avatar.
                if (isUserCancel()) {
                    ivLogo.setImageResource(R.drawable.comment_icon_user_del)
                } else {
                    GlideEngine.loadImage(ivLogo, avatar)
                }
                ivPinned.visibleOrGone(item.pinned)
                ivLogo.onSafeClick {
                    // The context is cast to Activity here and to AppCompatActivity below, so the
                    // list must be hosted in such an activity.
                    if (!CmnMyApp.setting.isLogin) {
                        UIUtils.loginAction(context as Activity)
                        return@onSafeClick
                    }
                    if (isUserCancel()) {
                        PopToast(context as AppCompatActivity, "该用户已注销").show()
                        return@onSafeClick
                    }
                    // The profile opens only if ChatHelper returns a non-empty result, with the
                    // uid sent as "chatId" and "lookProfile" set to true.
                    val tuid = uid
                    ChatHelper.getUserInfo(context as AppCompatActivity, tuid) {
                        if (it.isNotEmpty()) {
                            val chatInfo = Intent(context, FriendProfileAc::class.java)
                            chatInfo.putExtra("lookProfile", true)
                            chatInfo.putExtra("chatId", tuid)
                            context.startActivity(chatInfo, null)
                        }
                    }
                }
                // Gets the cell id together with the comment id, the same pair later given to
                // NewsReportBottomPop.
                likeView.setData(this@NewsUserCommentCell.id, item.id, item.liked, item.likes)
                tvNickName.text = getNickName()
            }
            // The uid check on long press uses the logged-in user read at bind time, compared as a
            // string with the commentator uid.
            val userInfo = CmnMyApp.setting.userInfo
            tvTime.text = item.createdAt
            val cell = this@NewsUserCommentCell
            tvComment.setOnLongClickListener {
                // The commentator's own comment offers reply and delete, and anyone else's offers
                // reply and report.
                if (userInfo.uid.toString() == item.commentator.uid) {
                    PopActionSheet(context as AppCompatActivity)
                        .addAction("回复")
                        .addAction("删除", PopActionSheet.ItemType.DESTRUCTIVE)
                        .setOnClickListener {
                            // Type 0 is the first action (reply), and any other type is the
                            // second.
                            if (it.type == 0) {
                                // bindingAdapterPosition is read at tap time, not at bind time, so
                                // it reflects rows moved since the bind.
                                cell.replyCommentClick.invoke(holder.bindingAdapterPosition, item, cellAdapter)
                            } else {
                                cell.deleteClick.invoke(holder.bindingAdapterPosition, item, cellAdapter)
                            }
                        }
                        .show()
                } else {
                    PopActionSheet(context as AppCompatActivity)
                        .setActions(arrayOf("回复", "举报"))
                        .setOnClickListener {
                            if (it.type == 0) {
                                cell.replyCommentClick.invoke(holder.bindingAdapterPosition, item, cellAdapter)
                            } else {
                                (context as AppCompatActivity).onLoginResult {
                                    NewsReportBottomPop(
                                        context as AppCompatActivity,
                                        cell.id,
                                        item.id
                                    ).show()
                                }
                            }
                        }
                        .show()
                }
                // Returning true consumes the long press.
                true
            }
            // Taps on the row of a deleted comment do nothing.
            holder.itemView.onSafeClick {
                if (item.isDelete)
                    return@onSafeClick
                cell.replyCommentClick.invoke(holder.bindingAdapterPosition, item, cellAdapter)
            }
            // The start state comes from item.itemExpand, and the callback writes the new state
            // back to the model and rebinds this row, so the redraw uses the stored state.
            val option = ReadMoreOption.Builder(context)
                .textLength(6).textLengthType(1)
                .moreLabel("展开").lessLabel(" 收起")
                .moreLabelColor(Color.parseColor("#555555"))
                .lessLabelColor(Color.parseColor("#555555"))
                .labelUnderLine(false).expandAnimation(false)
                .expand(item.itemExpand)
                .callBack {
                    item.itemExpand = it
                    cell.cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
                }.build()
            option.addReadMoreTo(tvComment, item.message)
            // A tap on the message text starts a reply, just as a row tap does.
            tvComment.onSafeClick {
                cell.replyCommentClick.invoke(holder.bindingAdapterPosition, item, cellAdapter)
            }
            // Both branches set all three views because holders are recycled and would otherwise
            // keep what an earlier comment left.
            if (item.isDelete) {
                visible(llDelete)
                gone(llComment, likeView)
            } else {
                visible(llComment, likeView)
                gone(llDelete)
            }
        }
    }
}
