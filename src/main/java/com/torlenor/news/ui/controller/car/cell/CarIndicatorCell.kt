/*
 * Draws one tab of a horizontal tab strip and handles its taps. Tabs at adapter positions 4 and 5
 * open the second-hand page as a separate screen, and position 4 also passes a fixed category id.
 * Every other tab is selected in place: all CarTab entries in the adapter are cleared, this one is
 * marked, the whole list redraws and the callback receives the tab. Binding shows a link icon on
 * positions 4 and 5 and an indicator under the selected tab.
 */
package com.torlenor.news.ui.controller.car.cell

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.databinding.CarIndicatorItemBinding
import com.torlenor.news.ui.controller.car.model.CarTab
import com.torlenor.news.ui.controller.secondhand.SecondHandPageAc

class CarIndicatorCell(private val clickResult: (CarTab) -> Unit) : BaseCell<CarTab, CarIndicatorCell.VH>() {
    override fun canHandle(model: Any) = model is CarTab

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarIndicatorItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: VH, item: CarTab) {
        val context = holder.itemView.context
        val cell = this
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, so the routing follows the tab's current
            // index.
            when(holder.bindingAdapterPosition) {
                4 -> {
                    context.startActivity(Intent(context, SecondHandPageAc::class.java).apply {
                        putExtra("cid", 28L)
                    }, null)
                }
                5 -> {
                    context.startActivity(Intent(context, SecondHandPageAc::class.java), null)
                }
                else -> {
                    // Clearing every CarTab before marking this one keeps a single selected tab.
                    val allCarTabs = cellAdapter.data
                    allCarTabs.forEach {
                        if (it is CarTab) it.select = false
                    }

                    item.select = true
                    // The previously selected tab's position is not tracked, so the whole list is
                    // refreshed to redraw its indicator.
                    cell.cellAdapter.notifyDataSetChanged()
                    clickResult.invoke(item)
                }
            }

        }
        with(holder.bind) {
            val position = holder.bindingAdapterPosition
            // The link icon marks the two positions whose tap opens another screen rather than
            // selecting the tab.
            ivTargetBlank.visibleOrGone(position == 4 || position == 5)
            ivLogo.setImageResource(item.resId)
            tvTitle.text = item.name
            tvIndicator.visibleOrGone(item.select)
        }
    }


    inner class VH(itemView: View) : BaseBindHolder<CarIndicatorItemBinding>(itemView)

}
