// Stand-in for Tencent IM SDK's V2TIMAdvancedMsgListener, which the registry does not serve: told of every message
// stored in the process (sent, received or inserted).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
