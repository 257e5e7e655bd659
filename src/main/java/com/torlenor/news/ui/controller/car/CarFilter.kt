/*
 * Holds one set of car search choices as a mutable value: every selection or bound is nullable and
 * defaults to null, meaning that criterion is unset, and the two flags default to false.
 */
package com.torlenor.news.ui.controller.car

import androidx.annotation.Keep
import com.torlenor.news.ui.controller.car.model.CarBodyType
import com.torlenor.news.ui.controller.car.model.CommonLabel
import com.torlenor.news.ui.controller.car.model.CommonMark
import com.torlenor.news.ui.controller.car.model.MakeModel

/**
 * Keep stops code shrinking from removing or renaming this class and its members. Because every
 * property is a var, equals and hashCode change when a field is set, so an instance can no longer
 * be found as a hash key after it is mutated.
 */
@Keep
data class CarFilter(
    var selectBrand: MakeModel? = null, // 品牌
    var selectModel: MakeModel? = null, //车系
    var selectMinYear: CommonLabel? = null, //最小年份
    var selectMaxYear: CommonLabel? = null, //最大年份

    var minPrice: Long? = null, //最小价格
    var maxPrice: Long? = null, //最大价格
    var selectBodyType: CarBodyType? = null, //车型
    var maxKilometer: Long? = null, //最大行驶里程
    var minKilometer: Long? = null, //最小行驶里程

    var selectFuelType: CommonLabel? = null,//燃油类型
    var selectDrivetrain: CommonLabel? = null,//驱动
    var selectTransmission: CommonMark? = null,//变速箱
    var hasCarfax: Boolean = false, //带车况报告
    var hasVideo: Boolean = false, //带车辆视频
)
