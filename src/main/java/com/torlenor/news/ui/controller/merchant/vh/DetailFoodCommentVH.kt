/*
 * Binds one FoodDetailComment into a row with two parallel layouts: clNormalView for visible
 * reviews, and clHideView for hidden ones, where the time, name and text are struck through.
 * Exactly one layout is shown, chosen by data.isHidden. Both layouts fill the same fields, and
 * both send their show/hide tap to MerchantDetailAc.onHideClick with the comment and the holder's
 * current adapter position.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailFoodCommentItemBinding
import com.torlenor.news.ui.controller.chat.model.FoodDetailComment
import com.torlenor.news.ui.controller.chat.model.setMRating
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.util.ext.onSafeClick

/**
 * 餐饮详情评论-个人
 * */
class DetailFoodCommentVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.detail_food_comment_item, parent, false)
) {

    private val bind = DetailFoodCommentItemBinding.bind(itemView)

    fun setViewData(list: List<FoodDetailComment>, position: Int) {
        // An out-of-range position leaves the row unchanged instead of throwing.
        val data = list.getOrNull(position) ?: return

        bind.apply {
            clNormalView.visibleOrGone(!data.isHidden) {
                // The first row, at position 0, drops its top spacer; every later row keeps it.
                topSpace.visibleOrGone(position != 0)
                hljCommentView.visibleOrGone(data.photos.isNotEmpty()) {
                    hljCommentView.setData(data.photos)
                }
                ratingBar.setMRating(data.rating)
                tvTime.text = data.reviewedAt
                tvCommentContent.text = data.content
                tvCommentName.text = data.reviewerName
                // The toggle appears only for merchants, and only on comments that allow hiding.
                tvShow.visibleOrGone(itemView.isMerchant() && data.canHidden)
                // bindingAdapterPosition is read at tap time, so it reflects any insertions or
                // removals since binding, unlike the position argument.
                tvShow.onSafeClick {
                    (itemView.context as MerchantDetailAc).onHideClick(data, bindingAdapterPosition)
                }
                ivGoogleReview.visibleOrGone(data.isGoogle)
            }
            clHideView.visibleOrGone(data.isHidden) {
                htopSpace.visibleOrGone(position != 0)
                hhljCommentView.visibleOrGone(data.photos.isNotEmpty()) {
                    hhljCommentView.setData(data.photos)
                }
                hratingBar.setMRating(data.rating)
                htvTime.text = data.reviewedAt
                htvCommentContent.text = data.content
                htvCommentName.text = data.reviewerName
                htvShow.visibleOrGone(itemView.isMerchant() && data.canHidden)
                // OR-ing the strike-through flag is idempotent, so rebinding the same holder
                // leaves the paint flags as they were.
                htvTime.paintFlags = htvTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                htvCommentName.paintFlags = htvCommentName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                htvCommentContent.paintFlags = htvCommentContent.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                htvShow.onSafeClick {
                    (itemView.context as MerchantDetailAc).onHideClick(data, bindingAdapterPosition)
                }
                hivGoogleReview.visibleOrGone(data.isGoogle)
            }
        }
    }
}
