/*
 * Binds a comment that has been hidden into a list row, for use in a recycler adapter, which calls
 * canHandle, then createHolder once per view holder, then convert on every bind. The row shows
 * photos, rating, time, author and text, with the text struck through. A restore button appears
 * only for a merchant when the comment can be hidden, and it reports the comment and its current
 * position through onShowClick.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.databinding.FoodCommentHideItemBinding
import com.torlenor.news.ui.controller.chat.model.FoodDetailComment
import com.torlenor.news.ui.controller.chat.model.setMRating
import com.torlenor.news.ui.controller.merchant.vh.isMerchant
import com.torlenor.news.util.ext.onSafeClick

class FoodCommentHideCell(
    private val onShowClick: (model: FoodDetailComment, position: Int) -> Unit
) : BaseCell<FoodDetailComment, FoodCommentHideCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<FoodCommentHideItemBinding>(itemView)

    /**
     * Only hidden comments are claimed here, so visible FoodDetailComment items are left to
     * another cell.
     */
    override fun canHandle(model: Any): Boolean {
        return model is FoodDetailComment && model.isHidden
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = FoodCommentHideItemBinding.inflate(getInflater(parent), parent, false)
        val vh = VH(binding.root)
        vh.bind = binding
        return vh
    }

    override fun convert(holder: VH, item: FoodDetailComment) {
        holder.bind.apply {
            // The top view is dropped for the row at adapter position 0, so the first row starts
            // without it.
            top.visibleOrGone(holder.bindingAdapterPosition != 0)
            val urls = item.photos
            // The photo view is gone when there are no photos, and setData runs only when there
            // are some.
            hljCommentView.visibleOrGone(urls.isNotEmpty()) { hljCommentView.setData(urls) }
            holder.bind.ratingBar.setMRating(item.rating)
            tvTime.text = item.reviewedAt
            tvCommentContent.text = item.content
            tvCommentName.text = item.reviewerName
            // The button needs both a merchant view context and a comment that allows hiding;
            // otherwise it is gone and its text is not set.
            tvShow.visibleOrGone(holder.itemView.isMerchant() && item.canHidden) {
                tvShow.text = "恢复展示"
            }
            // Hidden comments are shown struck through
            tvTime.paint.flags = tvTime.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            tvCommentName.paint.flags = tvCommentName.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            tvCommentContent.paint.flags = tvCommentContent.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // The position is read when the click happens, not at bind time, so it stays right
            // after items above move.
            tvShow.onSafeClick {
                onShowClick.invoke(item, holder.bindingAdapterPosition)
            }
            ivGoogleReview.visibleOrGone(item.isGoogle)
        }
    }
}
