// Stand-in for TUIKit's InputView (tuichat), which the registry does not serve: the input bar (minimalist). A plain LinearLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class InputView extends LinearLayout {
    public InputView(Context context) {
        super(context);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
