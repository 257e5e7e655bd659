// Stand-in for TUIKit's FriendApplicationBean (tuicontact), which the registry does not serve: one friend request as
// the new-friend list shows it (addType: V2TIMFriendApplication's come in 1, sent out 2, both ways 3).
package com.tencent.qcloud.tuikit.tuicontact.bean;

import com.tencent.imsdk.v2.V2TIMFriendApplication;

import java.io.Serializable;

public class FriendApplicationBean implements Serializable {
    private String userId;
    private String nickName;
    private String faceUrl;
    private String addWording;
    private int addType;
    private boolean isAccept;

    public static FriendApplicationBean of(V2TIMFriendApplication application) {
        FriendApplicationBean bean = new FriendApplicationBean();
        bean.userId = application.getUserID();
        bean.nickName = application.getNickname() == null ? "" : application.getNickname();
        bean.faceUrl = application.getFaceUrl();
        bean.addWording = application.getAddWording() == null ? "" : application.getAddWording();
        bean.addType = application.getType();
        return bean;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getAddWording() {
        return addWording;
    }

    public int getAddType() {
        return addType;
    }

    public boolean isAccept() {
        return isAccept;
    }

    public void setAccept(boolean accept) {
        isAccept = accept;
    }
}
