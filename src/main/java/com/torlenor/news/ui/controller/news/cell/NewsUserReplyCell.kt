/*
 * Renders one reply under a news comment: the avatar, nickname, time, like state and an expandable
 * reply text, with taps and long presses passed to the two callbacks given at construction. The
 * constructor's id goes to the like view and the report popup, next to each reply's own id. Each
 * callback gets the holder's current adapter position, the item and the cell adapter, so the owner
 * changes the list itself. Expand state lives on the item, so a rebind after notifyItemChanged
 * shows the same collapsed or expanded text.
 */
package com.torlenor.news.ui.controller.news.cell

import android.annotation.SuppressLint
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
import com.torlenor.kit.common.util.replaceSearchRegex
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.NewsUserReplyItemBinding
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.FriendProfileAc
import com.torlenor.news.ui.controller.news.ReadMoreOption
import com.torlenor.news.ui.controller.news.model.NewsUserReply
import com.torlenor.news.ui.controller.news.types.NewsReportBottomPop
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.onLoginResult
import com.torlenor.news.util.ext.onSafeClick

class NewsUserReplyCell : BaseCell<NewsUserReply, NewsUserReplyCell.VH> {
    val id: Int
    /**
     * Reached only from the long-press sheet on replies written by the logged-in user; other
     * users' replies offer a report instead.
     */
    private val deleteClick: (Int, NewsUserReply, BaseCellAdapter) -> Unit
    private val replyCommentClick: (Int, NewsUserReply, BaseCellAdapter) -> Unit

    constructor(
        id: Int,
        deleteClick: (Int, NewsUserReply, BaseCellAdapter) -> Unit,
        replyCommentClick: (Int, NewsUserReply, BaseCellAdapter) -> Unit
    ) {
        this.id = id
        this.deleteClick = deleteClick
        this.replyCommentClick = replyCommentClick
    }

    override fun canHandle(model: Any): Boolean {
        return model is NewsUserReply
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsUserReplyItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: NewsUserReply) {
        val context = holder.itemView.context
        holder.bind.apply {
            val user = item.commentator
            GlideEngine.loadImage(ivLogo, user.avatar)
            // Checks run in order: a logged-out viewer is sent to login, a deregistered author
            // only gets a toast, and only otherwise is the profile looked up.
            ivLogo.onSafeClick {
                when {
                    !CmnMyApp.setting.isLogin() -> {
                        UIUtils.loginAction(context as Activity)
                    }
                    user.isUserCancel() -> {
                        PopToast(context as AppCompatActivity, "该用户已注销").show()
                    }
                    else -> {
                        val userId = user.uid.toString()
                        // The profile screen opens only after the lookup returns non-empty info;
                        // an empty result leaves the tap with no visible effect.
                        ChatHelper.getUserInfo(context as AppCompatActivity, userId) { info ->
                            if (info.isNotEmpty()) {
                                val intent = Intent(context, FriendProfileAc::class.java)
                                intent.putExtra("lookProfile", true)
                                intent.putExtra("chatId", userId)
                                context.startActivity(intent, null)
                            }
                        }
                    }
                }
            }
            tvNickName.text = user.getNickName()
            tvTime.text = item.createdAt
            likeView.setData(id, item.id, item.liked, item.likes)
            val setting = CmnMyApp.setting
            val userInfo = setting.userInfo
            // Own replies can be deleted; others' replies can be reported
            tvComment.setOnLongClickListener {
                // The logged-in uid is turned into a string before it is compared with the
                // commentator's uid, so both sides are compared as text.
                if (userInfo.uid.toString() == item.commentator.uid) {
                    PopActionSheet(context as AppCompatActivity).addAction("回复")
                        .addAction("删除", PopActionSheet.ItemType.DESTRUCTIVE).setOnClickListener {
                            // Type 0 is the first action added, the reply; any other index here is
                            // the destructive delete.
                            if (it.type == 0) {
                                replyCommentClick.invoke(
                                    holder.bindingAdapterPosition, item, cellAdapter
                                )
                            } else {
                                deleteClick.invoke(
                                    holder.bindingAdapterPosition, item, cellAdapter
                                )
                            }
                        }.show()
                } else {
                    PopActionSheet(context as AppCompatActivity).setActions(
                        arrayOf("回复", "举报")
                    ).setOnClickListener {
                        if (it.type == 0) {
                            replyCommentClick.invoke(
                                holder.bindingAdapterPosition, item, cellAdapter
                            )
                        } else {
                            // Reporting needs a login, so the report popup is shown only through
                            // onLoginResult.
                            context.onLoginResult {
                                NewsReportBottomPop(
                                    context, id, item.id
                                ).show()
                            }
                        }
                    }.show()
                }
                // Returning true consumes the long press, so the tap listener set below does not
                // also start a reply.
                true
            }

            val replyAt = item.replyTo?.at
            // Expand and collapse happen at once, with no animation. The starting state comes from
            // item.itemExpand, and the callback writes the new state back before it asks the
            // adapter to redraw this row.
            val builder = ReadMoreOption.Builder(context).textLength(6)
                .textLengthType(1).moreLabel("展开").lessLabel(" 收起")
                .moreLabelColor(Color.parseColor("#555555"))
                .lessLabelColor(Color.parseColor("#555555")).labelUnderLine(false)
                .expandAnimation(false).toUserName(replyAt.orEmpty()).expand(item.itemExpand)
                .callBack {
                    item.itemExpand = it
                    cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
                }.build()
            // With no reply target the plain message is shown. Otherwise the target's name is
            // wrapped in an em tag after the reply prefix, and replaceSearchRegex colours it with
            // tertiaryText; the text is set only when that call returns non-null.
            if (replyAt.isNullOrEmpty()) {
                builder.addReadMoreTo(tvComment, item.message)
            } else {
                var builderSpan = "回复 <em>${replyAt}</em>：${item.message}".replaceSearchRegex(
                    color(R.color.tertiaryText)
                )

                if (builderSpan != null) {
                    builder.addReadMoreTo(tvComment, builderSpan)
                }
            }
            // A tap on the text and a tap anywhere on the row both start a reply to this item.
            tvComment.onSafeClick {
                replyCommentClick.invoke(holder.bindingAdapterPosition, item, cellAdapter)
            }
            holder.itemView.onSafeClick {
                replyCommentClick.invoke(holder.bindingAdapterPosition, item, cellAdapter)
            }
        }
    }

    /**
     * The binding is attached in createHolder, so convert can use bind directly.
     */
    inner class VH(itemView: View) : BaseBindHolder<NewsUserReplyItemBinding>(itemView)
}
