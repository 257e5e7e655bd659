// Stand-in for TUIKit's INewFriendActivity (tuicontact), which the registry does not serve: the screen that shows the
// friend requests NewFriendPresenter loads.
package com.tencent.qcloud.tuikit.tuicontact.interfaces;

import com.tencent.qcloud.tuikit.tuicontact.bean.FriendApplicationBean;

import java.util.List;

public interface INewFriendActivity {
    void onDataSourceChanged(List<FriendApplicationBean> dataSource);
}
