/*
 * Hosts a horizontal, paged list of today's discounts inside the map list and fetches the pages
 * itself through MerchantMapListVm rather than from the bound item. createHolder wires up the
 * inner RecyclerView and requests page 1. The cell is the Function0 callback handed to
 * MapTodayDiscountChildMoreCell, and each invoke requests the next page. The paging state (page,
 * isLoading) and the inner adapter live on the cell, so every holder the cell creates shares them.
 */
package com.torlenor.news.ui.cell.map

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.databinding.MapTodayDiscountCellBinding
import com.torlenor.news.ui.controller.merchant.MerchantMapListVm
import com.torlenor.news.ui.controller.merchant.cell.MapTodayDiscountChildCell
import com.torlenor.news.ui.controller.merchant.cell.MapTodayDiscountChildMoreCell
import com.torlenor.news.ui.controller.merchant.cell.MapTodayDiscountChildNoMoreCell
import com.torlenor.news.ui.controller.merchant.model.TodayDiscount
import com.torlenor.news.ui.controller.merchant.model.TodayDiscountLoadMore

class MapTodayDiscountCell : BaseCell<TodayDiscount, MapTodayDiscountCell.VH>(), Function0<Unit> {

    private val listAdapter by threadUnsafeLazy { ListAdapter() }
    private lateinit var mContext: AppCompatActivity
    private lateinit var viewModel: MerchantMapListVm
    /**
     * Holds the last page requested: createHolder resets it to 1 and invoke increments it before
     * each request, so the first invoke loads page 2.
     */
    private var page = 1
    /**
     * Blocks overlapping requests; it is set before each load and cleared 500 ms after a response
     * arrives.
     */
    private var isLoading = false

    override fun invoke() {
        if (isLoading) return
        isLoading = true
        loadList(page = ++page)
    }

    override fun canHandle(model: Any): Boolean = model is TodayDiscount

    override fun createHolder(parent: ViewGroup): VH {
        val bind = MapTodayDiscountCellBinding.inflate(parent.inflater, parent, false)
        return VH(bind.root).apply {
            this.bind = bind
            bind.recyclerView.bind(
                adapter = listAdapter,
                layoutManager = LinearLayoutManager(bind.recyclerView.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                },
            )
            bind.recyclerView.isNestedScrollingEnabled = false
        }.also {
            // The view's context must be an AppCompatActivity, because it serves as both the
            // LiveData owner and the ViewModel scope; any other context throws ClassCastException.
            mContext = it.bind.root.context as AppCompatActivity
            viewModel =
                ViewModelProvider(it.bind.root.context as AppCompatActivity)[MerchantMapListVm::class.java]
            page = 1
            isLoading = true
            loadList(it.bind, page = page)
        }
    }

    override fun convert(holder: VH, item: TodayDiscount) {
        val bind = holder.bind
    }

    private fun loadList(bind: MapTodayDiscountCellBinding? = null, page: Int) {
        // Each call observes a new LiveData, with the activity as its lifecycle owner.
        viewModel.loadTodayDiscountList(page).observe(mContext) {
            val model = it.model
            val hasMore = it.pager?.hasMore ?: false
            if (page == 1) {
                val items = arrayListOf<Any>().apply {
                    addAll(model)
                }
                if (items.isNotEmpty()) {
                    if (hasMore) {
                        items.add(TodayDiscountLoadMore())
                    }
                    listAdapter.setList(items)
                } else {
                    // An empty first page hides the whole cell; later pages are loaded without a
                    // binding.
                    bind?.root?.gone()
                }
            } else {
                listAdapter.data.apply {
                    // Drops the trailing load-more entry, which the previous page added because
                    // hasMore was true, then appends the new page and, if more remain, a new
                    // marker.
                    removeAt(lastIndex)
                    addAll(model)
                    if (hasMore) {
                        add(TodayDiscountLoadMore())
                    }
                }.also {
                    listAdapter.setList(it)
                }
            }
            // Unlocking after a delay rather than at once stops a quick repeat of invoke from
            // requesting yet another page straight away.
            Handler(mContext.mainLooper).postDelayed({
                isLoading = false
            }, 500)
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<MapTodayDiscountCellBinding>(itemView)

    private inner class ListAdapter : BaseCellAdapter(
        arrayOf(
            MapTodayDiscountChildCell(),
            MapTodayDiscountChildMoreCell(this@MapTodayDiscountCell),
            MapTodayDiscountChildNoMoreCell()
        )
    )
}
