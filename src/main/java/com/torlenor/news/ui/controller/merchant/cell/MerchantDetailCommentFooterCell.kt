/*
 * Renders the footer below a comment list; its label and its click behaviour both follow
 * MerchantDetailCommentFooter.hasMore, and a tap calls onMoreCommentClick only while more comments
 * exist.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.MerchantDetailCommentFooterBinding
import com.torlenor.news.ui.controller.chat.model.MerchantDetailCommentFooter
import com.torlenor.news.util.ext.onSafeClick

class MerchantDetailCommentFooterCell(private val onMoreCommentClick: () -> Unit) :
    BaseCell<MerchantDetailCommentFooter, MerchantDetailCommentFooterCell.VH>() {
    override fun canHandle(model: Any) = model is MerchantDetailCommentFooter

    override fun createHolder(
        parent: ViewGroup
    ): VH {
        val bind =
            MerchantDetailCommentFooterBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).also {
            it.bind = bind
        }
    }

    override fun convert(
        holder: VH,
        item: MerchantDetailCommentFooter
    ) {
        with(holder.bind) {
            // hasMore is read once per bind and captured by the click lambda, so rebinding with a
            // new footer item replaces the label and the click rule together.
            val hasMore = item.hasMore
            tvMoreText.text = if (hasMore) "更多评价" else "没有更多评价"
            sbcl.onSafeClick {
                // With hasMore false the row still takes taps but does nothing.
                if (hasMore) {
                    onMoreCommentClick.invoke()
                }
            }
        }
    }

    inner class VH(itemView: View) :
        BaseBindHolder<MerchantDetailCommentFooterBinding>(itemView)
}
