/*
 * Binds a MerchantDetailComment to a detail row with a masked name, an averaged rating, the time,
 * the text and up to four photos in a grid, and opens ImageSetAc when a photo is tapped.
 * createHolder sets up the grid once per holder. convert fills every field on each bind and passes
 * the same trimmed list to both the grid and the click handler, so the opened index lines up with
 * the photo shown.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.FixedColumnImageGridInterface
import com.torlenor.news.databinding.MerchantDetailCommentItemBinding
import com.torlenor.news.ui.controller.chat.model.MerchantDetailComment
import com.torlenor.news.ui.controller.chat.model.setMRating
import com.torlenor.news.ui.controller.main.ImageSetAc

class MerchantDetailCommentItemCell :
    BaseCell<MerchantDetailComment, MerchantDetailCommentItemCell.VH>() {
    override fun canHandle(model: Any) = model is MerchantDetailComment

    override fun createHolder(
        parent: ViewGroup
    ): VH {
        val bind = MerchantDetailCommentItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).also {
            it.bind = bind

            // Four columns match the take(4) in convert, so the grid shows at most one row.
            bind.hljGridView.setGridInterface(
                FixedColumnImageGridInterface.Builder().columnCount(4).space(4.dp).cornerRadius(6.dp).build()
            )
        }
    }

    /**
     * Uses the same masking as MerchantCommentCell: "12345678" shows as "1234****", and values
     * under four characters are shown unchanged.
     */
    private fun replacePhone(phone: String): String {
        if (phone.length < 4) {
            return phone
        }
        val substring = phone.substring(0, phone.length - 4)
        return "$substring****"
    }

    override fun convert(
        holder: VH,
        item: MerchantDetailComment
    ) {
        with(holder.bind) {
            val context = holder.itemView.context
            tvName.text = replacePhone(item.invitedPhone)
            ratingBar.setMRating((item.serviceRate + item.recommendRate) / 2f)
            vtCommentTime.text = item.reviewedAt
            // A comment with six photos shows only its first four, and the viewer receives only
            // those four.
            val list = item.photos.take(4)
            tvCommentContent.text = item.content
            // The photo container and the grid are both hidden when there are no photos, so a
            // reused holder does not show an earlier comment's photos.
            llCommentPhoto.visibleOrGone(list.isNotEmpty())
            hljGridView.visibleOrGone(list.isNotEmpty(), caseTrue = {
                hljGridView.setDate(list)
            })
            hljGridView.setItemClickListener { view: View?, position: Int ->
                val intent = Intent(context, ImageSetAc::class.java)
                // The tapped position is sent alongside the array and indexes into that same
                // trimmed list.
                intent.putExtra("intent_urls", list.toTypedArray())
                intent.putExtra("intent_index", position)
                context.startActivity(intent, null)
            }

        }
    }

    inner class VH(itemView: View) : BaseBindHolder<MerchantDetailCommentItemBinding>(itemView)
}
