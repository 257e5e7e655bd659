// Stand-in for Tencent IM SDK's V2TIMManager, which the registry does not serve. Everything lives in this process:
// users, one-to-one messages, friends, friend requests and block lists are kept in memory for as long as the process
// runs, and several users may log in one after the other and see what the others left for them. Callbacks are
// answered at once, on the caller's thread. Every non-empty user id names a user (the app's server owns the accounts,
// and its IM user records give the nicknames and faces).
package com.tencent.imsdk.v2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    /** Error codes given by this stand-in. */
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_USER_NOT_FOUND = 70107;
    public static final int ERR_IN_PEER_BLACKLIST = 20007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    static final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    static final List<V2TIMMessage> messages = new CopyOnWriteArrayList<>();
    static final List<V2TIMFriendApplication> applications = new CopyOnWriteArrayList<>();
    static final Map<String, Set<String>> friends = new HashMap<>();
    static final Map<String, Set<String>> blackLists = new HashMap<>();
    static final Map<String, Integer> receiveOpts = new HashMap<>();

    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    /** Logs userID in with the signature the app got from its server; both must be non-empty. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userID and userSig must not be empty");
            return;
        }
        loginUser = userID;
        profileOf(userID);
        if (callback != null) callback.onSuccess();
        V2TIMFriendshipManager.INSTANCE.notifyAllChanged();
        V2TIMConversationManager.INSTANCE.notifyChanged();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    /** The user logged in now, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String id : userIDList) {
            if (id == null || id.isEmpty()) {
                callback.onError(ERR_USER_NOT_FOUND, "user not found: " + id);
                return;
            }
            result.add(profileOf(id));
        }
        callback.onSuccess(result);
    }

    /** The profile of a user, made the first time the user is named; its nickname and face are those of the account now. */
    static synchronized V2TIMUserFullInfo profileOf(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.setUserID(userID);
            profiles.put(userID, info);
        }
        fromAccount(info);
        return info;
    }

    /** Takes name and avatar from the app server's IM user record (API_IM users/{uid}); an id it does not know keeps only the id. */
    private static void fromAccount(V2TIMUserFullInfo info) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(com.torlenor.news.global.API.API_IM + "/app/api/v1/users/"
                    + URLEncoder.encode(info.getUserID(), "UTF-8")).openConnection();
            if (c.getResponseCode() != 200) return;
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject user = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
                if (user.has("name")) info.setNickname(user.get("name").getAsString());
                if (user.has("avatar")) info.setFaceUrl(user.get("avatar").getAsString());
            }
        } catch (Exception e) {
            // no server to ask: the id stands for the name
        }
    }

    static synchronized Set<String> setOf(Map<String, Set<String>> map, String userID) {
        Set<String> set = map.get(userID);
        if (set == null) {
            set = new LinkedHashSet<>();
            map.put(userID, set);
        }
        return set;
    }

    static List<V2TIMFriendInfo> friendInfos(Collection<String> ids) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (String id : ids) list.add(new V2TIMFriendInfo(id));
        return list;
    }

    /** The user logged in now; answers the callback with an error and gives null when nobody is. */
    static String requireLogin(Object callback) {
        String me = INSTANCE.loginUser;
        if (me == null) {
            if (callback instanceof V2TIMCallback) ((V2TIMCallback) callback).onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            if (callback instanceof V2TIMValueCallback) ((V2TIMValueCallback<?>) callback).onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        return me;
    }
}
