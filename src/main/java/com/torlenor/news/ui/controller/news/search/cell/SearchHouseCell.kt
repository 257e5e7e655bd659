/*
 * Turns the category counts in an ExtraHouseTip into a row of tappable tags. Each tag is labelled
 * with the category's display name and its count. A tap is mapped back to the entry at the same
 * index and opens the matching route through Home51Jump.openAppWithCheck.
 */
package com.torlenor.news.ui.controller.news.search.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.SearchHouseItemBinding
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.ui.controller.news.search.model.ExtraHouseTip
import com.torlenor.news.ui.controller.news.search.model.getNameByCategory
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color

/**
 * 搜索房产条目
 */
class SearchHouseCell : BaseCell<ExtraHouseTip, SearchHouseCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<SearchHouseItemBinding>(itemView)

    override fun canHandle(model: Any) = model is ExtraHouseTip

    override fun createHolder(parent: ViewGroup): VH {
        val bind = SearchHouseItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).apply { this.bind = bind }
    }

    override fun convert(holder: VH, item: ExtraHouseTip) {
        val context = holder.itemView.context
        // A null data list becomes an empty one, which gives no tags. The same list builds the
        // labels and resolves taps, so tag positions and entries stay aligned.
        val datas = item.data.orEmpty()
        // For example, an entry with category "sale" and count 12 is labelled with
        // getNameByCategory("sale") followed by "(12)". The checked and unchecked backgrounds and
        // text colours are identical, so a tag looks the same in both states. A tap on an unknown
        // category, or on a position outside the list, matches no branch and does nothing.
        holder.bind.flowLayout.addCheckableTags(
            texts = datas.map { "${getNameByCategory(it.category)}(${it.count})" },
            maxAll = false,
            backgroundChecked = R.drawable.sp_r100_theme,
            background = R.drawable.sp_r100_theme,
            textColorChecked = color(R.color.white),
            textColor = color(R.color.white),
            paddingHorizontal = 8.getDp(),
            paddingVertical = 16.getDp(),
            textSize = 14,
        ) { _, position ->
            when (datas.getOrNull(position)?.category) {
                "sale" -> Home51Jump.openAppWithCheck(context, "home51://51app/home51/mapSale")
                "sold" -> Home51Jump.openAppWithCheck(context, "home51://51app/home51/soldList")

                "lease" -> Home51Jump.openAppWithCheck(context, "home51://51app/home51/mapLease")
                "newhome" -> Home51Jump.openAppWithCheck(context, "home51://51app/home51/mapNewhome")
            }
        }
    }
}
