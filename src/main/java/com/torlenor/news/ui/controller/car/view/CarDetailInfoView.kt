/*
 * Shows a car's specification fields as rows in a RecyclerView. init inflates the layout and binds
 * the lazily created adapter with a transparent spacing divider. Each setDetail call builds fresh
 * CarInfoItem rows from the CarDetail and replaces the adapter's whole list.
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
import com.torlenor.news.databinding.ViewCarDetailInfoBinding
import com.torlenor.news.ui.controller.car.cell.CarBaseItemCell
import com.torlenor.news.ui.controller.car.model.CarDetail
import com.torlenor.news.ui.controller.car.model.CarInfoItem
import com.torlenor.news.ui.controller.secondhand.decoration.DDivider

class CarDetailInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The adapter is created on first access, which happens in init when the RecyclerView is
     * bound.
     */
    private val listAdapter: ListAdapter by threadUnsafeLazy { ListAdapter() }
    private var bind: ViewCarDetailInfoBinding

    init {

        val view = View.inflate(context, R.layout.view_car_detail_info, null)
        addView(view)
        bind = ViewCarDetailInfoBinding.bind(view)

        // hasFixedSize tells the RecyclerView that its own size does not depend on the adapter's
        // contents. The divider is given a 10 dp value and a transparent colour.
        bind.rvDetailInfo.bind(
            listAdapter,
            hasFixedSize = true,
            divider = DDivider(context, 0, 10f.getDp(), R.color.transparent)
        )

    }

    fun setDetail(detail: CarDetail) {
        val tmp = ArrayList<Any>()
        // Each CarInfoItem takes a Chinese label, an English label and the value, and rows appear
        // in the order they are added.
        tmp.add(CarInfoItem("品牌", "Make", detail.makeName))
        tmp.add(CarInfoItem("型号","Model", detail.modelName))
        tmp.add(CarInfoItem("年份","Year", detail.year.toString()))
        // Trim is added only when it is non-empty and has no English label, so the list holds nine
        // or ten rows.
        if (detail.trim.length > 0) tmp.add(CarInfoItem("Trim","", detail.trim))
        tmp.add(CarInfoItem("车身颜色","Exterior Colour", detail.color))
        tmp.add(CarInfoItem("车门数量","No. of Door", detail.doorsNumber))
        tmp.add(CarInfoItem("车型","Body Type", detail.bodyTypeName))
        // Null drivetrain, transmission or fuel type values still produce a row, showing an empty
        // string.
        tmp.add(CarInfoItem("驱动","Drivetrain", detail.drivetrainName?.displayStr ?: ""))
        tmp.add(CarInfoItem("变速箱","Transmission", detail.transmissionName?.displayStr ?: ""))
        tmp.add(CarInfoItem("能源","Fuel Type", detail.fuelTypeName?.displayStr ?: ""))
        listAdapter.setList(tmp)
    }

    /**
     * Every row in this list is rendered by CarBaseItemCell.
     */
    private inner class ListAdapter: BaseCellAdapter(CarBaseItemCell())


}
