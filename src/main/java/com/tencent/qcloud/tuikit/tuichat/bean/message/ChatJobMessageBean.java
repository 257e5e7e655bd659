package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * 房屋 的系统招聘
 */
public class ChatJobMessageBean extends ChatCustomMessageBean {

}
