// Stand-in for TUIKit's NewFriendPresenter (tuicontact), which the registry does not serve: the friend requests of the
// user logged in now, and accepting or refusing them.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.FriendApplicationBean;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.INewFriendActivity;
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog;

import java.util.ArrayList;
import java.util.List;

public class NewFriendPresenter {
    static final String MODULE = "TUIContact";

    private INewFriendActivity friendActivity;

    public void setFriendActivity(INewFriendActivity friendActivity) {
        this.friendActivity = friendActivity;
    }

    public void loadFriendApplicationList() {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onSuccess(V2TIMFriendApplicationResult result) {
                List<FriendApplicationBean> list = new ArrayList<>();
                for (V2TIMFriendApplication a : result.getFriendApplicationList()) list.add(FriendApplicationBean.of(a));
                if (friendActivity != null) friendActivity.onDataSourceChanged(list);
            }

            @Override
            public void onError(int code, String desc) {
                TUIContactLog.e("NewFriendPresenter", "getFriendApplicationList failed: " + code + " " + desc);
            }
        });
    }

    public void setFriendApplicationListAllRead(IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().setFriendApplicationRead(voidCallback(callback));
    }

    public void acceptFriendApplication(FriendApplicationBean bean, IUIKitCallback<Void> callback) {
        withApplication(bean, callback, a -> V2TIMManager.getFriendshipManager().acceptFriendApplication(a, voidCallback(callback)));
    }

    public void refuseFriendApplication(FriendApplicationBean bean, IUIKitCallback<Void> callback) {
        withApplication(bean, callback, a -> V2TIMManager.getFriendshipManager().refuseFriendApplication(a, voidCallback(callback)));
    }

    private interface ApplicationAction {
        void run(V2TIMFriendApplication application);
    }

    /** Finds the request from bean's user to the user logged in now, then runs the action on it. */
    private static void withApplication(FriendApplicationBean bean, IUIKitCallback<Void> callback, ApplicationAction action) {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onSuccess(V2TIMFriendApplicationResult result) {
                for (V2TIMFriendApplication a : result.getFriendApplicationList()) {
                    if (a.getUserID().equals(bean.getUserId()) && a.getType() != V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT) {
                        action.run(a);
                        return;
                    }
                }
                callback.onError(MODULE, V2TIMManager.ERR_INVALID_PARAMETERS, "no friend request from " + bean.getUserId());
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    static V2TIMCallback voidCallback(IUIKitCallback<Void> callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE, code, desc);
            }
        };
    }
}
