/*
 * Base for ad cells that show a titled block with a two-column grid of SecondHandItem entries. A
 * subclass builds its holder by calling createBaseHolder from createHolder and fills the grid by
 * calling initRv from convert. The inner list adapter is created lazily, once for each cell
 * object, and every holder bound by that cell shares it.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.databinding.ItemSecondAdBinding
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem

abstract class BaseSecondAdCell<T, K : BaseViewHolder> : BaseCell<T, K>() {

    class VH(itemView: View) : BaseBindHolder<ItemSecondAdBinding>(itemView)

    /**
     * The lazy value is not thread-safe, so it must be first read on the thread that binds rows.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    protected fun createBaseHolder(parent: ViewGroup) = run {
        val binding = ItemSecondAdBinding.inflate(parent.inflater, parent, false)
        VH(binding.root).apply { bind = binding }
    }

    protected fun initRv(holder: VH, item: List<SecondHandItem>) {
        val binding = holder.bind
        val context = holder.itemView.context
        // Each call attaches the shared adapter again with a new GridLayoutManager of two spans.
        binding.rvAds.bind(
            listAdapter,
            layoutManager = GridLayoutManager(context, 2)
        )
        // The items are loaded only after the adapter is attached, so the grid shows what this
        // call passed in.
        listAdapter.setList(item)
    }

    /**
     * The inner adapter holds only a SecondHandItemCell, so it can render only that one model
     * type.
     */
    private inner class ListAdapter : BaseCellAdapter(arrayOf(SecondHandItemCell()))
}
