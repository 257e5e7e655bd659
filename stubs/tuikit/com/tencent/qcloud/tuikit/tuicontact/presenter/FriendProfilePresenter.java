// Stand-in for TUIKit's FriendProfilePresenter (tuicontact), which the registry does not serve: a user's profile and
// relation to the user logged in now (friend, blocked), and the friend and block actions of the profile screen;
// after each action the FriendProfileLayout shows the new state.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendshipManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.FriendApplicationBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.FriendProfileLayout;

import java.util.Collections;
import java.util.List;

public class FriendProfilePresenter {
    private FriendProfileLayout layout;

    public void setFriendProfileLayout(FriendProfileLayout layout) {
        this.layout = layout;
    }

    public void loadProfile(String userId, IUIKitCallback<ContactItemBean> callback) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                ContactItemBean bean = ContactPresenter.fromProfile(infos.get(0));
                V2TIMManager.getFriendshipManager().checkFriend(Collections.singletonList(userId), V2TIMFriendshipManager.V2TIM_FRIEND_TYPE_SINGLE,
                        new V2TIMValueCallback<List<V2TIMFriendCheckResult>>() {
                            @Override
                            public void onSuccess(List<V2TIMFriendCheckResult> results) {
                                bean.setFriend(results.get(0).getResultType() != V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE);
                                loadBlocked(bean, callback);
                            }

                            @Override
                            public void onError(int code, String desc) {
                                callback.onError(NewFriendPresenter.MODULE, code, desc);
                            }
                        });
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(NewFriendPresenter.MODULE, code, desc);
            }
        });
    }

    private static void loadBlocked(ContactItemBean bean, IUIKitCallback<ContactItemBean> callback) {
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> infos) {
                for (V2TIMFriendInfo info : infos) {
                    if (info.getUserID().equals(bean.getId())) bean.setBlackList(true);
                }
                callback.onSuccess(bean);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(NewFriendPresenter.MODULE, code, desc);
            }
        });
    }

    public void addFriend(String userId, String addWording, IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().addFriend(userId, addWording, NewFriendPresenter.voidCallback(refreshing(callback)));
    }

    public void deleteFriend(String userId, IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().deleteFromFriendList(Collections.singletonList(userId), NewFriendPresenter.voidCallback(refreshing(callback)));
    }

    public void addToBlackList(String userId, IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().addToBlackList(Collections.singletonList(userId), NewFriendPresenter.voidCallback(refreshing(callback)));
    }

    public void deleteFromBlackList(String userId, IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().deleteFromBlackList(Collections.singletonList(userId), NewFriendPresenter.voidCallback(refreshing(callback)));
    }

    public void acceptFriendApplication(FriendApplicationBean bean, IUIKitCallback<Void> callback) {
        new NewFriendPresenter().acceptFriendApplication(bean, refreshing(callback));
    }

    public void refuseFriendApplication(FriendApplicationBean bean, IUIKitCallback<Void> callback) {
        new NewFriendPresenter().refuseFriendApplication(bean, refreshing(callback));
    }

    private IUIKitCallback<Void> refreshing(IUIKitCallback<Void> callback) {
        return new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (layout != null) layout.refresh();
                if (callback != null) callback.onSuccess(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callback != null) callback.onError(module, errCode, errMsg);
            }
        };
    }
}
