package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * 询盘 回复 成功通知
 */
public class ChatNotifyReplyMessageBean extends ChatCustomMessageBean {
}
