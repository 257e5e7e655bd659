// Stand-in for TUIKit's ChatReactView (timcommon), which the registry does not serve: the reactions under a message (minimalist). A plain LinearLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ChatReactView extends LinearLayout {
    public ChatReactView(Context context) {
        super(context);
    }

    public ChatReactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
