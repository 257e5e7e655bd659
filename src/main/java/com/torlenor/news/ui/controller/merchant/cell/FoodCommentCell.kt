/*
 * Shows a single review in a merchant's comment list: rating, time, text, reviewer name, optional
 * photos and a Google badge. Comments flagged as hidden are refused in canHandle, so this cell
 * never draws them. A "不展示" button appears only when the view is in merchant mode and the comment
 * may be hidden. Tapping it passes the comment and its current adapter position to onHideClick.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.databinding.MerchantCommentItemBinding
import com.torlenor.news.ui.controller.chat.model.FoodDetailComment
import com.torlenor.news.ui.controller.chat.model.setMRating
import com.torlenor.news.ui.controller.merchant.vh.isMerchant
import com.torlenor.news.util.ext.onSafeClick

class FoodCommentCell(private val onHideClick: (FoodDetailComment, Int) -> Unit) :
    BaseCell<FoodDetailComment, FoodCommentCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        // A FoodDetailComment with isHidden set returns false here and is left for other cells.
        return model is FoodDetailComment && !model.isHidden
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = MerchantCommentItemBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun convert(holder: VH, item: FoodDetailComment) {

        holder.bind.run {
            // The top spacer is dropped for the first row only, so the list starts flush and the
            // rows below keep their gap.
            top.visibleOrGone(holder.bindingAdapterPosition != 0)
            val photos = item.photos
            // The photo strip is shown only when the comment has photos.
            hljCommentView.visibleOrGone(photos.isNotEmpty()) {
                hljCommentView.setData(photos)
            }
            ratingBar.setMRating(item.rating)
            tvTime.text = item.reviewedAt
            tvCommentContent.text = item.content
            tvCommentName.text = item.reviewerName
            // Both isMerchant on this view and canHidden on the item must be true.
            tvShow.visibleOrGone(holder.itemView.isMerchant() && item.canHidden) {
                tvShow.text = "不展示"
            }
            // The position is read at tap time, so it matches the adapter even after earlier rows
            // are removed.
            tvShow.onSafeClick {
                onHideClick(item, holder.bindingAdapterPosition)
            }
            ivGoogleReview.visibleOrGone(item.isGoogle)
        }

    }

    inner class VH(itemView: View) : BaseBindHolder<MerchantCommentItemBinding>(itemView)
}
