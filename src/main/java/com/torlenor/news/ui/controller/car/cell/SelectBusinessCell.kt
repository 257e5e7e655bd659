/*
 * Shows a titled row with a start date, an end date and a status button that switches
 * enableBusiness for that SelectBusiness. convert paints the three fields from that flag and
 * overlays an error outline. It also installs handlers that edit the SelectBusiness objects in the
 * adapter's shared data, rebind the whole list and call clickResult so the owner can react.
 * Tapping either date field opens a wheel picker, and its result goes either to this row or to
 * every row.
 */
package com.torlenor.news.ui.controller.car.cell

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.news.databinding.SelectBusinessItemBinding
import com.torlenor.news.ui.controller.car.model.SelectBusiness
import com.torlenor.news.ui.controller.car.model.getNormalErrorColor
import com.torlenor.news.ui.controller.car.pop.CarSelectTimeWheelPop
import com.torlenor.news.util.ext.onSafeClick

class SelectBusinessCell(private val clickResult: () -> Unit) : BaseCell<SelectBusiness,
        SelectBusinessCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<SelectBusinessItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean = model is SelectBusiness

    override fun createHolder(parent: ViewGroup): VH {
        val binding: SelectBusinessItemBinding =
            SelectBusinessItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: VH, item: SelectBusiness) {
        val b = holder.bind
        b.tvDay.text = item.title
        b.tvStartDate.text = item.startDate
        b.tvEndDate.text = item.endDate

        // Enabled rows get white date fields. Disabled rows grey the date fields out and give the
        // status button a solid fill with a zero stroke color.
        if (item.enableBusiness) {
            b.tvStartDate.shapeBg.apply {
                setSolidColor(Color.WHITE)
                setStrokeColor("#DDDDDD".parseColor())
            }
            b.tvEndDate.shapeBg.apply {
                setSolidColor(Color.WHITE)
                setStrokeColor("#DDDDDD".parseColor())
            }
            b.tvDateStatus.shapeBg.apply {
                setStrokeColor("#E6E6E6".parseColor())
                setSolidColor("#F2F2F2".parseColor())
            }
        } else {
            b.tvStartDate.shapeBg.setSolidColor("#F2F2F2".parseColor())
            b.tvStartDate.shapeBg.setStrokeColor("#E6E6E6".parseColor())

            b.tvEndDate.shapeBg.setSolidColor("#F2F2F2".parseColor())
            b.tvEndDate.shapeBg.setStrokeColor("#E6E6E6".parseColor())

            b.tvDateStatus.shapeBg.setSolidColor("#FCDC3F".parseColor())
            b.tvDateStatus.shapeBg.setStrokeColor(0)
        }
        // This runs after the enable styling so the error stroke replaces it; only rows with
        // isShowError set and isEmpty true get the error outline.
        if (item.isShowError && item.isEmpty) {
            b.tvStartDate.shapeBg.setStrokeColor(getNormalErrorColor(true))
            b.tvEndDate.shapeBg.setStrokeColor(getNormalErrorColor(true))
        }
        // setOnClickListener replaces the previous listener on each bind, so a recycled row always
        // acts on its current item. Switching business off also clears both dates.
        b.tvDateStatus.setOnClickListener {
            item.enableBusiness = !item.enableBusiness
            if (!item.enableBusiness) {
                item.startDate = null
                item.endDate = null
            }
            cellAdapter.notifyDataSetChanged()
            clickResult()
        }

        b.tvStartDate.onSafeClick {
            // The picker opens only for enabled rows and starts from the dates currently shown.
            // The cast requires the row's context to be an AppCompatActivity; any other context
            // throws ClassCastException.
            if (item.enableBusiness) {
                CarSelectTimeWheelPop(
                    (holder.itemView.context as AppCompatActivity),
                    item.title,
                    b.tvStartDate.text.toString(),
                    b.tvEndDate.text.toString(),
                ) { startDate, endDate, applyAll ->
                    if (applyAll) {
                        // With applyAll set, the picked range is copied to every SelectBusiness in
                        // the adapter and each one is enabled. Otherwise only this row changes.
                        cellAdapter.data.forEach {
                            if (it is SelectBusiness) {
                                it.startDate = startDate
                                it.endDate = endDate
                                it.enableBusiness = true
                            }
                        }
                    } else {
                        item.startDate = startDate
                        item.endDate = endDate
                        item.enableBusiness = true
                    }
                    cellAdapter.notifyDataSetChanged()
                    clickResult()
                }.show()
            }
        }

        // Calls performClick on tvStartDate, so a tap on the end date runs the start date's click
        // handling and opens the same picker.
        b.tvEndDate.setOnClickListener { b.tvStartDate.performClick() }
    }
}
