/*
 * Fetches a merchant's detail sections concurrently in the caller's coroutine scope, each into its
 * own typed callback, then merges them into one MerchantDetailWrap. All requests start with async
 * and are awaited before any callback data is read. The finished wrap is handed to the view model
 * through launchUI. Sections that came back empty are left unset on the wrap.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.chat.model.MerchantDetailMoment
import com.torlenor.news.ui.controller.chat.model.MerchantDetailWrap
import com.torlenor.news.ui.controller.chat.model.MerchantInfo
import com.torlenor.news.ui.controller.merchant.model.MerchantFlyer
import com.torlenor.news.ui.controller.merchant.model.MerchantJob
import com.torlenor.news.ui.controller.merchant.model.MerchantYP
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 加载商家详情数据：
 * 1. 商家基础信息
 * 2. 商家朋友圈（动态）
 * 3. 商家今日特惠
 * 4. 商家宣传单
 * 5. 商家黄页
 * 6. 商家招聘
 *
 * @param uid 商家用户ID
 * @param type 商家类型
 * @param merchantId 商家ID
 */
internal suspend fun CoroutineScope.loadMerchantDetail(
    uid: String,
    type: String,
    merchantId: String,
    vm: MerchantMapVm
) {
    /** 商家基础信息回调 */
    val mdCb = MerchantDetailCallback(MerchantInfo::class.java)

    /** 商家朋友圈回调 */
    var mmCb = MerchantMomentCallback(MerchantDetailMoment::class.java)

    /** 商家今日特惠回调 */
    val otCb = MerchantTodayCallback(SecondHandItem::class.java)

    /** 商家黄页回调 */
    var mypCb = MerchantYellowCallback(MerchantYP::class.java)

    /** 商家招聘回调 */
    var mjCb = MerchantJobCallback(MerchantJob::class.java)

    /** 商家宣传单回调 */
    val flyerCb = FlyerDetailCallback(MerchantFlyer::class.java)

    // 请求商家基础信息
    val mdTask = async { vm.loadMerchantDetail(merchantId, mdCb) }

    // 请求商家朋友圈信息
    val mmTask = async { vm.loadMerchantMoments(merchantId, mmCb) }

    // 请求商家今日特惠信息
    val otTask = if (type == "product_sales") {
        // Today's discounts are requested only for product_sales merchants: page 1, up to 30
        // products published by uid, with todayDiscount=only. For any other type, otTask is null
        // and otCb is never filled.
        val builder = HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/products")
            .addParam("perPage", "30")
            .addParam("page", "1")
            .addParam("publishUid", uid)
            .addParam("todayDiscount", "only")
        async { vm.loadTodayDetail(builder, otCb) }
    } else null

    // 请求商家宣传单信息
    val flyerTask = async {
        val builder = HttpBuilder("${API.URL_CARD}/api/v1/merchants/$merchantId/flyer")
        vm.loadFlyerDetail(builder, flyerCb)
    }
    // 请求商家黄页信息
    val ypTask = async { vm.loadMerchantYellowPages(uid, mypCb) }

    // 请求商家招聘信息
    val jobTask = async { vm.loadMerchantJobs(uid, mjCb) }

    // Every task must finish before the callbacks' data is read below; otherwise their models
    // could still be unset.
    mdTask.await()
    mmTask.await()
    otTask?.await()
    ypTask.await()
    jobTask.await()
    flyerTask.await()

    // The base info model is cast straight to MerchantInfo, so any other model type throws
    // ClassCastException here.
    val merchantDetail = mdCb.data.model as MerchantInfo
    val merchantMoments = mmCb.data.model
    val todaySecondHands = otCb.data.model
    val yellowPages = mypCb.data.model
    val jobPosts = mjCb.data.model
    val flyer = flyerCb.data.model

    val detailDataWrap = MerchantDetailWrap().apply {
        this.merchant = merchantDetail
        if (merchantMoments.isNotEmpty()) {
            merchantMoment = merchantMoments
        }
        if (todaySecondHands.isNotEmpty()) {
            this.todaySecondHands = todaySecondHands
        }
        if (yellowPages.isNotEmpty()) {
            this.yellowPages = yellowPages
        }
        if (jobPosts.isNotEmpty()) {
            this.jobPosts = jobPosts
        }
        // A flyer counts as present only with a positive id; for example, id 0 leaves the wrap's
        // flyer unset.
        if (flyer.id > 0) {
            this.flyer = flyer
        }
    }
    // Publishing runs inside vm.launchUI rather than directly in this coroutine scope.
    vm.launchUI { vm.publishMerchantDetail(detailDataWrap) }
}
