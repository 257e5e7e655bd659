// Stand-in for TUIKit's ChatRingProgressBar (tuichat), which the registry does not serve: a ring progress mark. A plain View that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuichat.component.progress;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class ChatRingProgressBar extends View {
    public ChatRingProgressBar(Context context) {
        super(context);
    }

    public ChatRingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
