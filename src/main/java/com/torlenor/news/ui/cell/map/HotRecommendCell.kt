/*
 * Renders a HotRecommendMerchant model as a horizontal strip of recommended merchants, each drawn
 * by HotRecommendChildCell. One lazily created ListAdapter belongs to the cell. convert attaches
 * it to whichever holder it receives and replaces its list with the model's recommendMerchants.
 */
package com.torlenor.news.ui.cell.map

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.databinding.MapHotRecommendCellBinding
import com.torlenor.news.ui.controller.merchant.MerchantMapListVm
import com.torlenor.news.ui.controller.merchant.cell.HotRecommendChildCell
import com.torlenor.news.ui.controller.merchant.model.HotRecommendMerchant

class HotRecommendCell : BaseCell<HotRecommendMerchant, HotRecommendCell.VH>() {

    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    private var mContext: AppCompatActivity? = null
    private var viewModel: MerchantMapListVm? = null


    override fun canHandle(model: Any): Boolean {
        return model is HotRecommendMerchant
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = MapHotRecommendCellBinding.inflate(parent.getInflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
            // Requires the parent's context to be an AppCompatActivity; the view model comes from
            // that activity's ViewModelProvider, so every holder in one activity gets the same
            // MerchantMapListVm instance.
            mContext = bind.root.context as AppCompatActivity
            viewModel = ViewModelProvider(bind.root.context as AppCompatActivity).get(
                MerchantMapListVm::class.java
            )
        }

    }

    override fun convert(holder: VH, item: HotRecommendMerchant) {
        holder.bind.apply {
            // The adapter and a new horizontal LinearLayoutManager are set on each bind, replacing
            // whatever the recycled view held.
            recyclerView.bind(
                listAdapter, layoutManager = LinearLayoutManager(recyclerView.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            )
            // Nested scrolling is off so the inner list does not pass its scrolling on to an
            // enclosing scrolling parent.
            recyclerView.isNestedScrollingEnabled = false
            listAdapter.setList(item.recommendMerchants)
        }
    }

    class VH(itemView: View) : BaseBindHolder<MapHotRecommendCellBinding>(itemView)

    private inner class ListAdapter : BaseCellAdapter(
        arrayOf(
            HotRecommendChildCell()
        )
    )
}
