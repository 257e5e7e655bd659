/*
 * Binds a RealtorMessage into the plain text bubble layout. The text color comes from the theme,
 * then nonzero values in properties override the size and color. The shown string is taken from
 * the message's text, its extra, or a not-supported fallback, and is rendered through FaceManager.
 * Outside forward and reply-detail views, the resulting emoji flag feeds the text-selection
 * helper.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.RealtorMessage;
import com.torlenor.kit.R;

public class RealtorMessageHolder extends MessageContentHolder<RealtorMessage> {
    protected TextView msgBodyText;

    public RealtorMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
        // The width cap is shared with the yellow-page holder's helper.
        msgBodyText.setMaxWidth(ChatYellowPageMessageHolderKt.getMaxWidth());
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void layoutVariableViews(RealtorMessage msg, final int position) {
        if (msg == null) {
            return;
        }

        int chatContentTextColor = -1;

        // Forward and reply-detail views use the other-side color even for the current user's own
        // messages.
        if (!isForwardMode && !isReplyDetailMode && msg.isSelf()) {
            chatContentTextColor = msgBodyText.getResources().getColor(
                    TUIThemeManager.getAttrResId(msgBodyText.getContext(),
                            R.attr.chat_self_msg_text_color));
        } else {
            chatContentTextColor = msgBodyText.getResources().getColor(
                    TUIThemeManager.getAttrResId(msgBodyText.getContext(),
                            R.attr.chat_other_msg_text_color));
        }
        msgBodyText.setTextColor(chatContentTextColor);

        msgBodyText.setVisibility(View.VISIBLE);
        // Zero means unset, so the layout's size is kept.
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
        // Runs after the theme color, so a nonzero override wins; it checks only isSelf and not
        // the view mode.
        if (msg.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
            }
        }

        // Consumes the long press; select-all happens only if a helper was set earlier.
        msgArea.setOnLongClickListener(v -> {
            SelectTextHelper selectableTextHelper = this.selectableTextHelper;
            if (selectableTextHelper != null) {
                selectableTextHelper.selectAll();
            }
            return true;
        });

        // A non-null text wins even when empty; an empty extra falls through to the not-supported
        // string.
        boolean isEmoji;
        if(msg.getText()!=null){
            isEmoji = FaceManager.handlerEmojiText(msgBodyText, msg.getText(), false);
        }else if(!TextUtils.isEmpty(msg.getExtra())){
            isEmoji = FaceManager.handlerEmojiText(msgBodyText, msg.getExtra(), false);
        }else{
            isEmoji = FaceManager.handlerEmojiText(msgBodyText,ServiceInitializer.getAppContext().getString(R.string.no_support_msg), false);
        }

        // Selection is wired only in the normal chat view.
        if (!isForwardMode && !isReplyDetailMode) {
            setSelectableTextHelper(msg, msgBodyText, position, isEmoji);
        }
    }
}
