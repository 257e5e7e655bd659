package com.torlenor.news.ui.controller.car.pop

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.news.R
import com.torlenor.news.databinding.CarManagerTimeWheelBinding
import com.torlenor.news.util.ext.onSafeClick

/**
 * 修改刷新时间: an hour wheel ("00" to "23") and a minute wheel ("00" to "59"), both looping.
 * confirm gets the chosen hour and minute.
 */
class CarManagerTimeWheelPop(
    activity: AppCompatActivity,
    private val confirm: (hour: String, minute: String) -> Unit
) : BasePopBottom<CarManagerTimeWheelPop>(activity, R.layout.car_manager_time_wheel) {

    private val hours = (0 until 24).map { "%02d".format(it) }
    private val minutes = (0 until 60).map { "%02d".format(it) }

    override fun initView() {
        val b = CarManagerTimeWheelBinding.bind(view)
        // 拦截点击，防止穿透
        b.viewClick.onSafeClick { }
        b.ivClose.onSafeClick { dismiss() }
        b.tvClose.onSafeClick { dismiss() }

        // Both wheels turn round like a clock face.
        b.wvStart.setLoop(true)
        b.wvEnd.setLoop(true)
        b.wvStart.setWheelData(hours)
        b.wvEnd.setWheelData(minutes)
        b.tvConfirm.onSafeClick {
            confirm(hours[b.wvStart.currentPosition], minutes[b.wvEnd.currentPosition])
            dismiss()
        }
    }
}
