// Stand-in for Tencent IM SDK's V2TIMFriendshipManager, which the registry does not serve: friend requests, friends
// and block lists of the users of this process (see V2TIMManager). A request both ways, or an accepted one, makes the
// two users friends of each other; blocking a user ends the friendship.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Friend state lives in V2TIMManager's shared collections, and each method calls its callback
 * before it returns. The SDK's addFriend, acceptFriendApplication, deleteFromFriendList and
 * block-list calls take request objects or a type and report per-user operation results; this stub
 * takes plain ids and reports only success or one error.
 */
public class V2TIMFriendshipManager {
    /** checkFriend types: look in my list only, or in both lists. */
    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();

    private final List<V2TIMFriendshipListener> listeners = new CopyOnWriteArrayList<>();

    public void addFriendListener(V2TIMFriendshipListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        listeners.remove(listener);
    }

    /**
     * Every change fires all three callbacks on every listener, with nothing about what changed.
     * The SDK reports additions, deletions and reads through separate callbacks that carry the
     * entries affected.
     */
    void notifyAllChanged() {
        for (V2TIMFriendshipListener l : listeners) {
            l.onFriendApplicationListChanged();
            l.onFriendListChanged();
            l.onBlackListChanged();
        }
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        callback.onSuccess(V2TIMManager.friendInfos(new ArrayList<>(V2TIMManager.setOf(V2TIMManager.friends, me))));
    }

    /** Sends a friend request to userID; answers a request userID sent earlier by making both friends. */
    public void addFriend(String userID, String addWording, V2TIMCallback callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        if (userID == null || userID.isEmpty() || userID.equals(me)) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid userID");
            return;
        }
        V2TIMManager.profileOf(userID);
        V2TIMFriendApplication theirs = find(userID, me);
        if (theirs != null) {
            makeFriends(me, userID);
        } else if (!V2TIMManager.setOf(V2TIMManager.friends, me).contains(userID)) {
            V2TIMFriendApplication mine = find(me, userID);
            if (mine != null) V2TIMManager.applications.remove(mine);
            V2TIMManager.applications.add(new V2TIMFriendApplication(me, userID, addWording == null ? "" : addWording));
        }
        callback.onSuccess();
        notifyAllChanged();
    }

    private static V2TIMFriendApplication find(String from, String to) {
        for (V2TIMFriendApplication a : V2TIMManager.applications) {
            if (a.from.equals(from) && a.to.equals(to)) return a;
        }
        return null;
    }

    private static void makeFriends(String a, String b) {
        V2TIMManager.setOf(V2TIMManager.friends, a).add(b);
        V2TIMManager.setOf(V2TIMManager.friends, b).add(a);
        V2TIMFriendApplication x = find(a, b);
        if (x != null) V2TIMManager.applications.remove(x);
        x = find(b, a);
        if (x != null) V2TIMManager.applications.remove(x);
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        List<V2TIMFriendApplication> list = new ArrayList<>();
        int unread = 0;
        for (V2TIMFriendApplication a : V2TIMManager.applications) {
            if (a.to.equals(me)) {
                list.add(a);
                if (!a.read) unread++;
            } else if (a.from.equals(me)) {
                list.add(a);
            }
        }
        callback.onSuccess(new V2TIMFriendApplicationResult(list, unread));
    }

    /** Accepts a request that came in: both users become friends. */
    public void acceptFriendApplication(V2TIMFriendApplication application, V2TIMCallback callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        if (!V2TIMManager.applications.contains(application) || !application.to.equals(me)) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no such friend request");
            return;
        }
        // The SDK's acceptFriendApplication also takes a response type (agree, or agree and add);
        // this stub takes none and always makes both users friends of each other.
        makeFriends(me, application.from);
        callback.onSuccess();
        notifyAllChanged();
    }

    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMCallback callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        if (!V2TIMManager.applications.remove(application)) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no such friend request");
            return;
        }
        callback.onSuccess();
        notifyAllChanged();
    }

    /** Marks every request that came in to the user logged in now as read. */
    public void setFriendApplicationRead(V2TIMCallback callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        for (V2TIMFriendApplication a : V2TIMManager.applications) {
            if (a.to.equals(me)) a.read = true;
        }
        callback.onSuccess();
        notifyAllChanged();
    }

    /** Ends the friendship both ways. */
    public void deleteFromFriendList(List<String> userIDList, V2TIMCallback callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        // The SDK's deleteFromFriendList takes a delete type (single or both); this stub has no
        // such argument and always removes both sides.
        for (String id : userIDList) unfriend(me, id);
        callback.onSuccess();
        notifyAllChanged();
    }

    private static void unfriend(String a, String b) {
        V2TIMManager.setOf(V2TIMManager.friends, a).remove(b);
        V2TIMManager.setOf(V2TIMManager.friends, b).remove(a);
    }

    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        Set<String> mine = V2TIMManager.setOf(V2TIMManager.friends, me);
        List<V2TIMFriendCheckResult> results = new ArrayList<>();
        for (String id : userIDList) {
            boolean inMine = mine.contains(id);
            int type;
            if (checkType == V2TIM_FRIEND_TYPE_BOTH) {
                boolean inTheirs = V2TIMManager.setOf(V2TIMManager.friends, id).contains(me);
                type = inMine && inTheirs ? V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY
                        : inMine ? V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST
                        : inTheirs ? V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST
                        : V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE;
            } else {
                type = inMine ? V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST
                        : V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE;
            }
            results.add(new V2TIMFriendCheckResult(id, type));
        }
        callback.onSuccess(results);
    }

    /** Blocks the users: their messages are refused and the friendship with them ends. */
    public void addToBlackList(List<String> userIDList, V2TIMCallback callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        for (String id : userIDList) {
            V2TIMManager.profileOf(id);
            V2TIMManager.setOf(V2TIMManager.blackLists, me).add(id);
            unfriend(me, id);
        }
        callback.onSuccess();
        notifyAllChanged();
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMCallback callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        V2TIMManager.setOf(V2TIMManager.blackLists, me).removeAll(userIDList);
        callback.onSuccess();
        notifyAllChanged();
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String me = V2TIMManager.requireLogin(callback);
        if (me == null) return;
        callback.onSuccess(V2TIMManager.friendInfos(new ArrayList<>(V2TIMManager.setOf(V2TIMManager.blackLists, me))));
    }
}
