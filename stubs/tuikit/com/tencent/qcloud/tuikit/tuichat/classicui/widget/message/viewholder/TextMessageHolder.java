// Stand-in for TUIKit's TextMessageHolder (tuichat classicui), which the registry does not serve: shows a message's
// display string in the bubble; used for text messages and for custom messages whose businessID has no holder.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;

public class TextMessageHolder extends MessageContentHolder<TUIMessageBean> {
    private final TextView msgBodyText;

    public TextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = new TextView(itemView.getContext());
        msgBodyText.setMaxWidth(maxWidth);
        msgArea.addView(msgBodyText);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        boolean isEmoji = FaceManager.handlerEmojiText(msgBodyText, msg.onGetDisplayString(), false);
        if (properties.getChatContextFontSize() != 0) msgBodyText.setTextSize(properties.getChatContextFontSize());
        msgArea.setOnLongClickListener(v -> {
            if (selectableTextHelper != null) selectableTextHelper.selectAll();
            return true;
        });
        setSelectableTextHelper(msg, msgBodyText, position, isEmoji);
    }
}
