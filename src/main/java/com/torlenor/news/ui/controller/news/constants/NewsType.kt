/*
 * Card types for the detail page, each tied to a lowercase string key in value.
 */
package com.torlenor.news.ui.controller.news.constants

/**
 * 详情卡片枚举
 */
enum class NewsType(val value: String) {
    /**
     * A key can differ from the enum name; for example, HEAD_LINE maps to "article-headlines".
     */
    ARTICLE("article"),
    ARTICLE_BRIEF("article-brief"),
    EVENT("event"),
    EVENT_COMMENT("event-comment"),

    DISCOUNT("discount"),
    TOPIC("topic"),
    DIGEST("digest"),
    DIGEST_LIST("digest-list"),

    ARTICLE_COMMENT("article-comment"),
    ARTICLE_MULTI_PHOTOS("article-multi-photos"), //多图模式
    ARTICLE_VIDEO("article-video"), //文章视频
    ARTICLE_TOPIC("article-topic"), //文章专题
    HEAD_LINE("article-headlines"), //文章头条
    ARTICLE_AD("article-ad"), //文章广告
    MARKET_PRODUCT("market-product")//商品
}
