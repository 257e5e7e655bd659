/*
 * A bottom sheet that shows a title and a list of CommonLabel rows, with the entry matching
 * selectLabel marked as selected. initView sets the isSelected flags on the passed list and hands
 * that list to a cell adapter. Tapping a row dismisses the sheet first and then reports the tapped
 * label through onItemClick.
 */
package com.torlenor.news.ui.controller.car.pop

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.margin
import com.torlenor.news.R
import com.torlenor.news.databinding.CarSortBottomPopBinding
import com.torlenor.news.ui.controller.car.cell.CarSortItemCell
import com.torlenor.news.ui.controller.car.model.CommonLabel
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.statusBarHeight

class CarSortBottomPop(
    activity: AppCompatActivity,
    val title: String,
    var selectLabel: CommonLabel? = null,
    val list: List<CommonLabel>,
    private val onItemClick: (CommonLabel) -> Unit,
) :
    BasePopBottom<CarSortBottomPop>(
        activity, R.layout.car_sort_bottom_pop
    ) {

    override fun initView() {
        val binding = CarSortBottomPopBinding.bind(getView())

        binding.sbPop.margin(0, statusBarHeight + 48.getDp(), 0, 0)
        swipeBackLayout.setScrollChild(binding.recyclerView)

        binding.tvTitle.setText(title)

        binding.viewClick.onSafeClick {

        }
        binding.ivClose.onSafeClick {
            this@CarSortBottomPop.dismiss()
        }
        binding.tvClose.onSafeClick {
            this@CarSortBottomPop.dismiss()
        }

        list.forEach {
            // Both id and name must equal selectLabel's values. A null selectLabel clears every
            // flag, and several entries with the same id and name are all marked. The flags are
            // written onto the caller's CommonLabel objects.
            it.isSelected = selectLabel != null && it.id == selectLabel?.id && it.name == selectLabel?.name
        }
        binding.recyclerView.bind(list_adapter)

        list_adapter.setList(list)
    }

    /**
     * The adapter is built lazily, so the first access comes from initView when it binds the
     * RecyclerView.
     */
    private val list_adapter by lazy { ListAdapter() }

    private inner class ListAdapter : BaseCellAdapter(
        CarSortItemCell {

            /**
             * The sheet is dismissed before onItemClick runs with the label that the cell passes
             * back.
             */
            this@CarSortBottomPop.dismiss()
            onItemClick(it)

        }
    )
}
