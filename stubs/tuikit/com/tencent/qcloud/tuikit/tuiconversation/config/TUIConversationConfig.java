// Stand-in for TUIKit's TUIConversationConfig (tuiconversation), which the registry does not serve: conversation list
// settings. The in-process IM knows no online status, so showUserStatus changes nothing shown.
package com.tencent.qcloud.tuikit.tuiconversation.config;

public class TUIConversationConfig {
    private static final TUIConversationConfig INSTANCE = new TUIConversationConfig();

    private boolean showUserStatus;

    public static TUIConversationConfig getInstance() {
        return INSTANCE;
    }

    public boolean isShowUserStatus() {
        return showUserStatus;
    }

    public void setShowUserStatus(boolean showUserStatus) {
        this.showUserStatus = showUserStatus;
    }
}
