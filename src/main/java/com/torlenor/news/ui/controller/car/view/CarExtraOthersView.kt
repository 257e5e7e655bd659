/*
 * Lists the other-specification groups from the shared ICar.carConfig as selectable rows and
 * tracks which option ids the user picked in each group. setData clears every option's isSelected,
 * re-marks those recorded in selectDataList, then flattens each group into a title row, its option
 * rows and a spacer. Taps handled by CarExtraOthersCell update selectDataList by group slug and
 * report the whole list through onSelectDataChange. Assigning selectDataList before setData
 * restores an earlier selection.
 */
package com.torlenor.news.ui.controller.car.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.R
import com.torlenor.news.databinding.CarExtraViewBinding
import com.torlenor.news.ui.controller.car.cell.CarExtraLineSpaceCell
import com.torlenor.news.ui.controller.car.cell.CarExtraOthersCell
import com.torlenor.news.ui.controller.car.cell.CarExtraTitleCell
import com.torlenor.news.ui.controller.car.model.CarExtraLine
import com.torlenor.news.ui.controller.car.model.CarExtraOther
import com.torlenor.news.ui.controller.car.model.CarExtraTitle
import com.torlenor.news.ui.controller.car.model.EditSpecification
import com.torlenor.news.ui.controller.car.model.ICar

class CarExtraOthersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr){


    private var bind: CarExtraViewBinding
    private val listAdapter: ListAdapter by threadUnsafeLazy { ListAdapter() }
    /**
     * Receives the live selectDataList instance itself after every tap, not a copy.
     */
    var onSelectDataChange: ((ArrayList<EditSpecification>) -> Unit)? = null
    /**
     * Holds one EditSpecification per group slug that has been touched, with the selected option
     * ids. A group whose ids are all deselected stays in the list with an empty id list.
     */
    var selectDataList = arrayListOf<EditSpecification>()


    init {
        val view = View.inflate(context, R.layout.car_extra_view, null)
        addView(view)
        bind = CarExtraViewBinding.bind(view)

        bind.recyclerView.bind(listAdapter)

        (bind.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

    }

    fun setData() {
        val carConfig = ICar.carConfig
        val specifications = carConfig?.otherSpecifications ?: emptyList()

        // The options are objects shared through carConfig, so their flags are reset first;
        // otherwise selections from an earlier call would persist.
        specifications.forEach{ parent ->
            parent.options.forEach {
                it.isSelected = false
            }
        }

        // Restore the selection state from the previously selected options
        specifications.forEach{ parent ->
            selectDataList.forEach { select ->
                if (select.slug == parent.slug) {
                    // An option is marked only when its id appears under the matching slug. For
                    // example, slug "x" with list [3, 5] marks options 3 and 5 of group "x" and
                    // nothing in other groups.
                    parent.options.forEach { option ->
                        select.list.forEach { tmp ->
                            if (option.id == tmp) {
                                option.isSelected = true
                            }
                        }
                    }
                }
            }
        }

        val tmp = arrayListOf<Any>()
        // The adapter list is flat, with each group contributing its title, then its options, then
        // one spacer line.
        specifications.forEachIndexed { index, filter ->
            tmp.add(CarExtraTitle(filter.name, filter.slug))
            filter.options.forEach{
                tmp.add(CarExtraOther(it.id, it.nameCn, it.nameEn, it.isSelected, filter.slug))
            }
            // Every group except the last gets CarExtraLine(13.dp, 13.dp), and the last gets
            // CarExtraLine(13.dp, 0).
            if (index != specifications.size - 1) {
                tmp.add(CarExtraLine(13.dp, 13.dp))
            } else {
                tmp.add(CarExtraLine(13.dp, 0))
            }
        }
        listAdapter.setList(tmp)
    }

    private inner class ListAdapter: BaseCellAdapter(
        CarExtraTitleCell(),
        CarExtraOthersCell {
            /**
             * If an entry already exists for the tapped option's parent slug, the option id is
             * added or removed according to the new select value. Otherwise a new entry is created
             * holding just that id.
             */
            if (selectDataList.find { item -> item.slug == it.parentSlug } != null) {
                selectDataList.forEach{ select ->
                    if (select.slug == it.parentSlug) {
                        if (it.select) {
                            select.list.add(it.id)
                        } else {
                            select.list.remove(it.id)
                        }
                    }
                }
            } else {
                selectDataList.add(EditSpecification(it.parentSlug, arrayListOf(it.id)))
            }

            /**
             * The listener runs after every tap, including taps that leave a group's id list
             * empty.
             */
            onSelectDataChange?.invoke(selectDataList)
        },
        CarExtraLineSpaceCell()
    )


}
