/*
 * Records which feature area a navigation route belongs to and whether tracking is on: initLog
 * maps a route to a PageType, then checkSameType keeps tracking on only while the shown Activity's
 * simple class name is listed for that type. Both values are shared mutable fields on a singleton,
 * and clear resets them.
 */
package com.torlenor.news.util.log

import android.app.Activity

object AiLog {
    // 用于存储当前的 pageType，初始为 null
    var pageType: PageType? = null
    var shouldTrack = false

    // 定义枚举类 PageType
    enum class PageType {
        NEWS,
        JOB,
        YP,
        FOOD,
        FLYER,
        MARKET
    }

    // 定义页面类型与关联页面的映射表
    private val pageTypeMapping = mapOf(
        PageType.NEWS to listOf("NormalNewsDetailAc", "NewsKeyWordAc", "NewsSearchResultAc", "NewsCommentListAc"),
        PageType.JOB to listOf("JobListAc", "JobDetailAc"),
        PageType.YP to listOf("YellowPageCategorySearchAc", "YellowPageDetailAc", "YellowPageSearchAc", "YellowPageAc"),
        PageType.FOOD to listOf("MerchantMapAc", "MerchantDetailAc"),
        PageType.MARKET to listOf("SecondHandDetailAc", "SecondHandPageAc", "SecondHandSearchAc"),
        PageType.FLYER to listOf("FlyerListAc", "FlyerDetailAc")
    )

    // 定义 initLog 函数，接收一个 route 字符串参数
    fun initLog(route: String) {
        // Overwrites any earlier type; an unmatched route yields null and turns tracking off.
        pageType = getPageTypeFromRoute(route)

        // 如果 pageType 不为 null，则将 shouldTrack 设置为 true，否则设置为 false
        shouldTrack = pageType != null

    }

    // 检查当前页面是否属于已记录的页面类型
    fun checkSameType(activity: Activity) {
        pageType?.let { type ->
            val allowedPages = pageTypeMapping[type].orEmpty()
            // Matching uses javaClass.simpleName, so an Activity whose class name is absent from
            // the list never counts.
            if (activity.javaClass.simpleName in allowedPages) {
                shouldTrack = true
            } else {
                shouldTrack = false
                // A mismatch also clears pageType, so later Activities stay untracked until
                // initLog runs again.
                pageType = null
            }
        } ?: run {
            shouldTrack = false
        }
    }


    fun clear() {
        shouldTrack = false
        pageType = null
    }

    // 定义 getPageTypeFromRoute 函数，用于根据 route 的内容分配对应的 PageType
    fun getPageTypeFromRoute(route: String): PageType? {
        // Branches are tried in order and the first substring hit wins, so a route holding both
        // "/newsDetail" and "jobList" yields JOB; matching is case-sensitive, so "/usedDetail"
        // does not match "/UsedDetail".
        return when {
            route.contains("/jobSearch") || route.contains("jobList") -> PageType.JOB
            route.contains("/ypList") || route.contains("/ypDetail") || route.contains("/ypSearch") -> PageType.YP
            route.contains("/newsTab") || route.contains("/newsDetail") || route.contains("/keywordList") || route.contains("/newsSearch") -> PageType.NEWS
            route.contains("/lifeMap") || route.contains("/merchantRestaurant") -> PageType.FOOD
            route.contains("/flyerList") || route.contains("/flyerDetail") -> PageType.FLYER
            route.contains("/UsedDetail") || route.contains("/secondHandSearch") || route.contains("/usedMain") -> PageType.MARKET
            else -> null
        }
    }
}
