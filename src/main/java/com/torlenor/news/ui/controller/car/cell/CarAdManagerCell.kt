/*
 * Shows a CarAdManager that is not expired, with its cover, title, owner name and validity period,
 * and picks a paid or an unpaid action panel from its status. Buy, limit-buy and edit clicks
 * report the item to the caller's handlers, and both buy and limit-buy go to onLimitBuyAd. Expired
 * ads are left to CarAdManageExpiredCell.
 */
package com.torlenor.news.ui.controller.car.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.databinding.CarAdManagerItemBinding
import com.torlenor.news.ui.controller.car.model.CarAdManager
import com.torlenor.news.util.ext.onSafeClick

class CarAdManagerCell(
    private val onLimitBuyAd: (CarAdManager) -> Unit,
    private val onEditAd: (CarAdManager) -> Unit
) : BaseCell<CarAdManager, CarAdManagerCell.VH>() {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: CarAdManager) {
        with(holder.bind) {
            // Listeners are set on each bind so they reference the item that is now in this
            // holder.
            tvBuyAd.onSafeClick { onLimitBuyAd.invoke(item) }
            tvEditAd.onSafeClick { onEditAd.invoke(item) }
            tvLimitBuyAd.onSafeClick { onLimitBuyAd.invoke(item) }
            ivCover.load(item.photo) {
                placeholder(R.drawable.bg_loading)
            }
            tvAdTitle.text = item.title
            tvOwnName.text = item.ownerName
            // The time is set only when both dates are non-empty; otherwise tvTime is
            // cleared.
            if(item.takeEffectAt.isNotEmpty() && item.expiresAt.isNotEmpty()){
                // The newline puts the end date on its own line below the start date.
                tvTime.text = "${item.takeEffectAt} 至 \n${item.expiresAt}"
            } else {
                tvTime.text = ""
            }
            // Only status 1 shows the unpaid panel (clUnPay); any other value, such as 0 or an
            // unknown code, shows the paid panel.
            if (item.status == 1) {
                clPayed.gone()
                clUnPay.visible()
            } else {
                clPayed.visible()
                clUnPay.gone()
            }
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is CarAdManager && !model.isExpired
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarAdManagerItemBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<CarAdManagerItemBinding>(itemView)
}
