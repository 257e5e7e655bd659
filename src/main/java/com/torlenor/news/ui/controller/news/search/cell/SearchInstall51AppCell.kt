/*
 * A list cell that shows SearchInstall51App rows as a single button. createHolder inflates the
 * layout, keeps the binding on the holder and applies the bottom margin, and convert wires the
 * button to open the app through Home51Jump.
 */
package com.torlenor.news.ui.controller.news.search.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.margin
import com.torlenor.news.databinding.SearchInstall51appItemBinding
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.ui.controller.news.search.model.SearchInstall51App
import com.torlenor.news.util.ext.onSafeClick

class SearchInstall51AppCell(val bottom: Int = getDp(20)) :
    BaseCell<SearchInstall51App, SearchInstall51AppCell.VH>() {

    override fun canHandle(model: Any) = model is SearchInstall51App

    override fun createHolder(parent: ViewGroup): VH {
        val binding = SearchInstall51appItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
            // This runs only when a holder is created, so every row shares the same margin and
            // convert never changes it.
            binding.cl51App.margin(bottom = bottom)
        }
    }


    override fun convert(holder: VH, item: SearchInstall51App) {
        holder.bind.tvOpenApp.onSafeClick {
            Home51Jump.openAppWithCheck(holder.itemView.context)
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<SearchInstall51appItemBinding>(itemView)
}
