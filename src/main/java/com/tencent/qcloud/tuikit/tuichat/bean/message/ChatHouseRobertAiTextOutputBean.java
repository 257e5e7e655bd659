/*
 * Parses through the parent, then rereads the same bytes to get an error title and code from the
 * ChatAIKt helpers.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatAIKt;

public class ChatHouseRobertAiTextOutputBean extends ChatCustomMessageBean {

    /**
     * Stays 0 until onProcessMessage stores the helper's result.
     */
    int code = 0;

    public int getCode() {
        return code;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        super.onProcessMessage(v2TIMMessage);
        String content = new String(v2TIMMessage.getCustomElem().getData());
        String errorTitle = ChatAIKt.getErrorTitleByData(content);
        code = ChatAIKt.getErrorCodeByData(content);
        // If the error title is empty or no payload parsed, title and extra stay unchanged.
        if (!TextUtils.isEmpty(errorTitle) && getChatCustom() != null) {
            getChatCustom().setTitle(errorTitle);
            setExtra(getChatCustom().getTitle());
        }
    }
}
