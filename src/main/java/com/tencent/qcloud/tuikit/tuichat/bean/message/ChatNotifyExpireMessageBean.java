package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * 询盘 失效 成功通知
 */
public class ChatNotifyExpireMessageBean extends ChatCustomMessageBean {

}
