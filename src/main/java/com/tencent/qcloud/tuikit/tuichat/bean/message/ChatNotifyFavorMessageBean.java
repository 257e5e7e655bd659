/*
 * Has no members of its own; all parsing and preview logic is inherited.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class ChatNotifyFavorMessageBean extends ChatCustomMessageBean {

}
