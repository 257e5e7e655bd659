// Stand-in for TUIKit's ChatMessageBuilder (tuichat), which the registry does not serve: makes unsent messages. A
// custom message carries the app's JSON as its data bytes; its businessID picks the bean (ChatMessageParser).
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return ChatMessageParser.parse(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data, description, extension);
        return ChatMessageParser.parse(message);
    }
}
