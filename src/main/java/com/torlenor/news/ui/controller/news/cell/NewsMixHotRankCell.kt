/*
 * Draws a ranking card with two tabs: tvLeft shows the entries of `model.h24News` and tvRight
 * shows those of `model.h48News`, with up to five rows in `llContent`. The chosen tab is kept in
 * `model.currentIndex`. A tab click writes that field and asks the adapter to rebind this
 * position, so `convert` draws the tab styling and the rows again from the model. Row views are
 * reused across binds: extra rows are removed and missing ones inflated, and each row opens its
 * entry through `UIUtils.openNewsDetail`.
 */
package com.torlenor.news.ui.controller.news.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.drawBackground
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.drawTriangleEdge
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsMixHotDigestBinding
import com.torlenor.news.databinding.NewsMixHotRankItemBinding
import com.torlenor.news.ui.controller.news.model.NewsMixHotRank
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import kotlin.math.min

class NewsMixHotRankCell : BaseCell<NewsMixHotRank, NewsMixHotRankCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is NewsMixHotRank
    }

    /**
     * The shadow and background go on `clContent` once when the holder is created, so they are not
     * redrawn on every bind.
     */
    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsMixHotRankItemBinding.inflate(
            parent.getInflater(),
            parent,
            false
        )
        return VH(binding.root).apply {
            bind = binding
            bind.clContent.drawShadow(
                radius = 3.getDp.toFloat(),
                shadowColor = "#dddddd".parseColor(),
                shadowOffset = 0.5f.getDp,
                backgroundColor = ContextCompat.getColor(parent.context, R.color.primaryGrey)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, model: NewsMixHotRank) {
        val context = holder.itemView.context
        holder.bind.run {
            // An index of 0 marks the left tab as selected. Any other value marks the right tab as
            // selected and shows the `h48News` list.
            if (model.currentIndex == 0) {
                tvLeft.setTextColor("#DC3545".parseColor())
                tvRight.setTextColor("#777777".parseColor())
                tvLeft.drawTriangleEdge(color(R.color.tag1Backgroud), 3.getDp, 80, 6.getDp, 0f)
                tvRight.drawBackground(color(R.color.secondaryGrey), radius = 3)
            } else {
                tvLeft.setTextColor("#777777".parseColor())
                tvRight.setTextColor("#DC3545".parseColor())
                tvLeft.drawBackground(color(R.color.secondaryGrey), radius = 3)
                tvRight.drawTriangleEdge(color(R.color.tag1Backgroud), 3.getDp, 80, 6.getDp, 0f)
            }
            // A tab whose list is null or empty is hidden.
            tvLeft.visibleOrGone(!model.h24News.isNullOrEmpty())
            tvRight.visibleOrGone(!model.h48News.isNullOrEmpty())
            // The choice is stored in the model itself. `notifyItemChanged` makes the adapter call
            // `convert` again for this position, and that pass restyles both tabs and rebuilds the
            // rows.
            tvLeft.onSafeClick {
                model.currentIndex = 0
                cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
            tvRight.onSafeClick {
                model.currentIndex = 1
                cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
            val list = if (model.currentIndex == 0) {
                model.h24News ?: emptyList()
            } else {
                model.h48News ?: emptyList()
            }
            // This is the child count before any change. Only indexes below it can reuse an
            // existing row.
            val itemCount: Int = llContent.childCount
            // At most five rows are shown. For example, with eight entries `num` is 5. With three
            // entries and five existing rows, `removeViews(3, 2)` drops the last two.
            val num = min(list.size, 5)
            if (itemCount > num) {
                llContent.removeViews(num, itemCount - num)
            }
            repeat(num) { index ->
                var childView = if (itemCount > index) {
                    llContent.getChildAt(index)
                } else {
                    null
                }
                if (childView == null) {
                    // Passing `llContent` as the root attaches the new row to it, so the row is
                    // then read back as the last child.
                    View.inflate(context, R.layout.news_mix_hot_digest, llContent)
                    childView = llContent.getChildAt(llContent.childCount - 1)
                }
                if (childView != null) {
                    val newsImage = list[index]
                    NewsMixHotDigestBinding.bind(childView).run {
                        tvTitle.text = newsImage.getShortTitles()
                        // Rank numbers start at 1. The first three ranks each get their own
                        // colour, and every later rank shares one.
                        tvNum.text = "${index + 1}"
                        tvNum.setTextColor(
                            when (index) {
                                0 -> "#DC3545"
                                1 -> "#FF6600"
                                2 -> "#D6B425"
                                else -> "#999999"
                            }.parseColor()
                        )
                        // The listener is set again on every bind, so a reused row opens the entry
                        // it currently shows.
                        childView.onSafeClick {
                            val id = newsImage.id
                            val externalUrl = newsImage.externalUrl
                            UIUtils.openNewsDetail(
                                context,
                                id,
                                newsImage.displayType,
                                redirectPost = newsImage.redirectPost,
                                url = externalUrl
                            )
                        }
                    }
                }
            }
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsMixHotRankItemBinding>(itemView)

}
