// Stand-in for TUIKit's ReplyPreviewBar (tuichat), which the registry does not serve: the quoted message above the input. A plain LinearLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ReplyPreviewBar extends LinearLayout {
    public ReplyPreviewBar(Context context) {
        super(context);
    }

    public ReplyPreviewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
