// Stand-in for TUIKit's TUIContactConfig (tuicontact), which the registry does not serve: contact list settings.
// The in-process IM knows no online status, so showUserStatus changes nothing shown.
package com.tencent.qcloud.tuikit.tuicontact.config;

public class TUIContactConfig {
    private static final TUIContactConfig INSTANCE = new TUIContactConfig();

    private boolean showUserStatus;

    public static TUIContactConfig getInstance() {
        return INSTANCE;
    }

    public boolean isShowUserStatus() {
        return showUserStatus;
    }

    public void setShowUserStatus(boolean showUserStatus) {
        this.showUserStatus = showUserStatus;
    }
}
