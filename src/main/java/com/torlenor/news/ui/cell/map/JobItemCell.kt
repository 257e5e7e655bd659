/*
 * Renders a job result in the map list as a recycler cell. createHolder inflates the item binding,
 * and convert fills in the title, the category and a fixed job icon. When the model asks for it,
 * convert also shows the distance from the user's current location. Tapping the row records a
 * tracking event and opens the job detail screen for that job.
 */
package com.torlenor.news.ui.cell.map

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemMapYellowChildBinding
import com.torlenor.news.ui.controller.job.JobDetailAc
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.SearchMapJob
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class JobItemCell : BaseCell<SearchMapJob, JobItemCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is SearchMapJob

    override fun createHolder(parent: ViewGroup): VH {
        val bind = ItemMapYellowChildBinding.inflate(parent.inflater, parent, false)
        return VH(bind.root).apply { this.bind = bind }
    }

    override fun convert(holder: VH, item: SearchMapJob) {
        val bind = holder.bind
        val context = bind.root.context

        // The listener is set again on every bind, so a recycled holder opens the job it currently
        // shows; the id is sent as a String under the key "id".
        bind.root.onSafeClick {
            trackCs("life-map-list")
            context.startActivity(
                Intent(context, JobDetailAc::class.java)
                    .putExtra("id", item.id.toString())
            )
        }
        bind.tvMerchantName.text = item.title
        bind.tvMerchantType.text = item.categoryTitle
        bind.ivLogo.setImageResource(R.drawable.merchants_search_result_icon_job)

        if (item.showDistance) {
            // 获取当前位置信息
            val provider = bind.root.context as? ILifeMapProvider
            // The location comes from the hosting context only when that context implements
            // ILifeMapProvider; otherwise location and distance stay null and the distance view
            // gets false.
            val location = provider?.getCurrentLocation()
            val distance = location?.let {
                // The pair's first value is passed next to item.latitude and its second next to
                // item.longitude.
                UIUtils.calculateDistance(
                    it.first.toDouble(),
                    it.second.toDouble(),
                    item.latitude,
                    item.longitude
                )
            }
            bind.viewDistance.setData(location != null, distance, item.address)
        } else {
            // Cleared here because holders are reused and could still show a previous item's
            // distance.
            bind.viewDistance.setData(false, null, null)
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<ItemMapYellowChildBinding>(itemView)
}
