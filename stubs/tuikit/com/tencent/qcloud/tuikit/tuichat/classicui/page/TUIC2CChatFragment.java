// Stand-in for TUIKit's TUIC2CChatFragment (tuichat classicui), which the registry does not serve: a one-to-one chat.
// Arguments: "chatInfo" (ChatInfo) and, when the chat is opened from a listing, "customInfo" (CustomInfo), whose card
// (customModel) is sent at once and whose text (customText) is put in the input box. A message's 转发 opens the forward
// picker (TUIForwardSelectAc) and sends the message to the conversation picked there; the project's warning on a
// received sensitive word (its TuiMT event) shows above the messages.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatCustom;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.TuiMT;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.torlenor.kit.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one one-to-one chat named by the "chatInfo" argument, and wires nothing further when that
 * argument is missing. onViewCreated binds the presenter's message list to a MessageAdapter,
 * redraws and scrolls to the end on each change, and sends what the input bar hands over. A
 * "customInfo" card is sent and its text put in the input box only on first creation, not after a
 * state restore. Forwarding keeps the message in a field until onActivityResult gets the picked
 * "chatId". onDestroyView leaves EventBus and detaches and destroys the presenter.
 */
public class TUIC2CChatFragment extends Fragment {
    private static final int REQUEST_FORWARD = 1;
    private C2CChatPresenter presenter;
    private ChatView chatView;
    private ChatInfo chatInfo;
    private TUIMessageBean forwarding;

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_fragment, container, false);
        chatView = view.findViewById(R.id.chat_layout);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        chatInfo = (ChatInfo) args.getSerializable(TUIChatConstants.CHAT_INFO);
        if (chatInfo == null) return;
        if (presenter == null) presenter = new C2CChatPresenter();
        presenter.initListener();
        presenter.setChatInfo(chatInfo);
        MessageAdapter adapter = new MessageAdapter(presenter.getMessages());
        adapter.setOnForward(message -> {
            forwarding = message;
            TUICore.startActivity(this, "TUIForwardSelectAc", null, REQUEST_FORWARD);
        });
        chatView.getMessageLayout().setAdapter(adapter);
        EventBus.getDefault().register(this);
        presenter.setOnChanged(() -> {
            adapter.notifyDataSetChanged();
            chatView.getMessageLayout().scrollToEnd();
        });
        presenter.loadMessages();
        chatView.getInputLayout().setOnSendListener(text -> send(ChatMessageBuilder.buildTextMessage(text)));

        CustomInfo customInfo = (CustomInfo) args.getSerializable(TUIChatConstants.CUSTOM_INFO);
        if (customInfo != null && savedInstanceState == null) {
            ChatCustom card = customInfo.getCustomModel();
            if (card != null) {
                if (TextUtils.isEmpty(card.getBusinessID())) card.setBusinessID(customInfo.getBusinessId());
                send(ChatMessageBuilder.buildCustomMessage(new Gson().toJson(card), card.getTitle(), null));
            }
            if (!TextUtils.isEmpty(customInfo.getCustomText())) {
                chatView.getInputLayout().getInputText().setText(customInfo.getCustomText());
            }
        }
    }

    private void send(TUIMessageBean message) {
        presenter.sendMessage(message, toastOnError);
    }

    private final IUIKitCallback<TUIMessageBean> toastOnError = new IUIKitCallback<TUIMessageBean>() {
        @Override
        public void onSuccess(TUIMessageBean data) {
        }

        @Override
        public void onError(String module, int errCode, String errMsg) {
            ToastUtil.toastShortMessage("Error code = " + errCode + ", desc = " + errMsg);
        }
    };

    /** The forward picker ends with the other user's id as "chatId". */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_FORWARD || resultCode != Activity.RESULT_OK) return;
        presenter.forwardMessage(forwarding, data.getStringExtra("chatId"), toastOnError);
    }

    /** WarnReportHelper put a warning notice in a chat: this chat's shows above its messages. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWarning(TuiMT notice) {
        if (!chatInfo.getId().equals(notice.getInfo().getV2TIMMessage().getUserID())) return;
        chatView.getNoticeView().setNoticeText(chatInfo.getId(), notice.getWord());
        chatView.getNoticeView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.setOnChanged(null);
            presenter.destroy();
        }
    }
}
