// Stand-in for Tencent IM SDK's V2TIMFriendInfo, which the registry does not serve: a friend or a blocked user, with
// the profile known in the process.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final String userID;

    V2TIMFriendInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return V2TIMManager.profileOf(userID);
    }
}
