/*
 * Binds a MerchantDetailComment to one review row: a top view, an optional photo view, an averaged
 * star rating, the time, the text and a masked phone name. convert sets every field on each bind
 * because holders are reused, and it hides the photo view when a comment has no photos.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.databinding.MerchantCommentItemBinding
import com.torlenor.news.ui.controller.chat.model.MerchantDetailComment
import com.torlenor.news.ui.controller.chat.model.setMRating

/**
 * 用户评论
 *
 */
class MerchantCommentCell : BaseCell<MerchantDetailComment, MerchantCommentCell.VH>() {
    override fun canHandle(model: Any) = model is MerchantDetailComment

    override fun createHolder(
        parent: ViewGroup
    ): VH {
        val bind = MerchantCommentItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).also {
            it.bind = bind
        }
    }

    override fun convert(
        holder: VH,
        item: MerchantDetailComment
    ) {
        with(holder.bind) {
            // The top view is hidden only for the first row, so the list starts without it.
            top.visibleOrGone(holder.bindingAdapterPosition != 0)
            val photos = item.photos
            hljCommentView.visibleOrGone(
                photos.isNotEmpty(), caseTrue = {
                    hljCommentView.setData(photos)
                })
            // The rating is the mean of the two rates, so 5 and 4 give 4.5.
            ratingBar.setMRating((item.serviceRate + item.recommendRate) / 2f)
            tvTime.text = item.reviewedAt
            tvCommentContent.text = item.content
            tvCommentName.text = replacePhone(item.invitedPhone)
        }
    }

    /**
     * Keeps all but the last four characters and appends four asterisks, so "12345678" becomes
     * "1234****" and a four-character value becomes "****"; shorter values come back unchanged.
     */
    private fun replacePhone(phone: String): String {
        if (phone.length < 4) {
            return phone
        }
        val substring = phone.substring(0, phone.length - 4)
        return "$substring****"
    }

    inner class VH(itemView: View) : BaseBindHolder<MerchantCommentItemBinding>(itemView)
}
