/*
 * Renders an ExtraHouseTip as a row of pill tags, one per entry in its data list, each labelled
 * with the category's display name and its count. Tapping a tag looks up the entry at that
 * position and opens a home51 deep link chosen by the entry's category through
 * Home51Jump.openAppWithCheck. canHandle routes ExtraHouseTip models here, createHolder inflates
 * and attaches the binding, and convert rebuilds the tags on each bind.
 */
package com.torlenor.news.ui.controller.news.search.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.SearchComplexHouseItemBinding
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.ui.controller.news.search.model.ExtraHouseTip
import com.torlenor.news.ui.controller.news.search.model.getNameByCategory
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color

class SearchComplexHouseCell : BaseCell<ExtraHouseTip, SearchComplexHouseCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<SearchComplexHouseItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is ExtraHouseTip
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = SearchComplexHouseItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: ExtraHouseTip) {
        val context = holder.itemView.context
        // A null data list becomes empty, so no tags are drawn, and the labels and the click
        // lookup below both read this same list.
        val data = item.data ?: listOf()
        // Labels take the form name(count), so an entry with count 12 ends in "(12)". Checked and
        // unchecked styles are identical and toggling is off, so tags act as plain buttons.
        // getOrNull sends an out-of-range position, like an unknown category, to the empty else
        // branch, where the tap does nothing.
        holder.bind.flowLayout.addCheckableTags(
            texts = data.map {
                "${getNameByCategory(it.category)}(${it.count})"
            },
            toggleable = false,
            textSize = 14,
            textColor = color(R.color.blackText),
            textColorChecked = color(R.color.blackText),
            background = R.drawable.sp_r50_f8f8f8,
            backgroundChecked = R.drawable.sp_r50_f8f8f8,
            paddingHorizontal = 8.dp,
            paddingVertical = 10.dp
        ) { _, position ->
            when (data.getOrNull(position)?.category) {
                "sale" -> {
                    Home51Jump.openAppWithCheck(context, "home51://51app/home51/mapSale")
                }
                "sold" -> {
                    Home51Jump.openAppWithCheck(context, "home51://51app/home51/soldList")
                }
                "lease" -> {
                    Home51Jump.openAppWithCheck(context, "home51://51app/home51/mapLease")
                }
                "newhome" -> {
                    Home51Jump.openAppWithCheck(context, "home51://51app/home51/mapNewhome")
                }
                else -> {

                }
            }
        }
    }
}
