/*
 * Names the actions a link can map to; ActionNode's constructor sets ACTION_NONE, and ordinals
 * follow declaration order, so inserting a value shifts every later ordinal.
 */
package com.torlenor.app.model;

public enum EnumAction {
	GOTO_APP_LOGIN, // 跳转到登录页面
	GOTO_APP_REGISTER, // 跳转到注册页
	GOTO_APP_USER, // 跳转到会员中心页
	GOTO_APP_NEWS_DETAIL, // 跳转到新闻详情页
	GOTO_APP_NEWS_REVIEW, // 跳转到新闻评论列表页
	ACTION_APP_LOGOUT, // 从服务器注销当前会员
	ACTION_APP_SHARE, // 调出分享对话框
	ACTION_APP_PUBLISH,
	ACTION_APP_NEWS_REPLY,
	ACTION_APP_NEWS_LIKE,
	ACTION_APP_NEWS_UNLIKE,
	GOTO_APP_MYCOUPONLIST,
	GOTO_APP_MYORDERLIST,
	ACTION_APP_CLOSE, // 关闭当前的地址
	GOTO_APP_YP_CATEGORY,
	GOTO_APP_YP_LIST,
	GOTO_APP_COUPONLIST,
	ACTION_APP_NEWS_VOTE,
	GOTO_APP_VOUCHER,
	GOTO_APP_FOODLIST,
	GOTO_APP_HOUSELIST,
	GOTO_APP_JOBLIST,
	GOTO_APP_FLYERLIST,
	GOTO_APP_EVENTSLIST,
	ACTION_NONE // 普通网页或频道
};
