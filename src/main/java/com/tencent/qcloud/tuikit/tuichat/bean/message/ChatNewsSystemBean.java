/*
 * Follows the same parse-and-fallback flow as ChatCustomMessageBean but parses into a NewsSystem.
 * It extends TUIMessageBean directly, so it is not a ChatCustomMessageBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.NewsSystem;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.torlenor.kit.R;

public class ChatNewsSystemBean extends TUIMessageBean {
    private NewsSystem chatCustom;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    /**
     * The parsed title wins; otherwise extra, which onProcessMessage sets in both branches.
     */
    public String getText() {
        if (chatCustom != null) {
            return chatCustom.getTitle();
        }
        return getExtra();
    }

    public NewsSystem getChatCustom() {
        return chatCustom;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Decodes with the default charset; an empty payload skips Gson and ends in the
        // not-supported text.
        String content = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(content)) {
            try {
                Gson gson = new Gson();
                chatCustom = gson.fromJson(content, NewsSystem.class);
            } catch (Exception e) {
               TUIChatLog.e("NewsSystem", "exception e = " +e);
            }
        }

        // Either the title or a localized not-supported string becomes extra.
        if (chatCustom != null) {
            setExtra(chatCustom.getTitle());
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

}
