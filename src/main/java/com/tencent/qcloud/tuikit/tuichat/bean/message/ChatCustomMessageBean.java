/*
 * Turns a custom message's byte payload into a ChatCustom with Gson and stores its title as the
 * message's extra. Subclasses read the result through getChatCustom after calling
 * super.onProcessMessage. The preview text prefers the parsed title and falls back to extra.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatCustom;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.torlenor.kit.R;

public class ChatCustomMessageBean extends TUIMessageBean {
    private ChatCustom chatCustom;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    public String getText() {
        if (chatCustom != null) {
            return chatCustom.getTitle();
        }
        return getExtra();
    }

    public ChatCustom getChatCustom() {
        return chatCustom;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset.
        String content = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(content)) {
            try {
                Gson gson = new Gson();
                chatCustom = gson.fromJson(content, ChatCustom.class);
            } catch (Exception e) {
               TUIChatLog.e("ChatCarMessageBean", "exception e = " +e);
            }
        }

        if (chatCustom != null) {
            setExtra(chatCustom.getTitle());
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
