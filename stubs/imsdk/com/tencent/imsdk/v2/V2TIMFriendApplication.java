// Stand-in for Tencent IM SDK's V2TIMFriendApplication, which the registry does not serve: one friend request, seen
// by the user logged in now (type: come in, sent out, or both ways).
package com.tencent.imsdk.v2;

public class V2TIMFriendApplication {
    public static final int V2TIM_FRIEND_APPLICATION_COME_IN = 1;
    public static final int V2TIM_FRIEND_APPLICATION_SEND_OUT = 2;
    public static final int V2TIM_FRIEND_APPLICATION_BOTH = 3;

    final String from;
    final String to;
    final String addWording;
    final long addTime;
    boolean read;

    V2TIMFriendApplication(String from, String to, String addWording) {
        this.from = from;
        this.to = to;
        this.addWording = addWording;
        this.addTime = System.currentTimeMillis() / 1000;
    }

    /** The other party of the request. */
    public String getUserID() {
        return from.equals(V2TIMManager.getInstance().getLoginUser()) ? to : from;
    }

    public int getType() {
        String me = V2TIMManager.getInstance().getLoginUser();
        boolean out = from.equals(me);
        for (V2TIMFriendApplication a : V2TIMManager.applications) {
            if (out ? (a.from.equals(to) && a.to.equals(me)) : (a.from.equals(me) && a.to.equals(from))) {
                return V2TIM_FRIEND_APPLICATION_BOTH;
            }
        }
        return out ? V2TIM_FRIEND_APPLICATION_SEND_OUT : V2TIM_FRIEND_APPLICATION_COME_IN;
    }

    public String getNickname() {
        V2TIMUserFullInfo info = V2TIMManager.profiles.get(getUserID());
        return info == null ? null : info.getNickName();
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo info = V2TIMManager.profiles.get(getUserID());
        return info == null ? null : info.getFaceUrl();
    }

    public String getAddWording() {
        return addWording;
    }

    public long getAddTime() {
        return addTime;
    }
}
