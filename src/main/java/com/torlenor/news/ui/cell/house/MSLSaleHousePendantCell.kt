/*
 * Renders a house pendant card for MLS sale and lease entries using view binding. canHandle
 * filters on the pendant's type string, and createHolder inflates the binding and stores it on the
 * holder. convert then fills the card and wires a click that opens the listing's detail page.
 */
package com.torlenor.news.ui.cell.house

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.databinding.ItemNewsHousePendantBinding
import com.torlenor.news.model.house.HousePendant
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.ui.controller.news.loadCover
import com.torlenor.news.ui.controller.news.setParts
import com.torlenor.news.ui.controller.news.setTransaction
import com.torlenor.news.util.ext.onSafeClick

class MSLSaleHousePendantCell : BaseCell<HousePendant, MSLSaleHousePendantCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is HousePendant && (model.type == "mls-sale" || model.type == "mls-lease")
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemNewsHousePendantBinding.inflate(parent.inflater, parent, false)
        // convert reads holder.bind, so the binding must be attached here before any bind.
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: HousePendant) {
        with(holder.bind) {
            val ivAvatar = llAvatar.ivAvatar
            ivAvatar.loadCover(item.coverImgUrl)
            val ivTransaction = llAvatar.llTransaction
            ivTransaction.setTransaction(item.type)
            tvPrice.text = item.priceLabel
            houseParts.setParts(item)
            tvCommunity.text = item.community
            tvAddress.text = item.address
            // The agent avatar goes straight into ivAgent via Coil, with no placeholder and no
            // saved request.
            ivAgent.apply {
                val builder = ImageRequest.Builder(context)
                builder.data(item.realtorAvatarUrl)
                builder.target(ivAgent)
                Coil.imageLoader(context).enqueue(builder.build())
            }
            // The click casts the root's context to Activity, so the card must be hosted in an
            // Activity context. The detail URL is built from the item id.
            root.onSafeClick {
                val home51Jump = Home51Jump
                home51Jump.openApp(root.context as Activity, home51Jump.getHouseMlsDetailUrl(item.id))
            }
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<ItemNewsHousePendantBinding>(itemView)
}
