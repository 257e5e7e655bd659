package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * 询盘 打印 成功通知
 */
public class ChatNotifyFlyerMessageBean extends ChatCustomMessageBean {

}
