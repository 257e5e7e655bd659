/*
 * Renders a hot list row with two tabs. The model's currentIndex decides which tab header is
 * highlighted and whether hotArticles or hotCommentArticles fill the rows below. Tapping a tab
 * writes the new index into the model and asks the adapter to rebind this position, so the tab
 * state lives in the model, not in the holder. Rows are child views of llContent that are reused
 * across binds, trimmed or inflated to match up to five entries, and each row opens the article
 * detail when tapped.
 */
package com.torlenor.news.ui.controller.news.cell

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.drawBackground
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.drawTriangleEdge
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsRecentHotCommentChildViewBinding
import com.torlenor.news.databinding.NewsTopicDetailHotItemBinding
import com.torlenor.news.ui.controller.news.model.NewsHotArticle
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import kotlin.math.min

class NewsTopicDetailHotCell(val csName: String? = null) :
    BaseCell<NewsHotArticle, NewsTopicDetailHotCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is NewsHotArticle
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsTopicDetailHotItemBinding.inflate(parent.inflater, parent, false)
        val holder = VH(binding.root)
        holder.bind = binding
        // The shadowed background is drawn once per holder when it is created, not on each bind.
        holder.bind.clContent.drawShadow(
            3.dp.toFloat(),
            backgroundColor = ContextCompat.getColor(parent.context, R.color.primaryGrey),
            strokeWidth = 0.5f.dp,
            strokeColor = ColorStateList.valueOf("#dddddd".parseColor()),
            shadowRadius = 16f.dp
        )

        return holder
    }

    override fun convert(holder: VH, item: NewsHotArticle) {
        val context = holder.itemView.context
        with(holder.bind) {
            // Index 0 selects the left tab, which gets the red text and the triangle-edged tag
            // while the other tab gets a plain grey rounded background. Any other index selects
            // the right tab.
            if (item.currentIndex == 0) {
                tvLeft.setTextColor("#C91A1A".parseColor())
                tvRight.setTextColor("#777777".parseColor())
                tvLeft.drawTriangleEdge(
                    color(R.color.tag1Backgroud),
                    3.dp,
                    Gravity.BOTTOM,
                    6.dp,
                    0f
                )
                tvRight.drawBackground(color(R.color.secondaryGrey), radius = 3)
            } else {
                tvLeft.setTextColor("#777777".parseColor())
                tvRight.setTextColor("#C91A1A".parseColor())
                tvLeft.drawBackground(color(R.color.secondaryGrey), radius = 3)
                tvRight.drawTriangleEdge(
                    color(R.color.tag1Backgroud),
                    3.dp,
                    Gravity.BOTTOM,
                    6.dp,
                    0f
                )
            }

            // A tab with no entries is hidden. If currentIndex points at a tab whose list is
            // empty, the loop below builds zero rows.
            tvLeft.visibleOrGone(item.hotArticles.isNotEmpty())
            tvRight.visibleOrGone(item.hotCommentArticles.isNotEmpty())

            // The listeners are set again on every bind. Each one captures this bind's item and
            // reads the holder's adapter position at tap time.
            tvLeft.onSafeClick {
                item.currentIndex = 0
                cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
            tvRight.onSafeClick {
                item.currentIndex = 1
                cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
            val dataSource = if (item.currentIndex == 0) item.hotArticles else item.hotCommentArticles

            val childCount = llContent.childCount

            // at most five rows are shown; surplus child views are dropped, existing ones reused
            val childCountTarget: Int = min(dataSource.size, 5)

            // Example: with 7 reused children and 3 entries, views 3 to 6 are removed, leaving 3.
            if (childCount > childCountTarget) {
                llContent.removeViews(childCountTarget, childCount - childCountTarget)
            }

            for (index in 0 until childCountTarget) {
                var targetView =
                    if (childCount > index) llContent.getChildAt(index) else null
                // A missing row is inflated straight into llContent and then fetched as its last
                // child, which is the view just added.
                if (targetView == null) {
                    View.inflate(
                        context,
                        R.layout.news_recent_hot_comment_child_view,
                        llContent
                    )
                    targetView = llContent.getChildAt(llContent.childCount - 1)
                }

                if (targetView == null) continue


                val dataItem = dataSource[index]
                // Every row, new or reused, gets its text and click listener rewritten, so content
                // from an earlier bind is replaced.
                NewsRecentHotCommentChildViewBinding.bind(targetView).tvHotComment.text = dataItem.getShortTitles()
                targetView.onSafeClick {
                    // The tap is tracked under the csName given to the cell, which may be null,
                    // before the detail screen opens with the entry's id, display type, redirect
                    // post and external URL.
                    trackCs(csName)

                    val id = dataItem.id
                    val externalUrl: String? = dataItem.externalUrl
                    UIUtils.openNewsDetail(context!!, id, dataItem.displayType, dataItem.redirectPost, externalUrl)
                }

            }

        }
    }

    inner class VH(itemView: View) :
        BaseBindHolder<NewsTopicDetailHotItemBinding>(itemView)
}
