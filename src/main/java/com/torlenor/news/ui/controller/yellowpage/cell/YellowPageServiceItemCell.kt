/*
 * Adapter cell for service items. Its constructor receives price and title click callbacks and
 * hands them to each new holder. Binding is delegated entirely to the holder's setViewData.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageServiceItem
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageServiceMerchantItem
import com.torlenor.news.ui.controller.yellowpage.vh.YellowPageServiceItemVH

class YellowPageServiceItemCell(private val onPriceClick: (YellowPageServiceMerchantItem) -> Unit, private val titleClick: (Int) -> Unit) :
    BaseCell<YellowPageServiceItem, YellowPageServiceItemVH>() {


    override fun canHandle(model: Any) = model is YellowPageServiceItem

    /**
     * Every holder created by this cell shares the same two callbacks.
     */
    override fun createHolder(parent: ViewGroup) = YellowPageServiceItemVH(parent, onPriceClick, titleClick)

    override fun convert(holder: YellowPageServiceItemVH, item: YellowPageServiceItem) {
        holder.setViewData(item)
    }
}
