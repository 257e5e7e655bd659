package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * 房屋 魔法收藏
 */
public class ChatHouseRobertMessageBean extends ChatCustomMessageBean {

}
