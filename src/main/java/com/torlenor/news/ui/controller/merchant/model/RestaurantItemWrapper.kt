package com.torlenor.news.ui.controller.merchant.model

/**
 * 列表项的外层包装类，持有餐厅内容（searchMerchant）
 */
data class RestaurantItemWrapper(
    var searchMerchant: SearchMerchant? = null
)
