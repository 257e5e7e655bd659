package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

/**
 * Keeps field names, so reflection-based serialization still works after shrinking.
 */
@Keep
data class CarPoster(
    val coverPath: String,      //封面路径
    var userLogo: String,       //头像
    var userName: String,       //用户名
    var mileage: Int,       //英里数
    var cityName: String,       //城市名
    var formatPrice: String,       //价格
    var type: Int,      //类型
    var title: String,      //标题
    var linkUrl: String,        //跳转链接
)
