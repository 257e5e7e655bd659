/*
 * Shows a fixed end-of-list cell for TodayDiscountNoMore items; nothing in it depends on the item,
 * so all setup happens in createHolder and convert stays empty.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.databinding.MapDiscountViewNoMoreBinding
import com.torlenor.news.ui.controller.merchant.model.TodayDiscountNoMore
import com.torlenor.news.util.deviceWidth

class MapTodayDiscountChildNoMoreCell :
    BaseCell<TodayDiscountNoMore, MapTodayDiscountChildNoMoreCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is TodayDiscountNoMore
    }

    override fun createHolder(parent: ViewGroup): VH {
        val bind = MapDiscountViewNoMoreBinding.inflate(parent.getInflater(), parent, false).apply {
            // Uses the same sizing rule as the load-more cell, so both footer cells give this view
            // the same size; a 750-wide device gives 120000 / 375, or 320.
            loadMoreLoadingView.widthAndHeight(deviceWidth * 160 / 375, deviceWidth * 160 / 375)
        }
        return VH(bind.root).also {
            it.bind = bind
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VH,
        item: TodayDiscountNoMore
    ) {

    }


    inner class VH(itemView: View) :
        BaseBindHolder<MapDiscountViewNoMoreBinding>(itemView)
}
