/*
 * Renders the row under a comment's replies that offers to load more of them, and on a tap fetches
 * the next page of that comment's replies and splices them into the list above the row. convert
 * shows the remaining count and attaches a click handler that looks backwards through the adapter
 * data for the nearest NewsUserComment, then calls getCommentAllReplies. The request pages with
 * the comment's replyOffset and a limit of 10, so the offset stored on the comment carries paging
 * from one tap to the next. On success the comment, the NewsExpand model and the adapter are all
 * updated on the UI thread, and the row removes itself once no replies are left.
 */
package com.torlenor.news.ui.controller.news.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.databinding.NewsUserExpandItemBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.ui.controller.news.model.NewsExpand
import com.torlenor.news.ui.controller.news.model.NewsUserComment
import com.torlenor.news.ui.controller.news.model.NewsUserReply
import com.torlenor.news.util.ext.onSafeClick

class NewsUserExpandCell(val id: Int, val messageId: String) : BaseCell<NewsExpand, NewsUserExpandCell.VH>() {
    override fun canHandle(model: Any) = model is NewsExpand

    override fun createHolder(parent: ViewGroup): VH {
        val bindItem = NewsUserExpandItemBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(bindItem.root)
        // The binding is set on the holder right after construction because convert reads
        // holder.bind and has no other way to reach the views.
        vh.bind = bindItem
        return vh
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsUserExpandItemBinding>(itemView)

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: NewsExpand) {
        val bind = holder.bind
        bind.tvExpand.text = "展开 ${item.leftCount} 条回复"
        bind.root.onSafeClick {
            // Walk upwards to find the comment this expand row belongs to
            for (i in holder.bindingAdapterPosition downTo 0) {
                // When the holder is not bound, the start position is -1, so the loop body never
                // runs and the tap does nothing; getOrNull covers positions past the end of the
                // data.
                val model = cellAdapter.data.getOrNull(i)
                if (model !is NewsUserComment)
                    continue
                getCommentAllReplies(bind.root.context as AppCompatActivity, holder, model, item, id, model.id)
                // Only the nearest comment above the row is expanded; comments further up are
                // never requested.
                break
            }
        }
    }

    /**
     * i goes into the URL path before comment-replies and commentId after it; stickyCommentId is
     * sent only when messageId is non-empty.
     */
    fun getCommentAllReplies(context: AppCompatActivity, holder: VH, commentItem: NewsUserComment, item: NewsExpand, i: Int, commentId: String) {
        val data = SingleResData<List<NewsUserReply>>()
        NewsTrackView.request(
            HttpBuilder("${API.INFO_API}/app-n/api/v1/articles/$i/comment-replies/$commentId/replies")
                .addParam("offset", commentItem.replyOffset.toString())
                .addParam("limit", "10")
                .also { if (messageId.isNotEmpty()) it.addParam("stickyCommentId", messageId) }
                .build(),
            object : JsonArrayCallbackO<NewsUserReply>(NewsUserReply::class.java, data) {
                override fun onFinish() {
                    super.onFinish()
                }

                override fun onSuccess(content: JsonObject) {
                    super.onSuccess(content)
                    context.runOnUiThread {
                        commentItem.isExpand = true
                        // Both values come from the response's extra object, and leftCount decides
                        // whether this row survives.
                        val leftCount = content.get("extra")["leftCount"].getInt()
                        // Storing the returned offset makes the next tap continue from it: offset
                        // 0 returning 10 replies with extra.offset 10 means the next request asks
                        // for offset 10.
                        commentItem.replyOffset = content.get("extra")["offset"].getInt()
                        val isExpand = leftCount > 0
                        item.leftCount = leftCount
                        // If the row was detached while the request was running, the models above
                        // are still updated but nothing is inserted or removed.
                        if (holder.bindingAdapterPosition < 0)
                            return@runOnUiThread
                        // Inserting at this row's own position places the replies directly above
                        // it and pushes the row down.
                        cellAdapter.addData(holder.bindingAdapterPosition, content["data"].getArray().map { NewsUserReply().apply { parseJson(it as JsonObject) } })
                        if (!isExpand) {
                            // The position is read again after the insert rather than reusing the
                            // earlier value, so the row is looked up at its shifted place; with
                            // leftCount 0 the row disappears instead of showing zero.
                            cellAdapter.removeAt(holder.bindingAdapterPosition)
                            return@runOnUiThread
                        }
                        holder.bind.tvExpand.text = "展开 $leftCount 条回复"
                    }
                }
            }
        )
    }
}
