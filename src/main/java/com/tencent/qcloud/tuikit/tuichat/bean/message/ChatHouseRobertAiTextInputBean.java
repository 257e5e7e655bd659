package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 *  自定义消息暗示输入文本点击
 */
public class ChatHouseRobertAiTextInputBean extends ChatCustomMessageBean {

}
