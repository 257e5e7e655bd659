package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * 询盘 发布 成功通知
 */
public class ChatNotifyNewsMessageBean extends ChatCustomMessageBean {
}
