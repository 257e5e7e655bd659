/*
 * Carries food merchant settings as nullable fields, kept by @Keep from shrinking; coordinate is
 * one string with latitude first, then longitude.
 */
package com.torlenor.news.ui.controller.merchant.model

import androidx.annotation.Keep
import com.torlenor.news.ui.controller.car.model.BusinessHour

@Keep
data class FunctionSetBody(
        var address: String? = null,
        var appointmentLink: String? = null,
        var businessHours: ArrayList<BusinessHour>? = null,
        var contactPhone: String? = null,
        var cuisines: Int? = null,
        var takeoutPlatforms: ArrayList<Int>? = null,
        var coordinate: String? = null//坐标，纬度、经度
)
