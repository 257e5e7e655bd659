/*
 * Binds a YellowPageMarkItem as a tappable name label that starts a category search. convert sets
 * the text and registers a click handler. The handler opens YellowPageCategorySearchAc with the
 * item's id and a keyword taken from its name.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.ItemYellowPageMarkItemBinding
import com.torlenor.news.ui.controller.yellowpage.YellowPageCategorySearchAc
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkItem
import com.torlenor.news.util.ext.onSafeClick

class YellowPageMarkItemCell : BaseCell<YellowPageMarkItem, YellowPageMarkItemCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is YellowPageMarkItem
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemYellowPageMarkItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: YellowPageMarkItem) {
        holder.bind.apply {
            tvName.text = item.name
            tvName.onSafeClick {
                // Spaces are removed and a null name becomes an empty keyword. For example, "Home
                // Repair" becomes "HomeRepair".
                val keyword = item.name?.replace(" ", "") ?: ""
                // The holder's view context is used because the cell keeps no activity of its own.
                YellowPageCategorySearchAc.openYellowpageCategorySearch(
                    holder.itemView.context, item.id, keyword
                )
            }
        }

    }

    inner class VH(itemView: View) : BaseBindHolder<ItemYellowPageMarkItemBinding>(itemView)

}
