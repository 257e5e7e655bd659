/*
 * Shows the product list's footer row, which switches between a static label, a "look more" button
 * and a loading animation. The row reads the paging state from the hosting MerchantDetailAc and
 * asks that activity for the next page.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailProductFooterItemBinding
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.util.ext.onSafeClick

class DetailProductFooterVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.detail_product_footer_item, parent, false)
) {

    private val bind = DetailProductFooterItemBinding.bind(itemView)

    init {
        // The loading animation is set once per holder, so rebinding the row only toggles its
        // visibility.
        bind.ivLoading.load(R.drawable.second_hand_gif)
    }

    fun setViewData(isLoadMore: Boolean) {
        with(bind) {
            val controller = itemView.context

            // The row needs the host activity for its loading flag and its loadMore call; under
            // any other context it keeps its previous state.
            if (controller !is MerchantDetailAc) {
                return
            }

            val isLoading = controller.isLoading

            // With isLoadMore false only tvMore shows; with it true, tvLookMore shows while idle
            // and loadMoreView shows while loading.
            tvMore.visibleOrGone(!isLoadMore)
            tvLookMore.visibleOrGone(!isLoading && isLoadMore)
            loadMoreView.visibleOrGone(isLoading && isLoadMore)

            tvLookMore.onSafeClick {
                // bindingAdapterPosition is read at click time, so the footer's current position
                // is passed.
                controller.loadMore(bindingAdapterPosition)
            }

        }
    }
}
