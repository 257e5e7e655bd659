// Stand-in for Tencent IM SDK's V2TIMFriendApplicationResult, which the registry does not serve: the friend requests
// of the user logged in now and how many of the incoming ones are unread.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendApplicationResult {
    private final List<V2TIMFriendApplication> list;
    private final int unreadCount;

    V2TIMFriendApplicationResult(List<V2TIMFriendApplication> list, int unreadCount) {
        this.list = list;
        this.unreadCount = unreadCount;
    }

    public List<V2TIMFriendApplication> getFriendApplicationList() {
        return list;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
