/*
 * Binds a NewsEvent whose isShowText() is false into a row with a cover image, a title and a
 * location/date line. canHandle uses the same test as NewsEventTextCell with the opposite result,
 * so each NewsEvent matches exactly one of the two cells. convert reports a display event when the
 * host context implements INewsDisplay. It then sizes the image from the device width, loads the
 * cover with a default drawable, and sets the click to track and open the detail.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsEventImageItemBinding
import com.torlenor.news.ui.controller.news.model.NewsEvent
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.log.INewsDisplay
import com.torlenor.news.util.log.displayTrack

/**
 * 图片的活动
 */
class NewsEventImageCell : BaseCell<NewsEvent, NewsEventImageCell.VH>() {
    override fun canHandle(model: Any) = model is NewsEvent && !model.isShowText()

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsEventImageItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: NewsEvent) {
        // The safe cast means the display is reported only when the hosting context implements
        // INewsDisplay; otherwise nothing is sent.
        val context = holder.itemView.context
        (context as? INewsDisplay)?.trackDisplay(item.displayTrack("event-post-item"))
        holder.bind.apply {
            textViewTitle.text = item.title
            // Two spaces separate the location label from the date label.
            textViewTime.text = item.eventLocationLabel + "  " + item.eventDateLabel
            // Width is 124/412 of the device width and height keeps a 124:96 ratio, both with
            // integer division. On a 1080 px screen the width is 133920/412 = 325 and the height
            // is 31200/124 = 251.
            val width = getDeviceWidth() * 124 / 412
            val height = width * 96 / 124
            imageViewPic.widthAndHeight(width, height)
            // The same default drawable appears while the image loads and stays if loading fails.
            imageViewPic.load(item.cover) {
                error(R.drawable.news_default_img)
                placeholder(R.drawable.news_default_img)
            }
            // The click records the list tracking event, then opens the detail with the item's id,
            // display type, redirect post and external URL.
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
        BaseBindHolder<NewsEventImageItemBinding>(itemView)

}
