/*
 * Bottom sheet for picking an earliest and a latest year, then handing both picks to confirmClick.
 * selectMinYear and selectMaxYear are the shared state: the caller presets them, initView shows
 * them, each nested CarSortBottomPop callback replaces one, and confirm reads both. Years are
 * ordered by their id rather than by their display name.
 */
package com.torlenor.news.ui.controller.car.pop

import androidx.appcompat.app.AppCompatActivity

import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.news.R
import com.torlenor.news.databinding.CarYearBottomBinding
import com.torlenor.news.ui.controller.car.model.CommonLabel
import com.torlenor.news.ui.controller.car.getTotalYears
import com.torlenor.news.util.ext.onSafeClick

/**
 * 车型年份选择器
 */
class CarYearBottomPop(
    activity: AppCompatActivity,
    var selectMinYear: CommonLabel? = null,
    var selectMaxYear: CommonLabel? = null,
    private val confirmClick: (selectMinYear: CommonLabel?, selectMaxYear: CommonLabel?) -> Unit,
) : BasePopBottom<CarYearBottomPop>(activity, R.layout.car_year_bottom) {

    override fun initView() {
        val b = CarYearBottomBinding.bind(view)

        b.tvMin.text = selectMinYear?.name
        b.tvMax.text = selectMaxYear?.name

        // 拦截点击，防止穿透
        b.viewClick.onSafeClick {  }
        b.ivClose.onSafeClick { dismiss() }
        b.tvClose.onSafeClick { dismiss() }

        b.tvConfirm.onSafeClick {
            val min = selectMinYear
            val max = selectMaxYear
            if (min != null && max != null) {
                // This runs only when both years are set. If either is null, the check is skipped
                // and null is passed on as is.
                if (min.id > max.id) {
                    PopToast(activity, "最早年份不能大于最晚年份").show()
                    // Returning here keeps the sheet open, so the user can fix the range without
                    // losing the picks.
                    return@onSafeClick
                }
            }
            confirmClick(selectMinYear, selectMaxYear)
            dismiss()
        }

        b.clMin.onSafeClick {
            CarSortBottomPop(activity, "年份", selectMinYear, getTotalYears()) {
                // The label and the field change together, so the text on screen always matches
                // what confirm will send.
                b.tvMin.text = it.name
                selectMinYear = it
            }.show()
        }

        b.clMax.onSafeClick {
            // The max choices are narrowed to ids at or above the current min. For example, a min
            // with id 5 leaves only ids 5 and up. With no min set, the full list is offered. A min
            // picked after the max is still caught by the confirm check.
            val newYears = selectMinYear?.let { min ->
                getTotalYears().filter { it.id >= min.id }
            } ?: getTotalYears()

            CarSortBottomPop(activity, "年份", selectMaxYear, newYears) {
                b.tvMax.text = it.name
                selectMaxYear = it
            }.show()
        }
    }
}
