/*
 * Header row of the merchant product list, holding a publish button that opens the second-hand
 * publish screen.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailProductHeaderItemBinding
import com.torlenor.news.ui.controller.secondhand.SecondHandPublishAc
import com.torlenor.news.util.ext.onSafeClick

class DetailProductHeaderVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.detail_product_header_item, parent, false)
) {
    val bind = DetailProductHeaderItemBinding.bind(itemView)

    init {
        // The check runs only in init, so the button's visibility is fixed when the holder is
        // created and is not refreshed on rebind.
        bind.tvPublish.visibleOrGone(itemView.isMerchant())

        bind.tvPublish.onSafeClick {
            SecondHandPublishAc.openSecondhandPublish(itemView.context)
        }
    }
}
