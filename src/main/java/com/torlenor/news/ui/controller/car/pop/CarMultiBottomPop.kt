/*
 * Shows a titled bottom multi-select popup of CommonLabel entries, seeded from selectLabels, and
 * reports the chosen labels only when confirm is tapped. selectList holds the working selection:
 * initView seeds it and marks list rows by id, the cell callback adds or removes entries as rows
 * toggle, and confirm passes it to onItemClick before dismissing. Closing the popup any other way
 * reports nothing.
 */
package com.torlenor.news.ui.controller.car.pop

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.margin
import com.torlenor.news.R
import com.torlenor.news.databinding.CarMultiBottomPopBinding
import com.torlenor.news.ui.controller.car.cell.CarMultiItemCell
import com.torlenor.news.ui.controller.car.model.CommonLabel
import com.torlenor.news.util.getStatusBarHeight
import com.torlenor.news.util.ext.onSafeClick

class CarMultiBottomPop(
    activity: AppCompatActivity,
    val title: String,
    private var selectLabels: List<CommonLabel>? = null,//已选择的集合
    val list: List<CommonLabel>,         //菜单集合
    private val onItemClick: (ArrayList<CommonLabel>) -> Unit,
) : BasePopBottom<CarMultiBottomPop>(activity, R.layout.car_multi_bottom_pop) {

    /**
     * This is the working selection, matched to list items by id only. It is the same ArrayList
     * object that onItemClick receives.
     */
    private val selectList = arrayListOf<CommonLabel>()
    private val listAdapter by lazy { ListAdapter() }

    override fun initView() {
        if (!selectLabels.isNullOrEmpty()) {
            selectList.addAll(selectLabels ?: emptyList())
        }
        val binding = CarMultiBottomPopBinding.bind(view)
        binding.sbPop.margin(top = getStatusBarHeight() + 48.dp)
        binding.recyclerView.apply { swipeBackLayout.setScrollChild(this) }?.bind(listAdapter)

        binding.tvTitle.text = title
        binding.viewClick.onSafeClick { }
        binding.tvClose.onSafeClick { dismiss() }
        binding.ivClose.onSafeClick { dismiss() }
        binding.tvConfirm.onSafeClick {
            onItemClick.invoke(selectList)
            dismiss()
        }

        // A row is marked selected when any selected label shares its id, so a preselected label
        // need not be the same object as the list entry.
        list.forEach { it.isSelected = selectList.any { item -> it.id == item.id } }
        listAdapter.setList(list)
    }

    private inner class ListAdapter : BaseCellAdapter(
        arrayOf(
            CarMultiItemCell {
                /**
                 * The row's isSelected flag decides the change. When it is true, the label is
                 * added only if no entry already has its id, so repeated taps never create
                 * duplicates. When it is false, every entry with that id is removed.
                 */
                if (it.isSelected) {
                    if (selectList.none { item -> item.id == it.id }) selectList.add(it)
                } else {
                    selectList.removeAll { item -> item.id == it.id }
                }
            }
        )
    )

}
