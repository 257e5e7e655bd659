/*
 * Renders a HousePendant of type newhome as a card built with view binding. createHolder inflates
 * ItemNewHouseBinding and stores it on the holder. convert then fills the cover, transaction
 * badge, title, date, address, price and agent avatar from the item, and wires a click that opens
 * the new-house detail for the item's id.
 */
package com.torlenor.news.ui.cell.house

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import coil.load

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.ItemNewHouseBinding
import com.torlenor.news.model.house.HousePendant
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.ui.controller.news.loadCover
import com.torlenor.news.ui.controller.news.setTransaction
import com.torlenor.news.util.ext.onSafeClick

class NewHousePendantCell : BaseCell<HousePendant, NewHousePendantCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        // The safe cast means any other model type, or a pendant whose type is not exactly
        // newhome, yields false.
        return (model as? HousePendant)?.type == "newhome"
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemNewHouseBinding.inflate(parent.getInflater(), parent,  false)
        // bind is set before the holder is returned because convert reads holder.bind.
        return VH(binding.root).also { holder ->
            holder.bind = binding
        }
    }

    override fun convert(holder: VH, item: HousePendant) {
        holder.bind.apply {
            llAvatar.ivAvatar.loadCover(item.coverImgUrl)
            llAvatar.llTransaction.setTransaction(item.type)
            tvTitle.text = item.title
            // 時間
            tvTime.text = item.availableDate
            // 社區名
            tvCommunity.text = item.address
            // 房產價格
            tvPrice.text = item.priceLabel
            ivAgent.load(item.realtorAvatarUrl)
            root.onSafeClick {
                val intent = Home51Jump.getHouseNewDetailUrl(item.id)
                // The root's context must be an Activity; otherwise this cast throws when the card
                // is clicked.
                Home51Jump.openApp(root.context as Activity, intent)
            }
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<ItemNewHouseBinding>(itemView)

}
