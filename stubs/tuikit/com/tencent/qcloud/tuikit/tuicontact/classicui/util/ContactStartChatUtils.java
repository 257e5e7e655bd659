// Stand-in for TUIKit's ContactStartChatUtils (tuicontact classicui), which the registry does not serve: opens the
// chat screen (TUIC2CChatAc, or TUIGroupChatActivity for a group) through TUICore with chatId, chatType, chatName.
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;

public class ContactStartChatUtils {
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        bundle.putString("groupType", groupType);
        TUICore.startActivity(chatType == V2TIMConversation.V2TIM_C2C ? "TUIC2CChatAc" : "TUIGroupChatActivity", bundle);
    }
}
