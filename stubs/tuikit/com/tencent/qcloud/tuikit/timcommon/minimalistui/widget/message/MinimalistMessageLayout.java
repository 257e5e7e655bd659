// Stand-in for TUIKit's MinimalistMessageLayout (timcommon), which the registry does not serve: a message row (minimalist). A plain LinearLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class MinimalistMessageLayout extends LinearLayout {
    public MinimalistMessageLayout(Context context) {
        super(context);
    }

    public MinimalistMessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
