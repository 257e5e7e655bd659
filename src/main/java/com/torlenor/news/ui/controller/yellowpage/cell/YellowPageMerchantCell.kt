/*
 * Shows a YellowPageMerchantWrap as one row holding a horizontally scrolling list of merchant
 * cards, plus an apply button. The cell owns a single lazily built ListAdapter. createHolder
 * attaches that adapter to the holder's RecyclerView, and convert replaces the adapter's contents
 * with the wrap's list. Card clicks arrive as adapter positions, and getItem turns them back into
 * items from that same adapter before passing them to the outer callbacks.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.databinding.ItemYellowPageMerchantBinding
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMerchantItem
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMerchantWrap
import com.torlenor.news.util.ext.onSafeClick

class YellowPageMerchantCell(
    private val applyClick: () -> Unit,
    private val merchantClick: (YellowPageMerchantItem?) -> Unit,
    private val yellowPageClick: (YellowPageMerchantItem?) -> Unit
) :
    BaseCell<YellowPageMerchantWrap, YellowPageMerchantCell.VH>() {

    /**
     * Built on first access, without synchronization. One instance serves every holder this cell
     * creates.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    inner class VH(itemView: View) : BaseBindHolder<ItemYellowPageMerchantBinding>(itemView)

    /**
     * Uses only a YellowPageMerchantItemCell, so every row in the inner list is a merchant card.
     * Its position callbacks are resolved through getItem.
     */
    private inner class ListAdapter :
        BaseCellAdapter(
            arrayOf(
                YellowPageMerchantItemCell(
                    { merchantClick(getItem(it)) },
                    { yellowPageClick(getItem(it)) })
            )
        ) {

        override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return super.addLoadMoreModule(adapter)
        }
    }


    /**
     * The safe cast turns any model that is not a YellowPageMerchantItem into null. The click
     * callbacks must therefore accept a null item.
     */
    private fun getItem(position: Int): YellowPageMerchantItem? {
        return listAdapter.getItemOrNull(position) as? YellowPageMerchantItem
    }

    override fun canHandle(model: Any): Boolean {
        return model is YellowPageMerchantWrap
    }

    override fun createHolder(parent: ViewGroup): VH {
        return ItemYellowPageMerchantBinding.inflate(parent.getInflater(), parent, false)
            .run {
                VH(root).apply {
                    bind = this@run
                    // Horizontal and not reversed, so the cards scroll left to right in list
                    // order.
                    bind.recyclerView.bind(listAdapter, layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false))
                    bind.tvApply.onSafeClick {
                        applyClick()
                    }
                }
            }
    }

    override fun convert(holder: VH, item: YellowPageMerchantWrap) {
        // Replaces the whole inner list on each bind rather than appending to it.
        listAdapter.setList(item.list)
    }



}
