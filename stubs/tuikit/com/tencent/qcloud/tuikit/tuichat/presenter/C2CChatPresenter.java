// Stand-in for TUIKit's C2CChatPresenter (tuichat), which the registry does not serve: keeps the messages of one
// one-to-one chat, adds new ones as the message manager reports them, sends and forwards, and marks incoming ones read.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.WarnReportHelper;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class C2CChatPresenter {
    private static final String MODULE = "TUIChat";
    private static final int HISTORY_COUNT = 100;

    private final List<TUIMessageBean> messages = new ArrayList<>();
    private ChatInfo chatInfo;
    private boolean needHistoryMessage = true;
    private Runnable onChanged;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // taken on the main thread, as the SDK calls its listeners: when another user's client in this process
            // sent it, this device's user is logged in again by then
            mainThread.post(() -> receive(msg));
        }
    };

    private void receive(V2TIMMessage msg) {
        if (chatInfo == null || !chatInfo.getId().equals(msg.getUserID())) return;
        for (TUIMessageBean bean : messages) {
            if (bean.getV2TIMMessage() == msg) return;
        }
        messages.add(ChatMessageParser.parse(msg));
        if (!msg.isSelf()) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
            // the project's own addition to TUIKit's receive path: a text with a sensitive word gets a warning notice
            if (msg.getTextElem() != null) WarnReportHelper.insertC2CMessageToLocalStorage(msg);
        }
        changed();
    }

    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    public void destroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    /** false: the chat starts empty and shows only the messages of this visit. */
    public void setNeedHistoryMessage(boolean needHistoryMessage) {
        this.needHistoryMessage = needHistoryMessage;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public List<TUIMessageBean> getMessages() {
        return messages;
    }

    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    private void changed() {
        if (onChanged != null) onChanged.run();
    }

    public void loadMessages() {
        messages.clear();
        if (!needHistoryMessage || chatInfo == null) {
            changed();
            return;
        }
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        List<V2TIMMessage> oldestFirst = new ArrayList<>(list);
                        Collections.reverse(oldestFirst);
                        for (V2TIMMessage m : oldestFirst) messages.add(ChatMessageParser.parse(m));
                        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
                        changed();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        changed();
                    }
                });
    }

    public void sendMessage(TUIMessageBean message, IUIKitCallback<TUIMessageBean> callback) {
        sendMessage(message, chatInfo.getId(), callback);
    }

    /** Sends a copy of the message to userID, the conversation picked to forward it to. */
    public void forwardMessage(TUIMessageBean message, String userID, IUIKitCallback<TUIMessageBean> callback) {
        V2TIMMessage copy = V2TIMManager.getMessageManager().createForwardMessage(message.getV2TIMMessage());
        sendMessage(ChatMessageParser.parse(copy), userID, callback);
    }

    private void sendMessage(TUIMessageBean message, String receiver, IUIKitCallback<TUIMessageBean> callback) {
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), receiver,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        if (callback != null) callback.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) callback.onError(MODULE, code, desc);
                    }
                });
    }

    /** The other user's nickname, or the id when the user has none. */
    public void getChatName(String chatId, IUIKitCallback<String> callback) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(chatId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                String name = infos.isEmpty() ? null : infos.get(0).getNickName();
                callback.onSuccess(name == null || name.isEmpty() ? chatId : name);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }
}
