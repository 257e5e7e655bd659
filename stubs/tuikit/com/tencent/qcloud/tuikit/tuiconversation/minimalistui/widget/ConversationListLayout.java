// Stand-in for TUIKit's ConversationListLayout (tuiconversation), which the registry does not serve: the conversation list (minimalist). A plain RecyclerView that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuiconversation.minimalistui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ConversationListLayout extends RecyclerView {
    public ConversationListLayout(Context context) {
        super(context);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
