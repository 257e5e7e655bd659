/*
 * Holds compile-time string constants naming push and ad sources and the list, detail and search
 * screens of events, deals, market posts and articles.
 */
package com.torlenor.news.util.log

/**
 * Values are lowercase and hyphen-separated; as a singleton, members are read as
 * CsConstant.APP_PUSH without creating an instance.
 */
object CsConstant {
    //应用内推送
    const val APP_PUSH = "app-push"
    //定向商家广告推送
    const val APP_ADS = "app-ads"
    //硬广商家广告
    const val APP_MSG = "app-msg"

    //商家活动列表
    const val EVENT_POST_LIST = "event-post-list"
    //商家活动详情
    const val EVENT_POST_ITEM = "event-post-item"
    //商家优惠列表
    const val DEAL_POST_LIST = "deal-post-list"
    //商家优惠详情
    const val DEAL_POST_ITEM = "deal-post-item"
    //目录列表帖子列表
    const val MARKET_POST_LIST = "market-post-list"
    //目录列表帖子详情
    const val MARKET_POST_ITEM = "market-post-item"
    //目录列表帖子搜索列表
    const val MARKET_POST_SEARCH_LIST = "market-post-search-list"
    //newsfeed联播列表
    const val INFO_DIGEST_LIST = "info-digest-list"

    //文章
    const val INFO_ARTICLE_ITEM = "info-article-item"
    //文章列表
    const val INFO_ARTICLE_LIST = "info-article-list"
    //相关新闻
    const val INFO_ARTICLE_ITEM_BT_RELATED = "info-article-item-bt-related"
}
