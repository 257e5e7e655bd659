// Stand-in for TUIKit's AddMorePresenter (tuicontact), which the registry does not serve: looks up the profiles of
// users to add as friends.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IAddMoreActivity;

import java.util.ArrayList;
import java.util.List;

public class AddMorePresenter {
    private IAddMoreActivity addMoreActivity;

    public void setAddMoreActivity(IAddMoreActivity addMoreActivity) {
        this.addMoreActivity = addMoreActivity;
    }

    public void getUserInfoList(List<String> userIds, IUIKitCallback<List<ContactItemBean>> callback) {
        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                List<ContactItemBean> list = new ArrayList<>();
                for (V2TIMUserFullInfo info : infos) list.add(ContactPresenter.fromProfile(info));
                callback.onSuccess(list);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(NewFriendPresenter.MODULE, code, desc);
            }
        });
    }
}
