/*
 * Renders an ad tile for CarSelfAd models with cover image, title and owner name, handing a
 * non-empty link to UIUtils.openAppBrowser on tap. At even positions it measures the previous
 * item's title and gives the info text a larger top margin when that title exceeds half the usable
 * width.
 */
package com.torlenor.news.ui.controller.car.cell

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.margin
import com.torlenor.news.R
import com.torlenor.news.databinding.CarHomePageAdBinding
import com.torlenor.news.ui.controller.car.model.CarItem
import com.torlenor.news.ui.controller.car.model.CarSelfAd
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class CarHomePageAdCell : BaseCell<CarSelfAd, CarHomePageAdCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is CarSelfAd
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarHomePageAdBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { this.bind = binding }
    }

    override fun convert(holder: VH, item: CarSelfAd) {
        holder.itemView.onSafeClick {
            if (item.link.isNotEmpty()) {
                UIUtils.openAppBrowser(holder.itemView.context as Activity, item.link)
            }
        }
        val bind = holder.bind
        val list = cellAdapter.data
        var titlePx = 0f
        // Only even positions look back one slot; position 0 gets null from getOrNull(-1), and a
        // neighbour that is not a CarItem also leaves titlePx at 0.
        if (holder.bindingAdapterPosition % 2 == 0) {
            val carItem = list.getOrNull(holder.bindingAdapterPosition - 1) as? CarItem
            titlePx =
                bind.tvContent.paint.measureText(carItem?.title ?: "")
        }
        // Push the info text down when the neighbouring item's title is too wide for one line
        val spaceWidth = (deviceWidth - 46.getDp()) / 2
        // e.g. deviceWidth 1080 and 46.getDp() of 138 give 471; a neighbour title measuring 500
        // picks 45, one measuring 300 picks 25.
        var marginTop = if (titlePx > spaceWidth.toFloat()) 45 else 25
        bind.tvInfo.margin(top = marginTop.getDp())
        // Coil shows bg_loading while the photo loads and used_item_default_img if it fails.
        bind.ivCover.load(item.photo) {
            placeholder(R.drawable.bg_loading)
            error(R.drawable.used_item_default_img)
        }
        bind.tvContent.text = item.title
        bind.tvInfo.text = item.ownerName
    }

    inner class VH(itemView: View) : BaseBindHolder<CarHomePageAdBinding>(itemView)
}
