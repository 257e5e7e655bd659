// Stand-in for TUIKit's TUIChatConstants (tuichat), which the registry does not serve, with the project's own
// business ids of the add-friend greeting and of the sensitive-word notice (made from the app's package name).
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

public class TUIChatConstants {
    /** Fragment argument: the ChatInfo of the chat to show. */
    public static final String CHAT_INFO = "chatInfo";
    /** Fragment argument: the CustomInfo to send when the chat opens. */
    public static final String CUSTOM_INFO = "customInfo";

    public static String getAddFriendBusId(Context context) {
        return context.getPackageName() + ".chat.addFriend";
    }

    public static String getChatNoticeWaringBusId(Context context) {
        return context.getPackageName() + ".chat.noticeWarning";
    }
}
