/*
 * Keeps the parent's parsing and its error-title and code handling unchanged.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class ChatHouseRobertRecommendAiTextOutputBean extends ChatHouseRobertAiTextOutputBean {

}
