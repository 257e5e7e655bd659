// Stand-in for TUIKit's ContactPresenter (tuicontact), which the registry does not serve: loads the friend list or the
// block list of the user logged in now into a ContactListView, and loads it again when it changes.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog;

import java.util.ArrayList;
import java.util.List;

public class ContactPresenter {
    private ContactListView contactListView;
    private V2TIMFriendshipListener friendListListener;
    private V2TIMFriendshipListener blackListListener;

    public void setContactListView(ContactListView contactListView) {
        this.contactListView = contactListView;
    }

    public void setFriendListListener() {
        if (friendListListener != null) return;
        friendListListener = new V2TIMFriendshipListener() {
            @Override
            public void onFriendListChanged() {
                reload(ContactListView.DataSource.FRIEND_LIST);
            }
        };
        V2TIMManager.getFriendshipManager().addFriendListener(friendListListener);
    }

    public void setBlackListListener() {
        if (blackListListener != null) return;
        blackListListener = new V2TIMFriendshipListener() {
            @Override
            public void onBlackListChanged() {
                reload(ContactListView.DataSource.BLACK_LIST);
            }
        };
        V2TIMManager.getFriendshipManager().addFriendListener(blackListListener);
    }

    private void reload(int dataSource) {
        if (contactListView != null && contactListView.getDataSource() == dataSource) loadDataSource(dataSource);
    }

    /** Stops listening for changes. */
    public void destroy() {
        if (friendListListener != null) V2TIMManager.getFriendshipManager().removeFriendListener(friendListListener);
        if (blackListListener != null) V2TIMManager.getFriendshipManager().removeFriendListener(blackListListener);
        friendListListener = null;
        blackListListener = null;
    }

    public void loadDataSource(int dataSource) {
        V2TIMValueCallback<List<V2TIMFriendInfo>> callback = new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> infos) {
                List<ContactItemBean> list = new ArrayList<>();
                for (V2TIMFriendInfo info : infos) {
                    ContactItemBean bean = fromProfile(info.getUserProfile());
                    bean.setFriend(dataSource == ContactListView.DataSource.FRIEND_LIST);
                    bean.setBlackList(dataSource == ContactListView.DataSource.BLACK_LIST);
                    list.add(bean);
                }
                if (contactListView != null) contactListView.onDataSourceChanged(list);
            }

            @Override
            public void onError(int code, String desc) {
                TUIContactLog.e("ContactPresenter", "load " + dataSource + " failed: " + code + " " + desc);
                if (contactListView != null) contactListView.onDataSourceChanged(new ArrayList<>());
            }
        };
        if (dataSource == ContactListView.DataSource.BLACK_LIST) {
            V2TIMManager.getFriendshipManager().getBlackList(callback);
        } else {
            V2TIMManager.getFriendshipManager().getFriendList(callback);
        }
    }

    public static ContactItemBean fromProfile(V2TIMUserFullInfo info) {
        ContactItemBean bean = new ContactItemBean();
        bean.setId(info.getUserID());
        bean.setNickName(info.getNickName());
        bean.setAvatarUrl(info.getFaceUrl());
        bean.setSignature(info.getSelfSignature());
        return bean;
    }
}
