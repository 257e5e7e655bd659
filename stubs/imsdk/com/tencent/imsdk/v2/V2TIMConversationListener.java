// Stand-in for Tencent IM SDK's V2TIMConversationListener, which the registry does not serve: told when the
// conversations of the user logged in now change (new message, read, deleted).
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    public void onConversationChanged() {
    }
}
