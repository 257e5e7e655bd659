/*
 * Binds a NewsEvent whose isShowText() is true into a text-only row with a title and a
 * location/date line. It is the counterpart of NewsEventImageCell, and the two canHandle tests
 * exclude each other. convert reports a display event, fills the text, and sets the click to
 * record tracking and open the event's detail.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.NewsEventTextItemBinding
import com.torlenor.news.ui.controller.news.model.NewsEvent
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.INewsDisplay
import com.torlenor.news.util.log.displayTrack

/**
 * 文字的活动
 */
class NewsEventTextCell : BaseCell<NewsEvent, NewsEventTextCell.VH>() {
    override fun canHandle(model: Any) = model is NewsEvent && model.isShowText()

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsEventTextItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    /**
     * The display is reported on every bind only when the host context implements INewsDisplay;
     * any other context skips it.
     */
    override fun convert(holder: VH, item: NewsEvent) {
        val context = holder.itemView.context
        (context as? INewsDisplay)?.trackDisplay(item.displayTrack("event-post-item"))
        holder.bind.apply {
            tvTitle.text = item.title
            // The location and date labels are joined with two spaces, as in the image cell.
            textViewTime.text = item.eventLocationLabel + "  " + item.eventDateLabel
            // The listener is set again on every bind, so a recycled holder opens the item bound
            // last.
            clItem.onSafeClick {
                trackCs("event-post-list")
                UIUtils.openNewsDetail(
                    context,
                    item.id,
                    item.displayType,
                    item.redirectPost,
                    item.externalUrl
                )
            }
        }
    }

    inner class VH(itemView: View) :
        BaseBindHolder<NewsEventTextItemBinding>(itemView)

}
