/*
 * Lists the action kinds an ActionNode can carry; GOTO_ entries sit under page headings, ACTION_
 * entries under method headings, and ACTION_NONE is ActionNode's default. Entry order fixes each
 * ordinal, so inserting entries shifts the ordinals of later ones.
 */
package com.torlenor.news.model.common

enum class EnumAction {
    GOTO_APP_LOGIN,
    GOTO_APP_NEWS_DETAIL,
    GOTO_APP_NEWS_REVIEW,

    //--------------------------方法-------------------------
    ACTION_APP_SHARE,
    ACTION_APP_NEWS_REPLY,
    ACTION_APP_NEWS_LIKE,
    ACTION_APP_CLOSE,
    //--------------------------页面------------------------------
    GOTO_APP_YP_CATEGORY,
    GOTO_APP_YP_LIST,

    //-------------------------方法---------------------------------
    ACTION_APP_NEWS_VOTE,

    //--------------------------页面------------------------------
    GOTO_APP_FOODLIST,
    GOTO_APP_JOBLIST,
    GOTO_APP_FLYERLIST,
    GOTO_APP_EVENTSLIST,
    ACTION_NONE,
    GOTO_APP_COMMUNITY_CHINESE,
    GOTO_APP_COMMUNITY_BUSINESS,
    GOTO_APP_KB_NEWS_LIST,
    GOTO_APP_HOUSE_MLS,
    GOTO_APP_KB_NEWS_DETAIL,
    GOTO_APP_REWARD_CARDS,
    AROUTER_APP
}
