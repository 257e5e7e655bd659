// Stand-in for TUIKit's TextMessageHolder (tuichat classicui), which the registry does not serve: shows a message's
// display string in the bubble; used for text messages and for custom messages whose businessID has no holder. A long
// press on the bubble opens its menu: 复制 (select the text to copy) and 转发 (forward).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;

public class TextMessageHolder extends MessageContentHolder<TUIMessageBean> {
    private static final int COPY = 1;
    private static final int FORWARD = 2;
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
            PopupMenu menu = new PopupMenu(v.getContext(), v);
            menu.getMenu().add(0, COPY, 0, "复制");
            menu.getMenu().add(0, FORWARD, 1, "转发");
            menu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == COPY && selectableTextHelper != null) selectableTextHelper.selectAll();
                if (item.getItemId() == FORWARD && onForward != null) onForward.accept(msg);
                return true;
            });
            menu.show();
            return true;
        });
        setSelectableTextHelper(msg, msgBodyText, position, isEmoji);
    }
}
