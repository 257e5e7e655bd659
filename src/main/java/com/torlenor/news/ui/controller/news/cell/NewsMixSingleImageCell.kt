/*
 * Binds a feed item that shows a single cover image, using constructor options that apply to every
 * item the cell renders. convert reports a display event to the host context when it implements
 * INewsDisplay, and wires an exposure callback that passes the item to track once it is shown. It
 * then sizes the cover relative to the device width and fills the title, bottom line, vote view
 * and play icon. Tapping the row logs csName and opens the article detail, and a vote choice is
 * passed to toVote along with the holder's position.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.track.IExposureCallback
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsMixSingleImageItemBinding
import com.torlenor.news.ui.controller.news.constants.NewsType
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsVote
import com.torlenor.news.ui.controller.news.setBottomView
import com.torlenor.news.ui.controller.news.setTitleView
import com.torlenor.news.ui.controller.news.setVoteView
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.INewsDisplay
import com.torlenor.news.util.log.displayTrack

open class NewsMixSingleImageCell(
    private val csName: String? = null,
    private val showLocal: Boolean = true,
    private val isRecommend: Boolean = false,
    val track: ((NewsImage) -> Unit)? = null,
    private val toVote: ((options: List<Int>, newsVote: NewsVote, item: NewsImage, adapterPosition: Int, selfPosition: Int) -> Unit)? = null
) : BaseCell<NewsImage, NewsMixSingleImageCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        // Items for which isMultiple() returns true are refused by this cell.
        return model is NewsImage && !model.isMultiple()
    }

    override fun createHolder(parent: ViewGroup): VH {
        val inflate = NewsMixSingleImageItemBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(inflate.root)
        vh.bind = inflate
        return vh
    }

    override fun convert(holder: VH, item: NewsImage) {
        val context = holder.itemView.context
        (context as? INewsDisplay)?.trackDisplay(item.displayTrack("info-article-item"))
        holder.bind.exposureLayout.apply {
            showRatio = 0.01f
            timeLimit = 10
            // The callback is replaced on every bind, so track receives the item currently bound
            // and not one from an earlier bind of a recycled holder.
            exposureCallback = object : IExposureCallback {
                override fun show(show: Boolean) {
                    if (show) track?.invoke(item)
                }
            }
        }
        // The width is 124/412 of the device width, and the height keeps a 96:124 ratio, using
        // integer math with multiplication first; for a device width of 1080, w = 133920 / 412 =
        // 325 and h = 31200 / 124 = 251.
        val w = (deviceWidth * 124 / 412)
        val h = (w * 96 / 124)
        holder.bind.imageViewPic.widthAndHeight(w, h)
        val cover = item.cover
        holder.bind.imageViewPic.load(cover) {
            placeholder(R.drawable.news_default_img)
            error(R.drawable.news_default_img)
        }
        holder.bind.textViewTitle.setTitleView(showLocal, item)
        holder.bind.textViewTime.setBottomView(item, isRecommend)
        holder.bind.llItem.onSafeClick {
            trackCs(csName)
            UIUtils.openNewsDetail(
                context,
                item.id,
                item.displayType,
                item.redirectPost,
                item.externalUrl
            )
        }
        val list = item.voteList
        holder.bind.voteView.visibleOrGone(!list.isNullOrEmpty()) {
            // orEmpty() hands setVoteView a non-null list even though voteList is nullable.
            val voteList = list.orEmpty()
            // holder.bindingAdapterPosition sits inside the lambda, so it is read when a vote is
            // made, not when the item is bound.
            holder.bind.voteView.setVoteView(voteList) { vote, options, index ->
                toVote?.invoke(options, vote, item, index, holder.bindingAdapterPosition)
            }
        }
        // The play icon is shown only for the ARTICLE_VIDEO display type.
        holder.bind.ivPlay.visibleOrGone(item.displayType == NewsType.ARTICLE_VIDEO.value)
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsMixSingleImageItemBinding>(itemView)
}
