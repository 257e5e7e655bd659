/*
 * Shows a bottom popup that lists MakeModel entries, marks the entries that match selectModel, and
 * closes itself when a row is tapped, then hands that entry to onItemClick. initView fills the
 * list each time the view is built, and the cell adapter routes taps back to the popup.
 */
package com.torlenor.news.ui.controller.car.pop

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.margin
import com.torlenor.news.R
import com.torlenor.news.databinding.CarSortBottomPopBinding
import com.torlenor.news.ui.controller.car.cell.CarMakeModelCell
import com.torlenor.news.ui.controller.car.model.MakeModel
import com.torlenor.news.util.getStatusBarHeight
import com.torlenor.news.util.ext.onSafeClick

class CarModelBottomPop(
    activity: AppCompatActivity,
    val list: List<MakeModel>,
    val selectModel: MakeModel? = null,
    private val onItemClick: (MakeModel) -> Unit,
) : BasePopBottom<CarModelBottomPop>(activity, R.layout.car_sort_bottom_pop) {

    private val listAdapter by lazy { ListAdapter() }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val binding = CarSortBottomPopBinding.bind(view)
        binding.sbPop.margin(top = getStatusBarHeight() + 48.dp)
        binding.recyclerView.apply { swipeBackLayout.setScrollChild(this) }?.bind(listAdapter)

        binding.tvTitle.text = "型号 Model"
        binding.viewClick.onSafeClick {}
        binding.ivClose.onSafeClick { dismiss() }
        binding.tvClose.onSafeClick { dismiss() }

        list.forEach {
            // An entry counts as selected only when both its id and its titleEn equal those of
            // selectModel. A null selectModel clears every flag, and because the flags are written
            // onto the caller's own list objects, flags left from an earlier use are reset.
            it.isSelected = (selectModel != null && selectModel.id == it.id && selectModel.titleEn == it.titleEn)
        }
        listAdapter.setList(list)
    }

    private inner class ListAdapter : BaseCellAdapter(
        arrayOf(
            CarMakeModelCell {
                /**
                 * The popup is dismissed before the callback runs, so onItemClick sees it already
                 * closed.
                 */
                dismiss()
                onItemClick.invoke(it)
            }
        )
    )

}
