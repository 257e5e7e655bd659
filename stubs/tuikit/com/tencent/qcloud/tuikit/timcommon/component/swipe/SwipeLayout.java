// Stand-in for TUIKit's SwipeLayout (timcommon), which the registry does not serve: a list row that holds its content. A plain FrameLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.timcommon.component.swipe;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
