/*
 * Shows a bottom pop that lists the given ColorMark entries, marks the entry whose id matches
 * selectColor, and reports the tapped entry through onItemClick. initView wires the close
 * controls, sets the selection flags on the list items, and then fills the adapter.
 */
package com.torlenor.news.ui.controller.car.pop

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.margin
import com.torlenor.news.R
import com.torlenor.news.databinding.CarColorBottomBinding
import com.torlenor.news.ui.controller.car.cell.CarColorCell
import com.torlenor.news.ui.controller.car.model.ColorMark
import com.torlenor.news.util.statusBarHeight
import com.torlenor.news.util.ext.onSafeClick

/**
 * description ：颜色筛选Pop
 */
class CarColorBottomPop(
    activity: AppCompatActivity,
    val list: List<ColorMark>,
    var selectColor: ColorMark? = null,
    private val onItemClick: (ColorMark) -> Unit
) : BasePopBottom<CarColorBottomPop>(activity, R.layout.car_color_bottom) {

    /**
     * Created on first access, which happens in initView when the recycler view is bound.
     */
    private val listAdapter: ListAdapter by lazy { ListAdapter() }

    override fun initView() {
        CarColorBottomBinding.bind(view).apply {
            // Pushes the pop's top down by the status bar height plus 48dp, so its content starts
            // below that area.
            sbPop.margin(top = statusBarHeight + 48.getDp())

            // Registers recyclerView as the scrolling child, so swipeBackLayout can tell list
            // scrolls apart from its own drag.
            swipeBackLayout.setScrollChild(recyclerView)
            // Attaches a handler that does nothing, so a tap on this view has no effect.
            viewClick.onSafeClick { }
            ivClose.onSafeClick { dismiss() }
            tvClose.onSafeClick { dismiss() }

            // Sets the flags on the passed list items themselves. If selectColor is null, only an
            // item whose own id is null would be marked.
            list.forEach { it.isSelected = it.id == selectColor?.id }
            recyclerView.bind(listAdapter)
            listAdapter.setList(list)
        }
    }

    private inner class ListAdapter : BaseCellAdapter(
        CarColorCell { content ->
            dismiss()
            /**
             * The pop is dismissed before the callback runs.
             */
            onItemClick(content)
        }
    )
}
