// Stand-in for TUIKit's MaxWidthFrameLayout (timcommon), which the registry does not serve: a frame layout for message bubbles. A plain FrameLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class MaxWidthFrameLayout extends FrameLayout {
    public MaxWidthFrameLayout(Context context) {
        super(context);
    }

    public MaxWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
