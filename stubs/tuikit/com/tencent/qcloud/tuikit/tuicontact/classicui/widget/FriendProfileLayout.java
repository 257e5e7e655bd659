// Stand-in for TUIKit's FriendProfileLayout (tuicontact classicui), which the registry does not serve: a user's
// profile and the actions on the user. initData takes a user id, a ContactItemBean, a FriendApplicationBean (a request
// to accept or refuse) or a ContactGroupApplyInfo (shown only). In look-profile mode "add friend" goes to the
// add-friend listener when one is set; otherwise it sends the request with the typed greeting and, inside an
// activity, closes it with RESULT_OK. On the signed-in user's own profile a tap on the avatar changes it through the
// news app (the kit's updateAvatar: pick, crop, upload) and shows the new one.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactGroupApplyInfo;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.FriendApplicationBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter;
import com.torlenor.kit.common.util.NewsAppKt;

import kotlin.Unit;

public class FriendProfileLayout extends LinearLayout {
    public interface OnButtonClickListener {
        void onStartConversationClick(ContactItemBean contactItemBean);

        void onDeleteFriendClick(String id);
    }

    public interface OnAddFriendClickListener {
        void onAddFriendClick();
    }

    private final ImageView avatar;
    private final TextView name;
    private final TextView idText;
    private final TextView detail;
    private final EditText addWording;
    private final Button chatButton;
    private final Button addButton;
    private final Button acceptButton;
    private final Button refuseButton;
    private final Button deleteButton;
    private final Button blockButton;

    private FriendProfilePresenter presenter;
    private OnButtonClickListener onButtonClickListener;
    private OnAddFriendClickListener onAddFriendClickListener;
    private boolean lookProfile;
    private String userId;
    private ContactItemBean contact;
    private FriendApplicationBean application;

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    /**
     * The profile is built here in code from plain text views, an edit box and buttons. TUIKit's
     * FriendProfileLayout instead inflates its screen from its own layout resource.
     */
    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        avatar = new ImageView(context);
        addView(avatar, new LayoutParams(pad * 4, pad * 4));
        name = addText(context);
        idText = addText(context);
        detail = addText(context);
        addWording = new EditText(context);
        addWording.setHint("验证消息");
        addView(addWording, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        chatButton = addButton(context, "发送消息");
        addButton = addButton(context, "添加好友");
        acceptButton = addButton(context, "同意");
        refuseButton = addButton(context, "拒绝");
        deleteButton = addButton(context, "删除好友");
        blockButton = addButton(context, "加入黑名单");
        chatButton.setOnClickListener(v -> {
            if (onButtonClickListener != null && contact != null) onButtonClickListener.onStartConversationClick(contact);
        });
        addButton.setOnClickListener(v -> onAddClick());
        avatar.setOnClickListener(v -> {
            if (userId != null && userId.equals(TUILogin.getLoginUser())) NewsAppKt.updateAvatar(context, url -> {
                GlideEngine.loadUserIcon(avatar, url);
                return Unit.INSTANCE;
            });
        });
        acceptButton.setOnClickListener(v -> presenter.acceptFriendApplication(application, toast(null)));
        refuseButton.setOnClickListener(v -> presenter.refuseFriendApplication(application, toast(null)));
        deleteButton.setOnClickListener(v -> presenter.deleteFriend(userId, toast(() -> {
            if (onButtonClickListener != null) onButtonClickListener.onDeleteFriendClick(userId);
        })));
        blockButton.setOnClickListener(v -> {
            if (contact != null && contact.isBlackList()) {
                presenter.deleteFromBlackList(userId, toast(null));
            } else {
                presenter.addToBlackList(userId, toast(null));
            }
        });
        show();
    }

    private TextView addText(Context context) {
        TextView text = new TextView(context);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return text;
    }

    private Button addButton(Context context, String label) {
        Button button = new Button(context);
        button.setText(label);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    public void setPresenter(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public void setLookProfile(boolean lookProfile) {
        this.lookProfile = lookProfile;
        show();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        onButtonClickListener = listener;
    }

    public void setOnAddFriendClickListener(OnAddFriendClickListener listener) {
        onAddFriendClickListener = listener;
    }

    public void initData(Object data) {
        application = null;
        contact = null;
        if (data instanceof String) {
            userId = (String) data;
        } else if (data instanceof ContactItemBean) {
            contact = (ContactItemBean) data;
            userId = contact.getId();
        } else if (data instanceof FriendApplicationBean) {
            application = (FriendApplicationBean) data;
            userId = application.getUserId();
            detail.setText(application.getAddWording());
        } else if (data instanceof ContactGroupApplyInfo) {
            ContactGroupApplyInfo info = (ContactGroupApplyInfo) data;
            userId = null;
            name.setText(info.getFromUserNickName() == null || info.getFromUserNickName().isEmpty() ? info.getFromUser() : info.getFromUserNickName());
            idText.setText(info.getFromUser());
            detail.setText(info.getRequestMsg());
        }
        show();
        refresh();
    }

    /** Loads the user's profile and relation again and shows them. */
    public void refresh() {
        if (userId == null || presenter == null) return;
        presenter.loadProfile(userId, new IUIKitCallback<ContactItemBean>() {
            @Override
            public void onSuccess(ContactItemBean data) {
                contact = data;
                if (application != null && data.isFriend()) application.setAccept(true);
                show();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage("Error code = " + errCode + ", desc = " + errMsg);
            }
        });
    }

    private void show() {
        if (contact != null) {
            name.setText(contact.getDisplayName());
            idText.setText(contact.getId());
            if (application == null) detail.setText(contact.getSignature());
            GlideEngine.loadUserIcon(avatar, contact.getAvatarUrl());
        }
        boolean known = contact != null;
        boolean self = userId != null && userId.equals(TUILogin.getLoginUser());
        boolean friend = known && contact.isFriend();
        boolean pending = application != null && !application.isAccept() && !friend;
        chatButton.setVisibility(known && friend ? View.VISIBLE : View.GONE);
        addButton.setVisibility(known && !friend && !self && !pending ? View.VISIBLE : View.GONE);
        addWording.setVisibility(known && !friend && !self && !pending && !lookProfile ? View.VISIBLE : View.GONE);
        acceptButton.setVisibility(pending ? View.VISIBLE : View.GONE);
        refuseButton.setVisibility(pending ? View.VISIBLE : View.GONE);
        deleteButton.setVisibility(known && friend && !self ? View.VISIBLE : View.GONE);
        blockButton.setVisibility(known && !self ? View.VISIBLE : View.GONE);
        blockButton.setText(known && contact.isBlackList() ? "移出黑名单" : "加入黑名单");
    }

    private void onAddClick() {
        if (lookProfile && onAddFriendClickListener != null) {
            onAddFriendClickListener.onAddFriendClick();
            return;
        }
        presenter.addFriend(userId, addWording.getText().toString(), toast(() -> {
            ToastUtil.toastShortMessage("好友申请已发送");
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    private static IUIKitCallback<Void> toast(Runnable onSuccess) {
        return new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (onSuccess != null) onSuccess.run();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage("Error code = " + errCode + ", desc = " + errMsg);
            }
        };
    }
}
