/*
 * Shows a DiscountFly model as a horizontally scrolling strip inside one list row. createHolder
 * inflates the row and wires its nested RecyclerView to the shared listAdapter. Each convert
 * pushes item.list into that adapter. The "more" text and the "more" tile at the strip's end both
 * call moreClick.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.databinding.NewsFlyerListBinding
import com.torlenor.news.ui.controller.news.model.DiscountFly
import com.torlenor.news.util.ext.onSafeClick

class NewsFlyerListCell(val moreClick: () -> Unit) : BaseCell<DiscountFly, NewsFlyerListCell.VH>() {
    
    /**
     * Created on first use in createHolder or convert; one per cell instance, so every holder this
     * cell creates shares it and shows the list most recently passed to convert.
     */
    private val listAdapter: ListAdapter by threadUnsafeLazy { ListAdapter() }

    inner class VH(itemView: View) : BaseBindHolder<NewsFlyerListBinding>(itemView)

    override fun canHandle(model: Any): Boolean = model is DiscountFly

    override fun createHolder(parent: ViewGroup): VH {
        return NewsFlyerListBinding.inflate(parent.inflater, parent, false).let {
            VH(it.root).apply {
                bind = it
                // A new layout manager is built for each holder from the parent's context, making
                // the flyers scroll sideways.
                bind.recyclerView.bind(listAdapter, layoutManager = LinearLayoutManager(parent.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                })
                bind.tvMoreFlyer.onSafeClick { moreClick() }
            }
        }
    }

    override fun convert(holder: VH, item: DiscountFly) {
        // Replaces the strip's contents; each element is drawn by whichever cell in ListAdapter
        // accepts its type.
        listAdapter.setList(item.list)
    }

    /**
     * Elements of item.list go to NewsFlyerItemCell or, for the trailing entry, to
     * NewsFlyerMoreCell, which reuses this row's moreClick.
     */
    inner class ListAdapter : BaseCellAdapter(NewsFlyerItemCell(), NewsFlyerMoreCell(moreClick))
}
