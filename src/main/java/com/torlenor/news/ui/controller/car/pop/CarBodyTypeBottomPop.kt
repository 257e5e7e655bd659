/*
 * Shows a bottom sheet listing car body types, with the entry matching selectBodyType by id marked
 * as selected. Tapping a row closes the sheet and passes the tapped type to onItemClick.
 */
package com.torlenor.news.ui.controller.car.pop

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.news.R
import com.torlenor.news.databinding.CarBodyTypeBottomBinding
import com.torlenor.news.ui.controller.car.cell.CarBodyTypeItemCell
import com.torlenor.news.ui.controller.car.model.CarBodyType
import com.torlenor.news.util.ext.onSafeClick

class CarBodyTypeBottomPop(
    activity: AppCompatActivity,
    var selectBodyType: CarBodyType? = null,
    val list: List<CarBodyType>,
    private val onItemClick: (CarBodyType) -> Unit
) :
    BasePopBottom<CarBodyTypeBottomPop>(
        activity, R.layout.car_body_type_bottom
    ) {
    private val listAdapter by lazy { ListAdapter() }
    override fun initView() {
        val binding = CarBodyTypeBottomBinding.bind(view)
        binding.viewClick.onSafeClick {  }
        binding.ivClose.onSafeClick { dismiss() }
        // Flags are rewritten only when a current selection is given. With a null selection,
        // whatever selected values the items already carry are kept. The flags are set on the
        // caller's own objects, so the caller's list sees the change.
        list.forEach {
            if (selectBodyType != null) {
                it.selected = it.id == selectBodyType?.id
            }
        }
        binding.recyclerView.bind(listAdapter)
        listAdapter.setList(list)
    }

    /**
     * The cell callback closes the sheet before reporting, so onItemClick runs after dismiss() has
     * been called.
     */
    private inner class ListAdapter : BaseCellAdapter(
        CarBodyTypeItemCell {
            dismiss()
            onItemClick(it)
        }
    )

}
