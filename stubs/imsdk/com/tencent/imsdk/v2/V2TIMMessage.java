// Stand-in for Tencent IM SDK's V2TIMMessage, which the registry does not serve: one one-to-one message held in
// the process (see V2TIMManager). getUserID() is the other party as seen by the user logged in now.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    /** Receive options of setAllReceiveMessageOpt: receive and push / receive without push notification. */
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private static long seq;

    private final String msgID;
    private final long orderKey;
    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    String sender;
    String receiver;
    long timestamp;
    boolean read;
    /** Set for a message inserted locally: only this user sees it. */
    String localOwner;

    V2TIMMessage(V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        synchronized (V2TIMMessage.class) {
            orderKey = ++seq;
        }
        this.msgID = "msg_" + orderKey + "_" + System.currentTimeMillis();
        this.textElem = textElem;
        this.customElem = customElem;
        this.elemType = textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
    }

    long getOrderKey() {
        return orderKey;
    }

    public String getMsgID() {
        return msgID;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getSender() {
        return sender;
    }

    /** The other party of the conversation, seen from the user logged in now. */
    public String getUserID() {
        if (sender == null) return receiver;
        return sender.equals(V2TIMManager.getInstance().getLoginUser()) ? receiver : sender;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /** Seconds since the epoch at which the message was stored. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isRead() {
        return isSelf() || read;
    }

    public String getNickName() {
        V2TIMUserFullInfo info = V2TIMManager.profiles.get(sender);
        return info == null ? null : info.getNickName();
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo info = V2TIMManager.profiles.get(sender);
        return info == null ? null : info.getFaceUrl();
    }
}
