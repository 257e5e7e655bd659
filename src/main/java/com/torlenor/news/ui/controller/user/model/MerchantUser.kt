package com.torlenor.news.ui.controller.user.model

import androidx.annotation.Keep

/**
 * 商家广告数据
 */

@Keep
data class MerchantUser(

    //编号
    val id: Int = 0,

    //标题
    val title: String? = null,

    //副标题
    val subTitle: String? = null,

    //简介
    val brief: String? = null,

    //商家logo
    val logo: String? = null,

    //商家链接
    val url: String? = null,

    //是否认证
    val isAdCertified: Boolean? = null,

    //是否产品广告
    val isAdProductSales: Boolean? = null,

    //是否餐厅广告
    val isAdRestaurant: Boolean? = null,

    //广告到期时间
    val adExpiresAt: Long = 0,

    //广告类型
    val adTypeLabel: String? = null,

    //是否免费试用
    val isSalesFreeTrail: Boolean? = null,

    //优惠信息
    var discounts: String? = null

)
