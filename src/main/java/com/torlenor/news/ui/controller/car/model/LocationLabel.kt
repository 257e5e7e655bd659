package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

@Keep
data class LocationLabel(
    // 意向地点
    var placeName: String? = null,
    // 经度 东西维度
    var longitude: Double? = null,
    // 纬度 南北维度
    var latitude: Double? = null,
    // 默认地图缩放等级
    var zoom: Float? = null,
    // 以多少距离规划中心点
    var radius: Int? = null
)
