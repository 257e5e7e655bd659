// Stand-in for Tencent IM SDK's V2TIMMessageManager, which the registry does not serve: makes, sends, lists and marks
// one-to-one messages held in the process (see V2TIMManager). Every stored message is handed to the message listeners.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data, description, extension));
    }

    public V2TIMMessage createCustomMessage(String json, String description, byte[] extension) {
        return createCustomMessage(json == null ? null : json.getBytes(StandardCharsets.UTF_8), description, extension);
    }

    /** A new message with the content of the given one, to send to another user. */
    public V2TIMMessage createForwardMessage(V2TIMMessage message) {
        return new V2TIMMessage(message.getTextElem(), message.getCustomElem());
    }

    /** Stores the message from the user logged in now to receiver, unless receiver has blocked that user. */
    public void sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        if (receiver == null || receiver.isEmpty()) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no receiver");
            return;
        }
        if (V2TIMManager.setOf(V2TIMManager.blackLists, receiver).contains(me)) {
            callback.onError(V2TIMManager.ERR_IN_PEER_BLACKLIST, "you are in the receiver's block list");
            return;
        }
        store(message, me, receiver);
        callback.onSuccess(message);
    }

    /** Stores a message in the conversation with userID that only the user logged in now sees; nobody is told. */
    public void insertC2CMessageToLocalStorage(V2TIMMessage message, String sender, String userID,
                                               V2TIMValueCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        message.localOwner = me;
        message.read = true;
        message.sender = sender;
        message.receiver = me.equals(sender) ? userID : me;
        message.timestamp = System.currentTimeMillis() / 1000;
        V2TIMManager.messages.add(message);
        callback.onSuccess(message);
    }

    void store(V2TIMMessage message, String sender, String receiver) {
        message.sender = sender;
        message.receiver = receiver;
        message.timestamp = System.currentTimeMillis() / 1000;
        V2TIMManager.profileOf(sender);
        V2TIMManager.profileOf(receiver);
        V2TIMManager.messages.add(message);
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(message);
        V2TIMConversationManager.INSTANCE.notifyChanged();
    }

    /** Messages with userID that the user logged in now sees, newest first, older than lastMsg, at most count. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        List<V2TIMMessage> list = new ArrayList<>();
        for (int i = V2TIMManager.messages.size() - 1; i >= 0 && list.size() < count; i--) {
            V2TIMMessage m = V2TIMManager.messages.get(i);
            if (lastMsg != null && m.getOrderKey() >= lastMsg.getOrderKey()) continue;
            if (inConversation(m, me, userID)) list.add(m);
        }
        callback.onSuccess(list);
    }

    static boolean visibleTo(V2TIMMessage m, String me) {
        boolean mine = me.equals(m.sender) || me.equals(m.receiver);
        return mine && (m.localOwner == null || m.localOwner.equals(me));
    }

    static boolean inConversation(V2TIMMessage m, String me, String userID) {
        if (!visibleTo(m, me)) return false;
        return me.equals(m.sender) ? userID.equals(m.receiver) : userID.equals(m.sender);
    }

    /** Marks the messages userID sent to the user logged in now as read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        for (V2TIMMessage m : V2TIMManager.messages) {
            if (me.equals(m.receiver) && userID.equals(m.sender)) m.read = true;
        }
        if (callback != null) callback.onSuccess();
        V2TIMConversationManager.INSTANCE.notifyChanged();
    }

    /** Keeps the receive option of the user logged in now (offline push is not part of this stand-in). */
    public void setAllReceiveMessageOpt(int opt, int startHour, int startMinute, int startSecond, long duration,
                                        V2TIMCallback callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        V2TIMManager.receiveOpts.put(me, opt);
        callback.onSuccess();
    }
}
