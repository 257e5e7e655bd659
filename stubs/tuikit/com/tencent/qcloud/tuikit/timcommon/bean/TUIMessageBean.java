// Stand-in for TUIKit's TUIMessageBean (timcommon), which the registry does not serve: one message as the chat screens
// show it, built over a V2TIMMessage; subclasses read their content in onProcessMessage.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private String extra;
    private String customerPushInfo;

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    /** The text shown for the message where there is no room for its card (conversation list, notices). */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The text an offline push of this message would carry. */
    public String getCustomerPushInfo() {
        return customerPushInfo;
    }

    public void setCustomerPushInfo(String customerPushInfo) {
        this.customerPushInfo = customerPushInfo;
    }

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);
}
