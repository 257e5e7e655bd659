// Stand-in for Tencent IM SDK's V2TIMFriendshipListener, which the registry does not serve: told when friends, friend
// requests or the block list change.
package com.tencent.imsdk.v2;

public abstract class V2TIMFriendshipListener {
    public void onFriendApplicationListChanged() {
    }

    public void onFriendListChanged() {
    }

    public void onBlackListChanged() {
    }
}
