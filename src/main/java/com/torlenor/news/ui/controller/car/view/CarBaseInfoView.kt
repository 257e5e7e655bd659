/*
 * Fills the car's basic-info section from a CarDetail. Mileage is formatted by Strings.textMoneyV4
 * with " km" appended. Transmission, drivetrain and fuel type each show their displayStr, or empty
 * text when the field is null, so reused views never keep stale values.
 */
package com.torlenor.news.ui.controller.car.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.torlenor.kit.common.util.Strings
import com.torlenor.news.R
import com.torlenor.news.databinding.ViewCarBaseInfoBinding
import com.torlenor.news.ui.controller.car.model.CarDetail

class CarBaseInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var bind: ViewCarBaseInfoBinding

    init {
        val v = View.inflate(context, R.layout.view_car_base_info, null)
        addView(v)
        bind = ViewCarBaseInfoBinding.bind(v)
    }

    fun setDetail(car: CarDetail) {
        bind.apply {
            tvMeters.text = "${Strings.textMoneyV4(car.mileage)} km"
            tvTransmission.text = car.transmissionName?.displayStr ?: ""
            tvDrivetrain.text = car.drivetrainName?.displayStr ?: ""
            tvFuel.text = car.fuelTypeName?.displayStr ?: ""
        }
    }
}
