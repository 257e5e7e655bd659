/*
 * Lists a car's other specifications. The constructor inflates the layout and attaches a lazily
 * created adapter to its list. setDetail passes CarDetail.otherSpecifications to that adapter
 * unchanged, and each item is drawn by a CarOtherItemCell.
 */
package com.torlenor.news.ui.controller.car.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.R
import com.torlenor.news.databinding.ViewCarOtherInfoBinding
import com.torlenor.news.ui.controller.car.cell.CarOtherItemCell
import com.torlenor.news.ui.controller.car.model.CarDetail
import com.torlenor.news.ui.controller.secondhand.decoration.DDivider

class CarOtherInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var bind: ViewCarOtherInfoBinding
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    init {
        val view = View.inflate(context, R.layout.view_car_other_info, null)
        addView(view)
        bind = ViewCarOtherInfoBinding.bind(view)

        // The divider gets a transparent color resource, so rows are separated without a visible
        // line.
        bind.rvOtherInfo.bind(listAdapter, hasFixedSize = true, divider = DDivider(context, 0, 10f.getDp(), R.color.transparent))
    }

    /**
     * Replaces the adapter's list on each call; no sorting or filtering happens here.
     */
    fun setDetail(detail: CarDetail) {
        listAdapter.setList(detail.otherSpecifications)
    }

    private inner class ListAdapter : BaseCellAdapter(CarOtherItemCell())

}
