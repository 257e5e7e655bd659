// Stand-in for TUIKit's ReplyDetailsView (tuichat), which the registry does not serve: the replies to a message (minimalist). A plain LinearLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.reply;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ReplyDetailsView extends LinearLayout {
    public ReplyDetailsView(Context context) {
        super(context);
    }

    public ReplyDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
