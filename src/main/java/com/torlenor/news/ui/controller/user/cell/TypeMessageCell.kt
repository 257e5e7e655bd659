/*
 * Binds a PushMessage to a list row, showing its formatted time, content and cover image, and on
 * tap opens a screen chosen by the message type. createHolder inflates the row binding and stores
 * it on the holder, and convert later reads that binding to fill the views and install the click
 * handler. The type string drives both the fallback image and the tap destination, so both checks
 * must be kept in step with MessageType.
 */
package com.torlenor.news.ui.controller.user.cell

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.TypeMessageItemBinding
import com.torlenor.news.ui.controller.news.NewsCommentListAc
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc
import com.torlenor.news.ui.controller.secondhand.SecondHandMagListAc
import com.torlenor.news.ui.controller.user.message.MessageType
import com.torlenor.news.ui.controller.user.message.PushMessage
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import java.util.Date

class TypeMessageCell : BaseCell<PushMessage, TypeMessageCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<TypeMessageItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean = model is PushMessage

    override fun createHolder(parent: ViewGroup): VH {
        val binding = TypeMessageItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            // The holder keeps the binding so convert can reach the row views directly.
            this.bind = binding
        }
    }

    override fun convert(holder: VH, item: PushMessage) {
        val binding = holder.bind
        val context = holder.itemView.context
        val ivCover = binding.ivCover
        // createdAt holds seconds, so it is scaled to milliseconds; for example "120" becomes
        // Date(120000). A non-numeric value or a formatting failure leaves time empty, which hides
        // tvTime on the next line.
        val time = item.createdAt.toLongOrNull()?.let {
            try {
                Strings.format(Date(it * 1000), "yyyy-MM-dd HH:mm")
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        } ?: ""
        binding.tvTime.visibleOrGone(time.isNotEmpty()) { binding.tvTime.text = time }
        binding.tvContent.text = item.content
        val imgUrl = item.payload?.coverImg
        ivCover.load(imgUrl) {
            // News and comment messages fall back to the news image; every other type, including
            // unknown ones, falls back to the second-hand item image.
            if (item.type == MessageType.NEWS_PUSHED.type ||
                item.type == MessageType.COMMENT_LIKED.type ||
                item.type == MessageType.COMMENT_REPLIED.type
            )
                error(R.drawable.news_default_img)
            else
                error(R.drawable.used_item_default_img)
            placeholder(R.drawable.list_img_loading)
        }
        // Each listed type maps to one destination; a type not matched here makes the tap do
        // nothing.
        holder.itemView.onSafeClick {
            when (item.type) {
                MessageType.FAVORITE.type -> {
                    // The cover view is shared with the detail screen under the transition name
                    // image_name. The cast requires the row to be hosted in an Activity context.
                    val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        context as Activity,
                        Pair(holder.bind.ivCover, "image_name")
                    )
                    ContextCompat.startActivity(
                        context,
                        android.content.Intent(
                            context,
                            SecondHandDetailAc::class.java
                        ).apply {
                            // The detail screen receives the product id and the cover URL.
                            putExtra("id", item.payload?.productId)
                            putExtra("url", item.payload?.coverImg)
                        }, activityOptions.toBundle()
                    )
                }
                MessageType.MESSAGE_REPLY.type -> {
                    val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        context as Activity,
                        Pair(holder.bind.ivCover, "image_name")
                    )
                    ContextCompat.startActivity(
                        context,
                        android.content.Intent(
                            context,
                            SecondHandDetailAc::class.java
                        ).apply {
                            putExtra("id", item.payload?.productId)
                            putExtra("url", item.payload?.coverImg)
                            // Same detail screen as FAVORITE, plus the payload's messageId passed
                            // as comment_id.
                            putExtra("comment_id", item.payload?.messageId)
                        }, activityOptions.toBundle()
                    )
                }
                MessageType.EXPIRE.type -> SecondHandMagListAc.openSecondhandMag(context)
                MessageType.NEWS_PUSHED.type -> {
                    // The tap is tracked before the URL is checked, so it is recorded even when
                    // nothing opens.
                    trackCs("app-msg")
                    // A null or empty URL ends the branch without navigating.
                    item.payload?.url.orEmpty().takeIf {
                        it.isNotEmpty()
                    }?.let {
                        // URLs with this scheme and host go through the in-app router, and a
                        // routing exception is printed and swallowed. Any other URL goes to the
                        // generic deep-link handler.
                        if (it.startsWith("news://51app/")) {
                            try {
                                ARouter.getInstance().build(Uri.parse(it)).navigation(context)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            UIUtils.doDeepLink(context, it, false)
                        }
                    }
                }
                // Both comment branches open the article comment list with the article id and the
                // comment id under message_id.
                MessageType.COMMENT_LIKED.type -> {
                    context.startActivity(
                        android.content.Intent(
                            context,
                            NewsCommentListAc::class.java
                        ).apply {
                            putExtra("id", item.payload?.articleId)
                            putExtra("message_id", item.payload?.commentId)
                        }
                    )
                }
                MessageType.COMMENT_REPLIED.type -> {
                    context.startActivity(
                        android.content.Intent(
                            context,
                            NewsCommentListAc::class.java
                        ).apply {
                            putExtra("id", item.payload?.articleId)
                            putExtra("message_id", item.payload?.commentId)
                        }
                    )
                }
            }
        }
    }
}
