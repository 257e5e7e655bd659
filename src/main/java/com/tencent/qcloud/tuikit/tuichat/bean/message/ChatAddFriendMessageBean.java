/*
 * Picks the preview text for an add-friend payload: the description on the current user's own
 * message, the title on others, and the parent's text if nothing parsed.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class ChatAddFriendMessageBean extends ChatCustomMessageBean {

    @Override
    public String onGetDisplayString() {
        if (getChatCustom() == null) {
            return super.onGetDisplayString();
        }
        if (getV2TIMMessage().isSelf()) {
            return getChatCustom().getDescription();
        }
        return getChatCustom().getTitle();
    }

}
