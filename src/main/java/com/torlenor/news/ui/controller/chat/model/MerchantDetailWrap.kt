/*
 * Groups a merchant's profile with its moments, today's second-hand items, yellow-page entries,
 * job posts and an optional flyer.
 */
package com.torlenor.news.ui.controller.chat.model

import com.torlenor.news.ui.controller.merchant.model.MerchantFlyer
import com.torlenor.news.ui.controller.merchant.model.MerchantJob
import com.torlenor.news.ui.controller.merchant.model.MerchantYP
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem

/**
 * Every property has a default, so a no-argument instance holds an empty MerchantInfo, empty lists
 * and a null flyer.
 */
data class MerchantDetailWrap(
    var merchant: MerchantInfo = MerchantInfo(),
    var merchantMoment: List<MerchantDetailMoment> = listOf(),
    var todaySecondHands: List<SecondHandItem> = listOf(),
    var yellowPages: List<MerchantYP> = listOf(),
    var jobPosts: List<MerchantJob> = listOf(),
    var flyer: MerchantFlyer? = null
)
