// Stand-in for Tencent IM SDK's V2TIMConversationManager, which the registry does not serve: the one-to-one
// conversations of the user logged in now, built from the messages held in the process, newest first.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each call scans V2TIMManager.messages from the end, so the first message met for a peer is its
 * latest. The SDK's getConversationList pages with nextSeq and count and answers with a
 * V2TIMConversationResult, while this one hands back every conversation at once.
 */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    void notifyChanged() {
        for (V2TIMConversationListener l : listeners) l.onConversationChanged();
    }

    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        Map<String, V2TIMMessage> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (int i = V2TIMManager.messages.size() - 1; i >= 0; i--) {
            V2TIMMessage m = V2TIMManager.messages.get(i);
            if (!V2TIMMessageManager.visibleTo(m, me)) continue;
            String peer = me.equals(m.sender) ? m.receiver : m.sender;
            if (!last.containsKey(peer)) last.put(peer, m);
            if (!m.read && me.equals(m.receiver)) unread.put(peer, unread.getOrDefault(peer, 0) + 1);
        }
        List<V2TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, V2TIMMessage> e : last.entrySet()) {
            list.add(new V2TIMConversation(e.getKey(), e.getValue(), unread.getOrDefault(e.getKey(), 0)));
        }
        callback.onSuccess(list);
    }
}
