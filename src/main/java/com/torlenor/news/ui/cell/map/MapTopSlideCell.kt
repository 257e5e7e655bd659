/*
 * Binds a MapType model into one selectable chip of a list. canHandle lets the adapter route
 * MapType items here, and createHolder inflates the view binding and stores it on the holder. On
 * every bind, convert restyles the chip from the item's selected flag, then sets its icon and
 * label from item.type.
 */
package com.torlenor.news.ui.cell.map

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.setTintCompat
import com.torlenor.news.R
import com.torlenor.news.databinding.MapTopSlideCellBinding
import com.torlenor.news.ui.controller.merchant.model.MapType
import com.torlenor.news.ui.controller.merchant.model.getMapTypeSrc
import com.torlenor.news.ui.controller.merchant.model.getTypeStr

class MapTopSlideCell : BaseCell<MapType, MapTopSlideCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<MapTopSlideCellBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is MapType
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = MapTopSlideCellBinding.inflate(parent.inflater, parent, false)
        // convert reads every view through holder.bind, so the binding has to be attached here
        // before any bind happens.
        return VH(binding.root).apply { bind = binding }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: MapType) {
        val binding = holder.bind

        // Both branches set the fill, stroke, title color and icon tint, so a recycled holder
        // never keeps the styling of its previous item.
        if (item.selected) {
            binding.llContainer.shapeBg.apply {
                // The selected fill is the stroke color with a 1A alpha prefix, so it is a
                // translucent version of the same accent.
                setSolidColor("#1A33CC66".parseColor())
                setStrokeColor("#33CC66".parseColor())
            }
            binding.tvTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.theme))
            binding.ivIcon.setTintCompat("#33CC66".parseColor())
        } else {
            binding.llContainer.shapeBg.apply {
                setSolidColor("#FFFFFF".parseColor())
                setStrokeColor("#DDDDDD".parseColor())
            }
            binding.tvTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primaryText))
            binding.ivIcon.setTintCompat("#333333".parseColor())

        }
        binding.ivIcon.setImageResource(item.type.getMapTypeSrc())
        binding.tvTitle.text = item.type.getTypeStr()
    }
}
