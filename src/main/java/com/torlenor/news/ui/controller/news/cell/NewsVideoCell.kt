/*
 * Binds a video news row: it reports a display event, opens the article on tap, and loads the
 * cover image with Coil. A custom Target swaps between a default image and the loaded cover and
 * shows the play icon only when the cover has loaded. Each holder keeps its current request, so a
 * rebind cancels the earlier load before a new one starts.
 */
package com.torlenor.news.ui.controller.news.cell

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsVideoListItemBinding
import com.torlenor.news.ui.controller.news.model.NewsVideo
import com.torlenor.news.ui.controller.news.setVideoBottomView
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.INewsDisplay
import com.torlenor.news.util.log.displayTrack

class NewsVideoCell : BaseCell<NewsVideo, NewsVideoCell.VH>() {
    override fun convert(holder: VH, item: NewsVideo) {
        val context = holder.itemView.context
        // Tracking runs only when the hosting context implements INewsDisplay; otherwise the event
        // is skipped.
        val display = context as? INewsDisplay
        display?.trackDisplay(item.displayTrack("info-article-item"))
        val cover = item.cover
        holder.itemView.onSafeClick {
            trackCs("info-article-list")
            UIUtils.openNewsDetail(
                context,
                item.id,
                item.displayType,
                item.redirectPost,
                item.externalUrl
            )
        }
        holder.bind.apply {
            tvTitle.text = item.title
            tvPlace.setVideoBottomView(item)
            val loader = Coil.imageLoader(context)
            val request =
                ImageRequest.Builder(context).data(cover).target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                        ivCover.setImageResource(R.drawable.news_video_list_default_img)
                        ivPlay.gone()
                    }

                    override fun onSuccess(result: Drawable) {
                        ivCover.setImageDrawable(result)
                        ivPlay.visible()
                    }

                    override fun onError(error: Drawable?) {
                        ivCover.setImageResource(R.drawable.news_video_list_default_img)
                        ivPlay.gone()
                    }
                }).build()
            // A recycled holder may still be loading a previous item's cover. If that load were
            // not disposed, its onSuccess could overwrite this item's image.
            holder.coverRequest?.dispose()
            holder.coverRequest = loader.enqueue(request)
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is NewsVideo
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsVideoListItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsVideoListItemBinding>(itemView) {
        /**
         * Stays null until the first bind, which is why dispose is called with a safe call.
         */
        var coverRequest: Disposable? = null
    }
}
