/*
 * Shows a CarAdManager whose isExpired flag is set, with its cover, title and validity period, and
 * a button that hands the ad to the caller's onReBuyAd handler. It accepts exactly the models that
 * CarAdManagerCell rejects, so each CarAdManager matches one of the two cells.
 */
package com.torlenor.news.ui.controller.car.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.R
import com.torlenor.news.databinding.CarAdManagerExpiredBinding
import com.torlenor.news.ui.controller.car.model.CarAdManager
import com.torlenor.news.util.ext.onSafeClick

class CarAdManageExpiredCell(
    private val onReBuyAd: (CarAdManager) -> Unit
) : BaseCell<CarAdManager, CarAdManageExpiredCell.VH>() {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: CarAdManager) {
        with(holder.bind) {
            // The listener is attached on every bind, so it captures the item currently shown in
            // this recycled holder.
            tvReBuyAd.onSafeClick { onReBuyAd.invoke(item) }
            ivCover.load(item.photo) {
                placeholder(R.drawable.bg_loading)
            }
            tvAdTitle.text = item.title
            // Both dates are inserted as they are, so an empty value leaves the separator with
            // nothing on one side.
            tvTime.text = "${item.takeEffectAt} 至 ${item.expiresAt}"
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is CarAdManager && model.isExpired
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarAdManagerExpiredBinding.inflate(
            parent.inflater,
            parent,
            false
        )
        return VH(binding.root).apply {
            bind = binding
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<CarAdManagerExpiredBinding>(itemView)
}
