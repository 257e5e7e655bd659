// Stand-in for Tencent IM SDK's V2TIMConversation, which the registry does not serve: the one-to-one conversation of
// the user logged in now with one other user, built from the messages held in the process.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String userID;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    V2TIMConversation(String userID, V2TIMMessage lastMessage, int unreadCount) {
        this.userID = userID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    /** The nickname when one is known, else the user id. */
    public String getShowName() {
        V2TIMUserFullInfo info = V2TIMManager.profiles.get(userID);
        String name = info == null ? null : info.getNickName();
        return name == null || name.isEmpty() ? userID : name;
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo info = V2TIMManager.profiles.get(userID);
        return info == null ? null : info.getFaceUrl();
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
