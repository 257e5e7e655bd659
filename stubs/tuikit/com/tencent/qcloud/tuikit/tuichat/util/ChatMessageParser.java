// Part of the TUIKit stand-in (tuichat), which the registry does not serve: turns a V2TIMMessage into the bean the
// chat shows and picks the holder that draws it. A custom message's JSON names its type in "businessID"; each known
// id maps to one of the project's beans and holders (register() adds more). Text, and custom messages of unknown
// ids, are drawn as text.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatAddFriendMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatCarMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatCustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatHouseRobertAiTextBlankBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatHouseRobertAiTextInputBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatJobMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatMarketMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatNoticeWarningMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatYellowPageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChatAddFriendMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChatCarMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChatHouseRobertAITextBlankMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChatHouseRobertAITextInputMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChatJobMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChatMarketMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChatNoticeWarningMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.YellowPageMessageHolder;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ChatMessageParser {
    private static final Map<String, Class<? extends TUIMessageBean>> beans = new HashMap<>();
    private static final Map<Class<?>, Class<? extends MessageContentHolder>> holders = new HashMap<>();

    static {
        register("newsApp.inquiry.auto", ChatCarMessageBean.class, ChatCarMessageHolder.class);
        register("newsApp.inquiry.jobs", ChatJobMessageBean.class, ChatJobMessageHolder.class);
        register("newsApp.inquiry.used", ChatMarketMessageBean.class, ChatMarketMessageHolder.class);
        register("newsApp.inquiry.yellowPage", ChatYellowPageMessageBean.class, YellowPageMessageHolder.class);
        register("home51APP.robots.ai.text.input", ChatHouseRobertAiTextInputBean.class, ChatHouseRobertAITextInputMessageHolder.class);
        register("home51APP.robots.recommend.ai.text.input", ChatHouseRobertAiTextBlankBean.class, ChatHouseRobertAITextBlankMessageHolder.class);
        register("home51APP.robots.newhome.recommend.ai.text.input", ChatHouseRobertAiTextBlankBean.class, ChatHouseRobertAITextBlankMessageHolder.class);
        holders.put(ChatAddFriendMessageBean.class, ChatAddFriendMessageHolder.class);
        holders.put(ChatNoticeWarningMessageBean.class, ChatNoticeWarningMessageHolder.class);
    }

    public static synchronized void register(String businessID, Class<? extends TUIMessageBean> bean,
                                             Class<? extends MessageContentHolder> holder) {
        beans.put(businessID, bean);
        holders.put(bean, holder);
    }

    private static synchronized Class<? extends TUIMessageBean> beanOf(String businessID) {
        Context context = ServiceInitializer.getAppContext();
        if (context != null && businessID.equals(TUIChatConstants.getAddFriendBusId(context))) return ChatAddFriendMessageBean.class;
        if (context != null && businessID.equals(TUIChatConstants.getChatNoticeWaringBusId(context))) return ChatNoticeWarningMessageBean.class;
        Class<? extends TUIMessageBean> bean = beans.get(businessID);
        return bean == null ? ChatCustomMessageBean.class : bean;
    }

    /** The holder class for a bean: TextMessageHolder when its type has none. */
    public static synchronized Class<? extends MessageContentHolder> holderOf(TUIMessageBean bean) {
        Class<? extends MessageContentHolder> holder = holders.get(bean.getClass());
        return holder == null ? TextMessageHolder.class : holder;
    }

    public static TUIMessageBean parse(V2TIMMessage message) {
        Class<? extends TUIMessageBean> type = TextMessageBean.class;
        // Only a custom element is looked at here, so image, sound, video, file and other
        // non-custom messages all become TextMessageBean and are drawn as text in this stub,
        // unlike TUIKit, whose parser gives those element types their own beans.
        if (message.getCustomElem() != null) {
            type = beanOf(businessIdOf(message.getCustomElem().getData()));
        }
        TUIMessageBean bean;
        try {
            bean = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + type, e);
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }

    private static String businessIdOf(byte[] data) {
        try {
            JsonElement json = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                JsonElement id = ((JsonObject) json).get("businessID");
                if (id != null && id.isJsonPrimitive()) return id.getAsString();
            }
        } catch (RuntimeException e) {
            TUIChatLog.e("ChatMessageParser", "custom data is not JSON: " + e);
        }
        return "";
    }
}
