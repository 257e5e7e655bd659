/*
 * Renders a digest card whose flipper shows one child view per digest item, each child holding a
 * top and a bottom headline. createHolder inflates the layout and draws the card shadow once per
 * holder. convert first reuses, trims or inflates flipper children so their count matches the
 * digest list, then fills each child. Tapping the header opens the digest list screen for the
 * item's date, and tapping a headline opens that article. Flipping starts only when there are two
 * or more items, both after the next layout pass and at the end of convert.
 */
package com.torlenor.news.ui.controller.news.cell

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemNewsDigestChildViewBinding
import com.torlenor.news.databinding.NewsMixNewsDigestItemBinding
import com.torlenor.news.ui.controller.news.constants.NewsType
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsLatestDigest
import com.torlenor.news.ui.controller.news.types.DigestListNewsAc
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class NewsMixNewsDigestCell : BaseCell<NewsLatestDigest, NewsMixNewsDigestCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is NewsLatestDigest
    }

    override fun createHolder(parent: ViewGroup): VH {
        val inflate = NewsMixNewsDigestItemBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(inflate.root)
        vh.bind = inflate
        // The shadow is drawn here rather than in convert, so rebinding a recycled holder does not
        // draw it again.
        vh.bind.clContent.drawShadow(
            radius = 3.getDp().toFloat(),
            backgroundColor = ContextCompat.getColor(parent.context, R.color.primaryGrey),
            strokeWidth = 0.5f.getDp().toFloat(),
            shadowColor = "#dddddd".parseColor(),
            shadowRadius = 15f.getDp().toFloat()
        )
        return vh
    }

    override fun convert(holder: VH, item: NewsLatestDigest) {
        val context = holder.itemView.context
        val digestList = item.digestList
        // The click handler is replaced on every bind, so it always captures the date of the item
        // currently bound.
        holder.bind.tvNewsDigest.onSafeClick {
            trackCs("info-article-list")
            val intent = Intent(context, DigestListNewsAc::class.java).apply {
                putExtra("date", item.digestDate)
            }
            context.startActivity(intent, null)
        }
        // This count is read before any child is removed or inflated; the loop compares each index
        // against it to decide whether an existing child can be reused.
        val viewCount = holder.bind.vfStatusInfo.childCount
        val count = digestList.size
        // Start flipping once the flipper has been laid out
        holder.bind.vfStatusInfo.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so it runs once per registration
                // even though convert registers a new one on every bind.
                holder.bind.vfStatusInfo.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (count > 1 && !holder.bind.vfStatusInfo.isFlipping)
                    holder.bind.vfStatusInfo.startFlipping()
            }
        })
        // Surplus children from an earlier, longer digest are dropped; for example, 5 children
        // with 3 items removes 2 views starting at index 3.
        if (viewCount > count) {
            holder.bind.vfStatusInfo.removeViews(count, viewCount - count)
        }
        holder.bind.vfStatusInfo.clearAnimation()
        for (index in 0 until count) {
            // Indices below the original child count reuse the child already at that position, and
            // any higher index gets a newly inflated view.
            val childView = if (viewCount > index)
                holder.bind.vfStatusInfo.getChildAt(index) else null
            val view = childView ?: let {
                // With a parent given, View.inflate attaches the new layout to the flipper and
                // returns the parent, so the new child is then fetched as the flipper's last
                // child.
                View.inflate(
                    holder.bind.vfStatusInfo.context,
                    R.layout.item_news_digest_child_view,
                    holder.bind.vfStatusInfo
                )
                holder.bind.vfStatusInfo.getChildAt(holder.bind.vfStatusInfo.childCount - 1)
            }
            view?.let {
                val bind = ItemNewsDigestChildViewBinding.bind(it)
                // getOrNull and the default NewsImage fallbacks keep a missing digest or a missing
                // side from throwing; the row then shows whatever getShortTitles returns for an
                // empty NewsImage.
                val digest = digestList.getOrNull(index)
                val top = digest?.top ?: NewsImage()
                bind.tvTopNews.text = top.getShortTitles()
                bind.tvTopNews.onSafeClick {
                    UIUtils.openNewsDetail(
                        context,
                        top.id,
                        NewsType.DIGEST.value,
                        top.redirectPost,
                        top.externalUrl
                    )
                }
                val bottom = digest?.bottom ?: NewsImage()
                bind.tvBottomNews.text = bottom.getShortTitles()
                bind.tvBottomNews.onSafeClick {
                    UIUtils.openNewsDetail(
                        context,
                        bottom.id,
                        NewsType.DIGEST.value,
                        bottom.redirectPost,
                        bottom.externalUrl
                    )
                }
            }
        }
        // Flipping is also started here, not only in the layout listener; the isFlipping check
        // stops either path from restarting a flipper that is already running.
        if (count > 1 && !holder.bind.vfStatusInfo.isFlipping)
            holder.bind.vfStatusInfo.startFlipping()
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsMixNewsDigestItemBinding>(itemView)
}
