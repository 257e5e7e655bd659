/*
 * Renders one day of business hours in a list and lets the user switch that day on or off or pick
 * its hours. convert fills the title and both date fields from a SelectBusiness and styles them by
 * enableBusiness. When isShowError and isEmpty both hold, it then outlines the dates in the error
 * color. The status toggle and the time-wheel popup both write straight into the bound model, or
 * into every SelectBusiness for apply-to-all. Each then refreshes the whole adapter and calls
 * clickResult so the owner can react to the changed data.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.FoodSelectBusinessItemBinding
import com.torlenor.news.ui.controller.car.model.SelectBusiness
import com.torlenor.news.ui.controller.car.model.getNormalErrorColor
import com.torlenor.news.ui.controller.merchant.FoodSelectTimeWheelPop
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class FoodSelectBusinessCell(
    private val clickResult: () -> Unit
) : BaseCell<SelectBusiness, FoodSelectBusinessCell.VH>() {

    inner class VH(itemView: View) :
        BaseBindHolder<FoodSelectBusinessItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is SelectBusiness
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = FoodSelectBusinessItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: VH, item: SelectBusiness) {
        holder.bind.apply {
            tvDay.text = item.title
            tvStartDate.text = item.startDate
            tvEndDate.text = item.endDate
            // Both branches set the same style properties on all three views, so a recycled row
            // never keeps the colors of a previously bound day.
            if (item.enableBusiness) {
                tvStartDate.shapeBg.solidColor = Color.WHITE
                tvStartDate.shapeBg.strokeColor = color(R.color.mylanguageborder)
                tvEndDate.shapeBg.solidColor = Color.WHITE
                tvEndDate.shapeBg.strokeColor = color(R.color.mylanguageborder)
                tvDateStatus.shapeBg.strokeColor = color(R.color.primaryGrey)
                tvDateStatus.shapeBg.solidColor = color(R.color.secondaryGrey)
                tvDateStatus.setTextColor(color(R.color.primaryText))
            } else {
                tvStartDate.shapeBg.solidColor = color(R.color.secondaryGrey)
                tvStartDate.shapeBg.strokeColor = color(R.color.primaryGrey)
                tvEndDate.shapeBg.solidColor = color(R.color.secondaryGrey)
                tvEndDate.shapeBg.strokeColor = color(R.color.primaryGrey)
                tvDateStatus.shapeBg.solidColor = color(R.color.accent)
                tvDateStatus.setTextColor(Color.WHITE)
                tvDateStatus.shapeBg.strokeColor = Color.TRANSPARENT
            }
            // Runs after the enabled/disabled styling because it overrides only the two stroke
            // colors set there; placed earlier, those branches would erase the error outline.
            if (item.isShowError && item.isEmpty) {
                tvStartDate.shapeBg.strokeColor = getNormalErrorColor(true)
                tvEndDate.shapeBg.strokeColor = getNormalErrorColor(true)
            }
            // Listeners are reassigned on each bind so they capture the item now shown. Switching
            // a day off also clears both dates, so a re-enabled day starts without hours.
            tvDateStatus.setOnClickListener {
                item.enableBusiness = !item.enableBusiness
                if (!item.enableBusiness) {
                    item.startDate = null
                    item.endDate = null
                }
                cellAdapter.notifyDataSetChanged()
                clickResult()
            }
            tvStartDate.onSafeClick {
                // Taps on a disabled day do nothing. The popup is seeded with the dates currently
                // displayed, and the context cast throws ClassCastException unless the list sits
                // in an AppCompatActivity.
                if (item.enableBusiness) {
                    FoodSelectTimeWheelPop(
                        holder.itemView.context as AppCompatActivity,
                        item.title,
                        tvStartDate.text.toString(),
                        tvEndDate.text.toString()
                    ) { start, end, isAll ->
                        if (isAll) {
                            // apply the chosen hours to every day in the list
                            cellAdapter.data.forEach {
                                // Entries that are not SelectBusiness are skipped; each day gets
                                // the same start and end and is switched on.
                                if (it is SelectBusiness) {
                                    it.startDate = start
                                    it.endDate = end
                                    it.enableBusiness = true
                                }
                            }
                        } else {
                            item.startDate = start
                            item.endDate = end
                            item.enableBusiness = true
                        }
                        // A full refresh is needed because the apply-to-all branch changes rows
                        // other than this one.
                        cellAdapter.notifyDataSetChanged()
                        clickResult()
                    }.show()
                }
            }
            // Forwards to the start-date handler, so either date field opens the same picker under
            // the same enabled check.
            tvEndDate.setOnClickListener {
                tvStartDate.performClick()
            }
        }
    }
}
