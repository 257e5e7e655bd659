/*
 * Parses the payload through the parent, then pulls the welcome buttons from the same bytes with a
 * ChatAIKt helper.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonElement;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatAIKt;

public class ChatHouseRobertAiWelcomeBean extends ChatCustomMessageBean {

    /**
     * Stays null until onProcessMessage has run on this bean.
     */
    private JsonElement buttons;

    public JsonElement getButtons() {
        return buttons;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        super.onProcessMessage(v2TIMMessage);
        String content = new String(v2TIMMessage.getCustomElem().getData());
        buttons = ChatAIKt.getWelcomeButtonsByData(content);
    }
}
