// Stand-in for TUIKit's TimeInLineTextLayout (timcommon), which the registry does not serve: a message text with its time (minimalist). A plain FrameLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class TimeInLineTextLayout extends FrameLayout {
    public TimeInLineTextLayout(Context context) {
        super(context);
    }

    public TimeInLineTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
