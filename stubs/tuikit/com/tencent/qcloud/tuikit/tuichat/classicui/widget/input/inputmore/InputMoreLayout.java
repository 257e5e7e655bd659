// Stand-in for TUIKit's InputMoreLayout (tuichat), which the registry does not serve: the panel of extra input actions. A plain LinearLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class InputMoreLayout extends LinearLayout {
    public InputMoreLayout(Context context) {
        super(context);
    }

    public InputMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
