/*
 * Shows a single create-ad row for a DealerInfo model in the same list system. A tap on tvCreateAd
 * calls the onToAd callback given at construction. The DealerInfo contents are never read.
 */
package com.torlenor.news.ui.controller.car.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.CarManagerToAdBinding
import com.torlenor.news.ui.controller.car.model.DealerInfo
import com.torlenor.news.util.ext.onSafeClick

class CarManagerToAdCell(private var onToAd: () -> Unit) :BaseCell<DealerInfo, CarManagerToAdCell.VH>(){
    override fun canHandle(model: Any): Boolean = model is DealerInfo

    override fun createHolder(parent: ViewGroup): VH {
        val bind = CarManagerToAdBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).apply { this.bind = bind }
    }
    inner class VH(itemView: View) : BaseBindHolder<CarManagerToAdBinding>(itemView)

    /**
     * The item is ignored; every bind just attaches the same callback to the button again.
     */
    override fun convert(holder: VH, item: DealerInfo) {
        holder.bind.tvCreateAd.onSafeClick {
            onToAd()
        }
    }
}
