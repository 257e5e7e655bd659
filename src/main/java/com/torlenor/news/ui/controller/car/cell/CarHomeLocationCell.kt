/*
 * Renders the header row for a CarHomeSort model, showing its location filter and sort order and
 * opening a sort picker. Picking a sort stores the chosen label back on the same model, redraws
 * the row and passes the model to sortClick; the location area only forwards taps to
 * locationClick.
 */
package com.torlenor.news.ui.controller.car.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.CarHomeLocationItemBinding
import com.torlenor.news.ui.controller.car.model.CarHomeSort
import com.torlenor.news.ui.controller.car.model.CommonLabel
import com.torlenor.news.ui.controller.car.pop.CarSortBottomPop
import com.torlenor.news.util.ext.onSafeClick

class CarHomeLocationCell(private val sortClick: (CarHomeSort) -> Unit, private val locationClick: () -> Unit) :
    BaseCell<CarHomeSort, CarHomeLocationCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is CarHomeSort
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarHomeLocationItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { this.bind = binding }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: CarHomeSort) {
        // This context is later cast to AppCompatActivity for the popup, so the list must be
        // hosted in one or the cast throws on tap.
        val context = holder.itemView.context
        val bind = holder.bind
        val placeName = item.locationLabel.placeName
        // A null or empty placeName falls back to a fixed label, so the row never shows a bare
        // prefix.
        var location =
            if (placeName.isNullOrEmpty()) "不限" else placeName
        bind.tvLocation.text = "位置: " + location
        bind.tvSort.onSafeClick {
            // The five options are rebuilt on each tap; each pairs a display name with a key, and
            // the default option uses an empty key.
            val arrayList = arrayListOf<CommonLabel>()
            arrayList.add(CommonLabel().apply {
                name = "默认排序"
                nameToKey = ""
            })
            arrayList.add(CommonLabel().apply {
                name = "最新发布"
                nameToKey = "published_at"
            })
            arrayList.add(CommonLabel().apply {
                name = "价格高低"
                nameToKey = "price"
            })
            arrayList.add(CommonLabel().apply {
                name = "车龄大小"
                nameToKey = "year"
            })
            arrayList.add(CommonLabel().apply {
                name = "公里数多少"
                nameToKey = "mileage"
            })
            // The current sortLabel is passed in, and the picked label is stored before the redraw
            // so the new name appears.
            CarSortBottomPop(
                context as AppCompatActivity,
                "排序",
                item.sortLabel,
                arrayList
            ) {
                item.sortLabel = it
                cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
                sortClick(item)
            }.show()
        }
        bind.llLocation.onSafeClick {
            locationClick()
        }
        bind.tvSort.text = item.sortLabel.name
    }

    inner class VH(itemView: View) : BaseBindHolder<CarHomeLocationItemBinding>(itemView)
}
