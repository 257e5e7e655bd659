package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * 房屋 的 常规摊位 的 广场
 */
public class ChatMarketMessageBean extends ChatCustomMessageBean {

}
