/*
 * Renders a CommonSpace model as a spacer block as wide as the device, with the model's height and
 * background color. createHolder inflates the binding and stores it on the holder. convert sizes
 * and colors the view on every bind, so a recycled holder takes on the new item's values.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.databinding.CommonSpaceItemBinding
import com.torlenor.news.ui.controller.yellowpage.model.CommonSpace
import com.torlenor.news.util.getDeviceWidth

class CommonSpaceCell : BaseCell<CommonSpace, CommonSpaceCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is CommonSpace

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CommonSpaceItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root)
            .apply { bind = binding }
    }

    override fun convert(holder: VH, item: CommonSpace) {
        with(holder.bind) {
            // Width and height are set together on each bind because a recycled holder may still
            // carry the previous item's height.
            spaceView.widthAndHeight(getDeviceWidth(), item.height)
            spaceView.setBackgroundColor(item.color)
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<CommonSpaceItemBinding>(itemView)
}
