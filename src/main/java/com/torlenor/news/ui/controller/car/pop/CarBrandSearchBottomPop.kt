/*
 * Shows a tall bottom sheet listing brands, with the one matching selectBrand marked as selected.
 * A text field narrows the list as the user types. Tapping a row closes the sheet and reports that
 * brand to onItemClick. The filter always starts from the full list passed in, and selection flags
 * are written onto those same objects.
 */
package com.torlenor.news.ui.controller.car.pop

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.CarBrandSearchBottomBinding
import com.torlenor.news.ui.controller.car.cell.CarMakeModelCell
import com.torlenor.news.ui.controller.car.model.MakeModel
import com.torlenor.news.util.deviceHeight
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.statusBarHeight

class CarBrandSearchBottomPop(
    activity: AppCompatActivity,
    val list: List<MakeModel>,
    var selectBrand: MakeModel? = null,
    private val onItemClick: (MakeModel) -> Unit
) :
    BasePopBottom<CarBrandSearchBottomPop>(
        activity, R.layout.car_brand_search_bottom
    ) {
    private val listAdapter by lazy { ListAdapter() }
    override fun initView() {
        val binding = CarBrandSearchBottomBinding.bind(view)
        // The sheet starts 48.dp below the status bar.
        binding.sbPop.margin(topMargin = statusBarHeight + 48.dp)
        swipeBackLayout.setScrollChild(binding.recyclerView)
        // The list height is the device height minus the status bar and 168.dp. On a 2000 px
        // screen with a 60 px status bar and 168.dp equal to 504 px, the list is 1436 px tall.
        binding.recyclerView.widthAndHeight(deviceWidth, deviceHeight - statusBarHeight - 168.dp)
        binding.viewClick.onSafeClick {  }
        binding.ivClose.onSafeClick { dismiss() }

        // Every item's flag is overwritten. A match needs both the id and titleEn to equal the
        // selection's.
        list.forEach {
            it.selected = it.id == selectBrand?.id && it.titleEn == selectBrand?.titleEn
        }
        binding.recyclerView.bind(listAdapter)
        listAdapter.setList(list)

        binding.etQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text restores the full list. Otherwise the code keeps items whose titleEn or
            // titleCn contains the text, ignoring case, so "bm" keeps "BMW". Each filter runs on
            // the original list, so deleting characters widens the results again.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.isEmpty()) {
                    listAdapter.setList(list)
                } else {
                    listAdapter.setList(list.filter {
                        it.titleEn.contains(text, true) || it.titleCn.contains(text, true)
                    })
                }

            }

        })
    }

    /**
     * The sheet is dismissed first, then the tapped brand is reported.
     */
    private inner class ListAdapter : BaseCellAdapter(
        CarMakeModelCell {
            dismiss()
            onItemClick(it)
        }
    )

}
