// Stand-in for TUIKit's MaxWidthLinearLayout (timcommon), which the registry does not serve: a linear layout for message bubbles. A plain LinearLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class MaxWidthLinearLayout extends LinearLayout {
    public MaxWidthLinearLayout(Context context) {
        super(context);
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
