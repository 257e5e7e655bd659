/*
 * Shows a bottom popup that lists FoodMark entries and returns the chosen entry to the caller
 * through itemClick. initView binds the layout and offsets the content below the status bar. It
 * also wires the close button and fills the adapter with the list passed at construction. Picking
 * a row runs itemClick first and then dismisses the popup.
 */
package com.torlenor.news.ui.controller.merchant

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.R
import com.torlenor.news.databinding.FuncTypeBottomPopBinding
import com.torlenor.news.ui.controller.merchant.cell.FuncSetTypeCell
import com.torlenor.news.ui.controller.merchant.model.FoodMark
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.statusBarHeight

class FuncTypeBottomPop(
    activity: AppCompatActivity,
    val list: List<FoodMark>,
    val itemClick: (FoodMark) -> Unit
) : BasePopBottom<FuncTypeBottomPop>(activity, R.layout.func_type_bottom_pop) {

    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun initView() {
        FuncTypeBottomPopBinding.bind(view)
            .run {
                // The top margin is the status bar height plus 48.dp, so the sheet always starts
                // that far below the top edge.
                sbPop.margin(top = statusBarHeight + 48.dp.toInt())
                swipeBackLayout.setScrollChild(recyclerView)

                // consume taps on the content area so they don't reach the views beneath
                viewClick.onSafeClick { }
                tvClose.onSafeClick {
                    dismiss()
                }

                recyclerView.bind(listAdapter)

                listAdapter.setList(list)
            }
    }

    inner class ListAdapter : BaseCellAdapter(
        FuncSetTypeCell { item ->
            itemClick(item)
            /**
             * itemClick runs before dismiss, so the callback fires while the popup is still
             * showing.
             */
            dismiss()
        }
    )
}
