/*
 * Shows up to five event titles as rows inside one container, and each row opens that event's
 * detail when clicked. createHolder inflates the item layout once and gives the content view a
 * rounded shadow background with a thin grey stroke. convert runs on every bind and matches the
 * container's child rows to the model's list. It trims extra rows and inflates missing ones, so a
 * recycled holder reuses the rows it already built. Each row's click records an "event-post-list"
 * tracking event before opening the detail.
 */
package com.torlenor.news.ui.controller.news.cell

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsHotEventChildViewBinding
import com.torlenor.news.databinding.NewsHotEventItemBinding
import com.torlenor.news.ui.controller.news.model.NewsHotEvent
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import kotlin.math.min

class NewsEventHotCell : BaseCell<NewsHotEvent, NewsEventHotCell.VH>() {

    override fun canHandle(model: Any) = model is NewsHotEvent

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsHotEventItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
            bind.clContent.drawShadow(
                radius = 3.getDp().toFloat(),
                backgroundColor = ContextCompat.getColor(
                    parent.context,
                    R.color.primaryGrey
                ),
                strokeWidth = 0.5f.getDp().toFloat(),
                strokeColor = ColorStateList.valueOf("#dddddd".parseColor())
            )
        }
    }

    /**
     * Rows are rebuilt in place instead of clearing the container, so a rebind only inflates the
     * rows that are missing.
     */
    override fun convert(holder: VH, item: NewsHotEvent) {
        val context = holder.itemView.context
        val list = item.list
        holder.bind.apply {
            val childCount = llHotEvent.childCount
            // Caps the rows at five. With 8 entries and 3 existing children, min is 5: nothing is
            // removed, rows 0–2 are reused and rows 3–4 are inflated.
            val min = min(list.size, 5)
            if (childCount > min) {
                // Drops trailing rows left over from an earlier, longer binding. For example, 5
                // children and 2 entries removes 3 views starting at index 2.
                llHotEvent.removeViews(min, childCount - min)
            }
            for (i in 0 until min) {
                // Reuse an existing child view when available, otherwise inflate a new one
                var item = if (childCount > i) llHotEvent.getChildAt(i) else null
                if (item == null) {
                    // Inflating with the container as root attaches the new row to it, so the row
                    // is read back as the last child.
                    View.inflate(context, R.layout.news_hot_event_child_view, llHotEvent)
                    item = llHotEvent.getChildAt(llHotEvent.childCount - 1)
                }
                if (item != null) {
                    // bind wraps the row view that already exists and does not inflate a new one.
                    val itemBinding = NewsHotEventChildViewBinding.bind(item)
                    val entity = list[i]
                    itemBinding.tvHotEvent.text = entity.getShortTitles()
                    // The listener is replaced on every bind, so a reused row opens the entity now
                    // at index i and not one from an earlier binding.
                    itemBinding.clItem.onSafeClick {
                        trackCs("event-post-list")
                        UIUtils.openNewsDetail(
                            context,
                            entity.id,
                            entity.displayType,
                            entity.redirectPost,
                            entity.externalUrl
                        )
                    }
                }
            }

        }
    }

    inner class VH(itemView: View) :
        BaseBindHolder<NewsHotEventItemBinding>(itemView)
}
