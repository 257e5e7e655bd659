/*
 * Binds a `NewsImage` that reports `isMultiple()` into a row of up to three thumbnails, with a
 * title, a bottom line, an optional vote view and exposure tracking. The constructor arguments
 * pass behaviour in from outside. `csName` goes to `trackCs` on click, and `showLocal` and
 * `isRecommend` go to the title and bottom helpers. `track` runs when the exposure layout reports
 * the item visible, and `toVote` receives vote results along with the adapter position. On each
 * bind, `convert` first logs display, then sets up exposure, then loads images, and finally wires
 * the click that opens the detail page.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import coil.load
import coil.transform.RoundedCornersTransformation
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.track.IExposureCallback
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsMixManyImageItemBinding
import com.torlenor.news.ui.controller.news.setBottomView
import com.torlenor.news.ui.controller.news.setTitleView
import com.torlenor.news.ui.controller.news.setVoteView
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsVote
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.INewsDisplay
import com.torlenor.news.util.log.displayTrack

class NewsMixManyImageCell(
    private val csName: String? = null,
    private val showLocal: Boolean = true,
    private val isRecommend: Boolean = false,
    val track: ((NewsImage) -> Unit)? = null,
    private val toVote: ((List<Int>, NewsVote, NewsImage, Int, Int) -> Unit)? = null
) : BaseCell<NewsImage, NewsMixManyImageCell.VH>() {
    /**
     * Only multi-image items are claimed here; other `NewsImage` models are left to other cells.
     */
    override fun canHandle(model: Any): Boolean {
        return model is NewsImage && model.isMultiple()
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsMixManyImageItemBinding.inflate(
            parent.getInflater(),
            parent,
            false
        )
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun convert(holder: VH, model: NewsImage) {
        val context = holder.itemView.context
        // Display logging happens only when the hosting context implements `INewsDisplay`, and it
        // runs on every bind, including rebinds.
        if (context is INewsDisplay) {
            context.trackDisplay(model.displayTrack("info-article-item"))
        }
        holder.bind.run {
            exposureLayout.run {
                // The callback is replaced on every bind, so `track` always receives the model
                // that is currently bound. It runs only when the callback reports `visible` as
                // true.
                showRatio = 0.01f
                timeLimit = 10
                setExposureCallback(object : IExposureCallback {
                    override fun show(visible: Boolean) {
                        if (visible) {
                            track?.invoke(model)
                        }
                    }
                })
            }
            // `getOrNull` yields null when the list is null or shorter than the slot index. For
            // example, with two URLs the third slot is hidden.
            val url1 = model.multiple?.getOrNull(0)
            val url2 = model.multiple?.getOrNull(1)
            val url3 = model.multiple?.getOrNull(2)
            // Each image and its paired text view share one visibility, chosen by whether that URL
            // is null or empty.
            visibleOrGone(!url1.isNullOrEmpty(), imageViewPic1, textViewPic1) {
                imageViewPic1.load(url1) {
                    placeholder(R.drawable.news_default_img)
                    error(R.drawable.news_default_img)
                    // Coil's corner order is top-left, top-right, bottom-left, bottom-right. The
                    // first image rounds its left corners, the middle image has square corners,
                    // and the third rounds its right corners, so the three read as one rounded
                    // strip.
                    transformations(RoundedCornersTransformation(3.getDp.toFloat(), 0f, 3.getDp.toFloat(), 0f))
                }
            }
            visibleOrGone(!url2.isNullOrEmpty(), imageViewPic2, textViewPic2) {
                imageViewPic2.load(url2) {
                    placeholder(R.drawable.news_default_img)
                    error(R.drawable.news_default_img)
                }
            }
            visibleOrGone(!url3.isNullOrEmpty(), imageViewPic3, textViewPic3) {
                imageViewPic3.load(url3) {
                    placeholder(R.drawable.news_default_img)
                    error(R.drawable.news_default_img)
                    transformations(RoundedCornersTransformation(0f, 3.getDp.toFloat(), 0f, 3.getDp.toFloat()))
                }
            }
            //设置标题
            textViewTitle.setTitleView(showLocal, model)
            textViewLike.setBottomView(model, isRecommend)
            //设置投票
            val votes = model.voteList
            // When `votes` is null or empty the view is hidden. Otherwise each vote result goes to
            // `toVote` with the model and the holder's current adapter position, and nothing
            // happens if `toVote` is null.
            voteView.visibleOrGone(!votes.isNullOrEmpty()) {
                voteView.setVoteView(votes ?: emptyList()) { vote, selected, status ->
                    toVote?.invoke(selected, vote, model, status,holder.bindingAdapterPosition)
                }
            }
            // `trackCs` runs before navigation and receives `csName`, which may be null when the
            // cell was built without one.
            llItem.onSafeClick {
                trackCs(csName)
                val id = model.id
                val externalUrl = model.externalUrl
                UIUtils.openNewsDetail(
                    context,
                    id,
                    model.displayType,
                    redirectPost = model.redirectPost,
                    url = externalUrl
                )
            }
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsMixManyImageItemBinding>(itemView)
}
