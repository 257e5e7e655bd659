package com.torlenor.news.ui.controller.car.pop

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.news.R
import com.torlenor.news.databinding.CarSelectTimeWheelBottomBinding
import com.torlenor.news.util.ext.onSafeClick

/** Every half hour of a day, "00:00" to "23:30". */
private val halfHours = (0 until 48).map { "%02d:%02d".format(it / 2, it % 2 * 30) }

/**
 * 营业时间选择器: one wheel for the opening and one for the closing time of the day named title,
 * opening on startDate and endDate ("HH:mm"; 09:00 and 18:00 when not on the list). confirm gets
 * both times and whether they apply to every day.
 */
class CarSelectTimeWheelPop(
    activity: AppCompatActivity,
    private val title: String,
    private val startDate: String,
    private val endDate: String,
    private val confirm: (startDate: String, endDate: String, applyAll: Boolean) -> Unit
) : BasePopBottom<CarSelectTimeWheelPop>(activity, R.layout.car_select_time_wheel_bottom) {

    private var applyAll = false

    override fun initView() {
        val b = CarSelectTimeWheelBottomBinding.bind(view)
        b.tvTitle.text = title
        // 拦截点击，防止穿透
        b.viewClick.onSafeClick { }
        b.ivClose.onSafeClick { dismiss() }
        b.tvClose.onSafeClick { dismiss() }

        b.wvStart.setWheelData(halfHours)
        b.wvEnd.setWheelData(halfHours)
        b.wvStart.currentPosition = halfHours.indexOf(startDate).takeIf { it >= 0 } ?: 18
        b.wvEnd.currentPosition = halfHours.indexOf(endDate).takeIf { it >= 0 } ?: 36

        b.llSyncCheckbox.onSafeClick {
            applyAll = !applyAll
            b.ivPublishCheckbox.setImageResource(
                if (applyAll) R.drawable.checkbox_active_18_18 else R.drawable.checkbox_default
            )
        }
        b.tvConfirm.onSafeClick {
            confirm(halfHours[b.wvStart.currentPosition], halfHours[b.wvEnd.currentPosition], applyAll)
            dismiss()
        }
    }
}
