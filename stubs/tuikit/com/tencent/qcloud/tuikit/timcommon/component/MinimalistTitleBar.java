// Stand-in for TUIKit's MinimalistTitleBar (timcommon), which the registry does not serve: the title bar of the minimalist screens. A plain LinearLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class MinimalistTitleBar extends LinearLayout {
    public MinimalistTitleBar(Context context) {
        super(context);
    }

    public MinimalistTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
